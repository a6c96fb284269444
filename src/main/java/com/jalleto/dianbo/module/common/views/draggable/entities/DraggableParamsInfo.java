package com.jalleto.dianbo.module.common.views.draggable.entities;

/**
 * Screen place and size of the thumbnail a big image was opened from.
 */
public class DraggableParamsInfo {
    private int viewLeft;
    private int viewTop;
    private int viewWidth;
    private int viewHeight;

    public int getViewLeft() {
        return viewLeft;
    }

    public void setViewLeft(int viewLeft) {
        this.viewLeft = viewLeft;
    }

    public int getViewTop() {
        return viewTop;
    }

    public void setViewTop(int viewTop) {
        this.viewTop = viewTop;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    /**
     * True when the thumbnail's place is known.
     */
    public boolean isValid() {
        return viewWidth > 0 && viewHeight > 0;
    }
}
