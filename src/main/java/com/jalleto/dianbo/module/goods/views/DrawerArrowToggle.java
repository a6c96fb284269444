/*
 * Rotates and shifts an arrow view as a drawer slides: each slide callback scales the offset (0 to
 * 1) into up to 180 degrees of rotation and a leftward shift of up to the drawer width. A
 * zero-length animation then applies this, starting from the pose stored on the previous call,
 * while the opened and closed callbacks reset the stored angle.
 */
package com.jalleto.dianbo.module.goods.views;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import androidx.drawerlayout.widget.DrawerLayout;

import com.orhanobut.logger.Logger;

/**
 * 抽屉滑动时旋转并平移箭头
 */
public class DrawerArrowToggle implements DrawerLayout.DrawerListener {

    /**
     * Rotation reached at a slide offset of 1, the fully open drawer.
     */
    public static final float sTargetRotateAngle = 180;
    private View mArrowView; // 箭头

    /**
     * Start values for the next animation; updateAnimate stores each end pose here so consecutive
     * frames join without a jump.
     */
    private float mPreviousDegrees; // 当前的角度
    private float mPreviousTranslateX; // 当前的X轴位移

    public DrawerArrowToggle(View arrowView) {
        mArrowView = arrowView;
    }


    @Override
    public void onDrawerOpened(View drawerView) {
        mPreviousDegrees = 180;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        mPreviousDegrees = 0;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // For example, offset 0.5 on a 600-pixel-wide drawer gives 90 degrees and a 300-pixel
        // shift.
        updateAnimate(slideOffset * sTargetRotateAngle, slideOffset * drawerView.getWidth());
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }


    /**
     * 带动画的方式更新箭头
     *
     * @param currentDegrees    当前角度
     * @param currentTranslateX 当前X轴位移
     */
    private void updateAnimate(float currentDegrees, float currentTranslateX) {
        final float previousDegrees = mPreviousDegrees;
        final float previousTranslateX = mPreviousTranslateX;
        AnimationSet animationSet = new AnimationSet(true);
        // 基于两个pivot点相对当前view的比例 直接影响view的center点
        RotateAnimation rotateAnimation = new RotateAnimation(previousDegrees, currentDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Zero duration with fill-after makes the view jump to the end pose and keep it once the
        // animation ends.
        rotateAnimation.setDuration(0);
        rotateAnimation.setFillAfter(true);
        // Offsets are negated so the arrow moves left as the drawer opens.
        Animation translateAnimation = new TranslateAnimation(-previousTranslateX, -currentTranslateX, 0, 0);
        animationSet.setFillAfter(true);
        translateAnimation.setDuration(0);
        Logger.e("previousTranslateX==" + previousTranslateX);
        Logger.e("currentTranslateX==" + currentTranslateX);
        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(translateAnimation);
        if (mArrowView != null) {
            mArrowView.startAnimation(animationSet);
        }
        mPreviousDegrees = currentDegrees;
        mPreviousTranslateX = currentTranslateX;
    }


}
