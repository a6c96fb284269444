// Stand-in for the share/sign-in SDK (com.sdk.socialize): an image to share, named by its URL.
package com.sdk.socialize.media;

import android.content.Context;

public class MediaImage extends BaseMedia {
    private final String mImageUrl;

    public MediaImage(Context context, String imageUrl) {
        mImageUrl = imageUrl;
    }

    @Override public String getTitle() {
        return null;
    }

    @Override public String getDescription() {
        return null;
    }

    @Override public String getUrl() {
        return mImageUrl;
    }
}
