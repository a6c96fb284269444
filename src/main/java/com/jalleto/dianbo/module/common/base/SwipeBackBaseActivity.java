/*
 * Base activity that colors the status bar on creation, registers itself with ActivityStackManager
 * from onCreate until onDestroy, and reports page and session events to MobclickAgent on resume
 * and pause. dispatchTouchEvent records where each touch goes down and up, and isFastClick uses
 * those points to swallow a stationary tap that follows the previous one too quickly. getResources
 * pins the configuration so text ignores the system font size.
 */
package com.jalleto.dianbo.module.common.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.utils.ActivityStackManager;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.umeng.analytics.MobclickAgent;

public abstract class SwipeBackBaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * When true, onResume and onPause skip the page start and end reports; the session resume and
     * pause calls still run.
     */
    public boolean nesting = false;
    /**
     * Time in ms of the last stationary tap; starting at 0 lets the first tap through.
     */
    private long mLastClickTime = 0L;

    private float downX = 0;
    private float downY = 0;
    private float upX = 0;
    private float upY = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        ActivityStackManager.getInstance().pushActivityToStack(this);
    }

    private void setStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int color = getStatusBarColor();
            getWindow().setStatusBarColor(color);
            // A white bar gets the light flag so its icons draw dark; any other color clears the
            // flags.
            if (color == Color.WHITE) {
                setStatueTextColor(true);
            } else {
                setStatueTextColor(false);
            }
        }
    }

    public int getStatusBarColor() {
        return Color.WHITE;
    }

    public void setStatueTextColor(boolean isLight) {
        if (isLight) {
            // setSystemUiVisibility replaces all system UI flags on the decor view, not just this
            // one.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!nesting) {
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        }
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!nesting) {
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        }
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this class's simple name.
        RxHttpUtils.cancel(this.getClass().getSimpleName());
        ActivityStackManager.getInstance().popActivityToStack(this);
    }

    protected void showToast(String content) {
        ToastUtils.showToast(content);
    }

    protected void showToast(int contentId) {
        ToastUtils.showToast(contentId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_back:
                ActivityStackManager.getInstance().popActivityToStack(this);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                upX = ev.getX();
                upY = ev.getY();
                // Returning true consumes the up event, so no view beneath it receives the event
                // and its click never fires.
                if (isFastClick()) return true;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 判断快速点击
     */
    private boolean isFastClick() {
        //按下与抬起的坐标相同时才视为点击
        if ((downX == upX && downY == upY) && !(SwipeBackBaseActivity.this instanceof PromotionDetailActivity)) {

            // Example: taps at 1000 ms and 1150 ms give a duration of 150, and if that is under
            // Constants.DOUBLE_CLICK_DURATION the second tap is dropped. The time is saved even
            // for a dropped tap, so a quick burst stays blocked.
            long curClickTime = System.currentTimeMillis();
            long duration = curClickTime - mLastClickTime;
            mLastClickTime = curClickTime;

            return duration < Constants.DOUBLE_CLICK_DURATION ? true : false;
        }
        return false;
    }

    /**
     * 禁止手机字体大小跟随系统大小
     */
    @Override
    public Resources getResources() {

        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        // setToDefaults gives a font scale of 1, and this runs on every call, so the system font
        // size never applies.
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
}
