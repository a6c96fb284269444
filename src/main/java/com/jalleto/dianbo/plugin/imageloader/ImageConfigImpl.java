/*
 * Builds a request whose fields are all final, each copied once from the Builder in the private
 * constructor. builder() is the only way to get a Builder, and build() can be called again to make
 * further configs from the same settings.
 */
package com.jalleto.dianbo.plugin.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

/**
 * One image request for the ImageLoader: the url, and either the ImageView to show it in or a
 * Target to receive it; placeholder and error drawables (resource ids, 0 or less for none) and
 * a circle crop.
 */
public class ImageConfigImpl {
    private final String url;
    private final ImageView imageView;
    /**
     * imageView and target are each null unless set; both can be set, and this class does not
     * choose between them.
     */
    private final Target<Drawable> target;
    /**
     * An unset placeholder or errorPic stays at the int default of 0.
     */
    private final int placeholder;
    private final int errorPic;
    /**
     * False unless isCircle(true) is called on the builder.
     */
    private final boolean isCircle;

    private ImageConfigImpl(Builder builder) {
        url = builder.url;
        imageView = builder.imageView;
        target = builder.target;
        placeholder = builder.placeholder;
        errorPic = builder.errorPic;
        isCircle = builder.isCircle;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public Target<Drawable> getTarget() {
        return target;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private Target<Drawable> target;
        private int placeholder;
        private int errorPic;
        private boolean isCircle;

        /**
         * Private, so a Builder comes only from builder().
         */
        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder target(Target<Drawable> target) {
            this.target = target;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        /**
         * Copies the current values, so later builder calls do not change a config that has
         * already been built.
         */
        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
