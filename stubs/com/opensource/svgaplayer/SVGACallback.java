// Stand-in for the SVGA animation player (com.opensource.svgaplayer; a renderer, not served): it
// fetches the animation file but draws nothing, and ends each play after a fixed time.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
