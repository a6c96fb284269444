/*
 * Turns horizontal paging into vertical paging: it cancels each page's sideways slide with
 * -position × width, shifts the page by position × height, and fades alpha linearly from 1 at the
 * centre to 0 at positions -1 and 1 and beyond.
 */
package com.jalleto.dianbo.module.goods.views.verticalviewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer {

  public void transformPage(View view, float position) {
    float alpha = 0;

    if (0 <= position && position <= 1) {
      alpha = 1 - position;
    } else if (-1 < position && position < 0) {
      alpha = position + 1;
    }

    view.setAlpha(alpha);

    float translationX = view.getWidth() * -position;
    view.setTranslationX(translationX);

    float translationY = position * view.getHeight();
    view.setTranslationY(translationY);
  }
}
