// Stand-in for the swipe-back library's interface (com.from.view.swipeback; served by no
// registry): an activity says whether a swipe may close it. Nothing here swipes.
package com.from.view.swipeback;

public interface ISwipeBack {
    boolean isEnableGesture();
}
