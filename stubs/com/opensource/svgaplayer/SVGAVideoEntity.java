// Stand-in for the SVGA animation player (com.opensource.svgaplayer; a renderer, not served): it
// fetches the animation file but draws nothing, and ends each play after a fixed time.
package com.opensource.svgaplayer;

/** A fetched animation file. */
public class SVGAVideoEntity {
    private final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
