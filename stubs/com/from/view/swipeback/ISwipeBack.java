// Stand-in for the swipe-back library's marker (com.from.view.swipeback; served by no registry):
// activities that may be closed by a swipe, and whether the gesture is on now. Nothing here reads it.
package com.from.view.swipeback;

public interface ISwipeBack {
    default boolean isEnableGesture() {
        return true;
    }
}
