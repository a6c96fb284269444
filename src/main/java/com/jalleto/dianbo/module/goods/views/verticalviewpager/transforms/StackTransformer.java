/*
 * Cancels each page's sideways slide with -position × width; pages left of centre (position < 0)
 * move up by position × height, while all other pages are held at their resting vertical place.
 */
package com.jalleto.dianbo.module.goods.views.verticalviewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class StackTransformer implements ViewPager.PageTransformer {

  public void transformPage(View page, float position) {
    float translationX = page.getWidth() * -position;
    page.setTranslationX(translationX);
    if (position < 0) {
      float translationY = position * page.getHeight();
      page.setTranslationY(translationY);
    } else {
      page.setTranslationY(0f);
    }
  }
}
