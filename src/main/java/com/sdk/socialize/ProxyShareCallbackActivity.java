/*
 * A trampoline activity that the QQ and WeChat handlers start with a type extra, and that passes
 * results back to the handler for that type. For WeChat it hands the launching intent to whichever
 * WeChat handler is registered and finishes at once. For QQ login, QQ share and QZone share it
 * asks the handler to start the Tencent flow with this activity as host, then routes the returned
 * result in onActivityResult and finishes. Handlers are reached through their static mInstance
 * fields, so a handler must be constructed before this activity is started.
 */
package com.sdk.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sdk.R;
import com.sdk.socialize.auth.handler.QQAuthHandler;
import com.sdk.socialize.auth.handler.WXAuthHandler;
import com.sdk.socialize.handler.QQHandler;
import com.sdk.socialize.handler.QZoneHandler;
import com.sdk.socialize.handler.WXHandler;

/**
 * Proxy activity that receives the QQ / QZone / WeChat callbacks and dispatches them to the active handler.
 */
public class ProxyShareCallbackActivity extends Activity {

  /**
   * Key that newInstance stores the type under; onCreate reads it back with TYPE_WX as the
   * default, so an intent without this extra is treated as a WeChat callback.
   */
  public static final String TYPE = "type";
  public static final int TYPE_QQ_LOGIN = 555;
  public static final int TYPE_QQ_SHARE = 666;
  public static final int TYPE_QZONE_SHARE = 777;
  public static final int TYPE_WX = 888;

  /**
   * Kept from onCreate so onActivityResult can pick the handler; the WX branch starts nothing and
   * finishes immediately, so only the three QQ types matter there.
   */
  private int type;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_proxy_share_callback);
    type = getIntent().getIntExtra(TYPE, TYPE_WX);

    if (type == TYPE_WX) {
      // The share handler is tried first, so when both singletons are set WXHandler gets the
      // intent; WXAuthHandler's constructor nulls WXHandler.mInstance so that a pending login
      // wins.
      if (WXHandler.mInstance != null) {
        WXHandler.mInstance.handleResult(getIntent());
      } else if (WXAuthHandler.mInstance != null) {
        WXAuthHandler.mInstance.handleResult(getIntent());
      }
      finish();
    } else if (type == TYPE_QQ_LOGIN) {
      if (QQAuthHandler.mInstance != null) {
        // The activity stays open here because the Tencent SDK is started from it and reports back
        // through onActivityResult, which finishes it.
        QQAuthHandler.mInstance.doLogin(this);
      }
    } else if (type == TYPE_QQ_SHARE) {
      if (QQHandler.mInstance != null) {
        QQHandler.mInstance.doShare(this, getIntent().getExtras());
      }
    } else if (type == TYPE_QZONE_SHARE) {
      if (QZoneHandler.mInstance != null) {
        QZoneHandler.mInstance.doShare(this, getIntent().getExtras());
      }
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (type == TYPE_QQ_LOGIN) {
      if (QQAuthHandler.mInstance != null) {
        QQAuthHandler.mInstance.handleResult(data);
      }
    } else if (type == TYPE_QQ_SHARE) {
      if (QQHandler.mInstance != null) {
        QQHandler.mInstance.handleResult(data);
      }
    } else if (type == TYPE_QZONE_SHARE) {
      if (QZoneHandler.mInstance != null) {
        QZoneHandler.mInstance.handleResult(data);
      }
    }
    // Runs for every type, including when the matching handler singleton is null.
    finish();
  }

  public static Intent newInstance(Context context, int type) {
    Intent intent = new Intent(context, ProxyShareCallbackActivity.class);
    // NEW_TASK lets handlers start this activity from any Context, not only from an Activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra(TYPE, type);
    return intent;
  }

  public static Intent newInstance(Context context, int type, Bundle bundle) {
    Intent intent = new Intent(context, ProxyShareCallbackActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra(TYPE, type);
    // Extras are merged after TYPE, so a "type" key inside bundle replaces the type set just
    // above.
    intent.putExtras(bundle);
    return intent;
  }
}
