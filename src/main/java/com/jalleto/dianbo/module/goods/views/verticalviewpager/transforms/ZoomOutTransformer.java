/*
 * Vertical paging with fade and shrink: pages in (-1, 0) scale down toward MIN_SCALE and fade, and
 * pages in [0, 1] keep full size and fade. Every page then has its sideways slide cancelled and is
 * shifted by position × height.
 */
package com.jalleto.dianbo.module.goods.views.verticalviewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutTransformer implements ViewPager.PageTransformer {

  private static final float MIN_SCALE = 0.9f;

  public void transformPage(View view, float position) {
    final int width = view.getWidth();
    final int height = view.getHeight();

    float alpha = 0;

    // Scale is reset to 1 here so a page that shrank while left of centre regains full size once
    // it moves right.
    if (0 <= position && position <= 1) {
      alpha = 1 - position;
      view.setScaleX(1);
      view.setScaleY(1);
    } else if (-1 < position && position < 0) {
      // The shrink is clamped: position -0.05 gives 0.95, while -0.1 and beyond give 0.9.
      float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
      float vMargin = height * (1 - scaleFactor) / 2;
      float hMargin = width * (1 - scaleFactor) / 2;
      if (position < 0) {
        view.setTranslationX((hMargin - vMargin / 2));
      } else {
        view.setTranslationX((-hMargin + vMargin / 2));
      }

      view.setScaleX(scaleFactor);
      view.setScaleY(scaleFactor);

      alpha = position + 1;
    }

    view.setAlpha(alpha);

    float translationX = view.getWidth() * -position;
    view.setTranslationX(translationX);

    float translationY = position * view.getHeight();
    view.setTranslationY(translationY);
  }
}
