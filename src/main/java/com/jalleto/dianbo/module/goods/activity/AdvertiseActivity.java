/*
 * Full-screen video screen reached by the /goods/advertise route or by start(), which passes the
 * video URL as an intent extra. The URL is read back when the view model is built. Pause, destroy
 * and the orientation button are forwarded to that view model.
 */
package com.jalleto.dianbo.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsAdvertiseActivityBinding;
import com.jalleto.dianbo.module.goods.viewmodel.AdvertiseViewModel;

@Route(path = "/goods/advertise")
public class AdvertiseActivity extends BaseBindingActivity<GoodsAdvertiseActivityBinding> {

    private String video_url;

    public static void start(Context context, String video_url) {
        Intent starter = new Intent(context, AdvertiseActivity.class);
        starter.putExtra(Constants.Goods.VIDEO_URL, video_url);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_advertise_activity;
    }

    @Override
    protected BaseViewModel getViewModel() {
        StatusBarUtil.setDarkMode(this, ContextCompat.getColor(this, R.color.app_bg_black));
        // Null when the activity is opened without the extra; the value goes to the view model
        // unchanged.
        video_url = getIntent().getStringExtra(Constants.Goods.VIDEO_URL);
        return new AdvertiseViewModel(getBinding(),video_url);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getBinding().getViewModel().onpause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model is released only after the base class has finished its own teardown.
        getBinding().getViewModel().destroy();
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the orientation toggle is handled here; other ids need nothing beyond the base
        // handler.
        if(v.getId()==R.id.img_av_oriention) {
            getBinding().getViewModel().setAVOriention();
        }
    }
}
