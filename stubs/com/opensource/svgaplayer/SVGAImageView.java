// Stand-in for the SVGA animation player (com.opensource.svgaplayer; a renderer, not served): it
// fetches the animation file but draws nothing, and ends each play after a fixed time.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Plays the animation it is given once, then tells the callback it finished. */
public class SVGAImageView extends ImageView {
    /** How long one play lasts, as frames are not read. */
    static final long PLAY_MILLIS = 2000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private final Runnable finish = () -> {
        if (callback != null) {
            callback.onFinished();
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        main.removeCallbacks(finish);
        main.postDelayed(finish, PLAY_MILLIS);
    }
}
