/*
 * Passes each callback intent, from the first launch or any later delivery, to
 * ProxyShareCallbackActivity as TYPE_WX together with its extras, or an empty Bundle when it has
 * none. It then finishes, so this screen never stays open.
 */
package com.jalleto.dianbo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sdk.socialize.ProxyShareCallbackActivity;

/**
 * 微信回调入口（登录授权、分享）：微信按包名启动本页，结果原样转给 ProxyShareCallbackActivity，
 * 由当前的 WXHandler / WXAuthHandler 处理。
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forward(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest delivery.
        setIntent(intent);
        forward(intent);
    }

    private void forward(Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        startActivity(ProxyShareCallbackActivity.newInstance(this, ProxyShareCallbackActivity.TYPE_WX, extras));
        finish();
    }
}
