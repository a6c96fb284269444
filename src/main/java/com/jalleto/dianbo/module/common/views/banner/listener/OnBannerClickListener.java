package com.jalleto.dianbo.module.common.views.banner.listener;

/**
 * A tap on the banner page at this position.
 */
public interface OnBannerClickListener {
    void onBannerClick(int position);
}
