/*
 * Item decoration that reserves a gap after items and paints it: getItemOffsets gives the space
 * and onDraw fills the same space, and both ask skip which items get none. A list whose layout
 * manager is not a LinearLayoutManager counts as vertical, and a GridLayoutManager, being a
 * LinearLayoutManager subclass, is checked first so it gets space both right and below. Instances
 * are made only through Builder, and their values are fixed at build.
 */
package com.jalleto.dianbo.module.common.views.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of a given size after each row of a list (below it in a vertical list, right of it in a
 * horizontal one, both in a grid), painted in a colour when one is set; the last row may go
 * without.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final int mSize;
    private final int mColor;
    private final boolean mHideLastDivider;
    private final Paint mPaint = new Paint();

    private RecyclerViewDivider(Builder builder) {
        mSize = builder.mSize;
        mColor = builder.mColor;
        mHideLastDivider = builder.mHideLastDivider;
        mPaint.setColor(mColor);
    }

    /**
     * Adds this divider to the list (once).
     */
    public void addTo(RecyclerView recyclerView) {
        // Removing first means that calling addTo twice leaves one copy instead of doubling the
        // gaps.
        recyclerView.removeItemDecoration(this);
        recyclerView.addItemDecoration(this);
    }

    private boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // A missing or non-linear layout manager counts as vertical.
        return !(lm instanceof LinearLayoutManager) || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
    }

    private boolean skip(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position, such as ones being removed, get no divider; with
        // hideLastDivider only the item at the last adapter position is left without one, which in
        // a grid is one cell, not the last row.
        return position == RecyclerView.NO_POSITION
                || (mHideLastDivider && position == state.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (skip(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // Grid cells get space on the right and bottom, so the last column and row end with a
            // gap too.
            outRect.set(0, 0, mSize, mSize);
        } else if (isVertical(parent)) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A colour of 0, the default and fully transparent, or no size leaves the gap unpainted.
        if (mColor == 0 || mSize <= 0) {
            return;
        }
        boolean grid = parent.getLayoutManager() instanceof GridLayoutManager;
        boolean vertical = isVertical(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (skip(child, parent, state)) {
                continue;
            }
            if (vertical || grid) {
                // In a grid the bottom bar runs mSize past the child's right so it meets the right
                // bar and fills the corner: for a child from 0 to 300 with size 10 it spans 0 to
                // 310.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + (grid ? mSize : 0),
                        child.getBottom() + mSize, mPaint);
            }
            if (!vertical || grid) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSize, child.getBottom(), mPaint);
            }
        }
    }

    /**
     * Collects the settings; size and colour left unset stay 0, which gives no gap and no
     * painting.
     */
    public static class Builder {
        private int mSize;
        private int mColor;
        private boolean mHideLastDivider;

        /**
         * The context is not needed for building (an adapter may pass a null one from a field).
         */
        public Builder(Context context) {
        }

        /**
         * Divider thickness in pixels.
         */
        public Builder size(int size) {
            mSize = size;
            return this;
        }

        public Builder color(int color) {
            mColor = color;
            return this;
        }

        public Builder hideLastDivider() {
            mHideLastDivider = true;
            return this;
        }

        public RecyclerViewDivider build() {
            return new RecyclerViewDivider(this);
        }
    }
}
