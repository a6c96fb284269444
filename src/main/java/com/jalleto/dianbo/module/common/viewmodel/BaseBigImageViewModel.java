/*
 * Shows a full-screen, swipeable gallery of images whose URLs and starting index come from the
 * launching intent. Each page is a zoomable PhotoView filled by ImageLoader, paging is manual with
 * a centred page-number indicator, and tapping any page closes the activity.
 */
package com.jalleto.dianbo.module.common.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalleto.dianbo.module.common.base.BaseBigImageBindingActivity;
import com.jalleto.dianbo.module.common.databinding.BaseActivityBigImageBinding;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.views.banner.Banner;
import com.jalleto.dianbo.module.common.views.banner.listener.OnBannerClickListener;
import com.jalleto.dianbo.module.common.views.banner.loader.BannerViewHolder;
import com.jalleto.dianbo.module.common.views.photoview.PhotoView;
import com.jalleto.dianbo.plugin.imageloader.ImageConfigImpl;
import com.jalleto.dianbo.plugin.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BaseBigImageViewModel extends BaseViewModel<BaseActivityBigImageBinding> {


    public BaseBigImageViewModel(BaseActivityBigImageBinding binding, Intent intent) {
        // The base constructor has already run initView and the first-load hooks before the status
        // bar and banner are set up here; the context must be an Activity or the cast throws.
        super(binding);
        StatusBarUtil.setTranslucentForImageView((Activity) context, null);
        parseIntent(intent);
    }

    private void parseIntent(Intent intent) {
        // Without an intent the banner is never configured or started.
        if (EmptyUtil.isNotEmpty(intent)) {
            // With three URLs in show_images and show_index_image set to 2, the gallery opens on
            // the third image; a missing index opens the first.
            int position = intent.getIntExtra("show_index_image", 0);
            ArrayList<String> images = intent.getStringArrayListExtra("show_images");
            initBanner(position, images);
        }
    }

    private void initBanner(int position, List<String> images) {
        binding.baseBigImageBanner.
                setPages(images)
                .setViewHolder(new BannerViewHolder<String>() {
                    @Override
                    public View createView(ViewGroup viewGroup, Context context) {
                        return new PhotoView(context);
                    }

                    @Override
                    public void onBind(View view, Context context, int i, String url) {
                        // createView always returns a PhotoView, so this check holds for every
                        // page.
                        if (view instanceof PhotoView) {
                            ImageLoader.instance().loadImage(context,
                                    ImageConfigImpl.builder()
                                            .url(url)
                                            .imageView(((ImageView) view))
                                            .build()
                            );
                        }
                    }
                })
                .setOnBannerClickListener(new OnBannerClickListener() {
                    // Any tap closes the viewer; the context has to be a
                    // BaseBigImageBindingActivity for this cast.
                    @Override
                    public void onBannerClick(int i) {
                        ((BaseBigImageBindingActivity) context).finish();
                    }
                }).showIndex(position)
                .setAutoPlay(false)
                .setBannerStyle(Banner.STYLE_NUMBER)
                .setIndicatorGravity(Banner.GRAVITY_CENTER)
                .start();
    }
}
