/*
 * Singleton that turns one ImageConfigImpl into one Glide request. It returns without loading when
 * the context or config is null, or when the context is an activity that is finishing or
 * destroyed. Otherwise it builds RequestOptions from the config's placeholder, error drawable and
 * circle flag, loads the config's url, and sends the result to the config's target or else its
 * image view. If neither is set, the request is built but never started.
 */
package com.jalleto.dianbo.plugin.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images with Glide as an ImageConfigImpl describes them.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader instance() {
        return INSTANCE;
    }

    public void loadImage(Context context, ImageConfigImpl config) {
        if (context == null || config == null) {
            return;
        }
        // a finished activity has no views left to fill
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // A value of 0 or less means no drawable was given, so the option is left out and Glide
        // keeps its default.
        if (config.getPlaceholder() > 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() > 0) {
            options = options.error(config.getErrorPic());
        }
        if (config.isCircle()) {
            options = options.circleCrop();
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl()).apply(options);
        // When both a custom target and an image view are set, the target is used and the image
        // view is ignored.
        if (config.getTarget() != null) {
            request.into(config.getTarget());
        } else if (config.getImageView() != null) {
            request.into(config.getImageView());
        }
    }
}
