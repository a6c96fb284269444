package com.jalleto.dianbo.module.common.views.banner.loader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the view of a banner page and fills it with the page's data.
 */
public interface BannerViewHolder<T> {
    View createView(ViewGroup parent, Context context);

    void onBind(View view, Context context, int position, T data);
}
