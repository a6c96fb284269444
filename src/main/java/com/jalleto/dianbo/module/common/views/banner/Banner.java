/*
 * Builds a ViewPager and two indicator views, a row of dots and a number label, inside a frame.
 * The setters only store values. start() applies them by setting a fresh adapter, jumping to the
 * start page and rebuilding the indicator, so changes made after start() take effect at the next
 * start(). Turning is a single Runnable on a main-thread Handler that reposts itself. start, touch
 * release and attach each remove any pending post before posting, and a page change refreshes the
 * indicator.
 */
package com.jalleto.dianbo.module.common.views.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalleto.dianbo.module.common.views.banner.listener.OnBannerClickListener;
import com.jalleto.dianbo.module.common.views.banner.loader.BannerViewHolder;
import com.jalleto.dianbo.plugin.imageloader.ImageConfigImpl;
import com.jalleto.dianbo.plugin.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged banner. Pages come from setPages and are drawn by the view holder (by default an image
 * loaded from the page's url). It turns itself every delay time while auto play is on (not
 * while touched), and shows dots (style 1) or "n/total" (style 2) at the bottom left (gravity 5),
 * centre (6) or right (7). Configure with the setters, then start().
 */
public class Banner extends FrameLayout {
    public static final int STYLE_NONE = 0;
    public static final int STYLE_CIRCLE = 1;
    public static final int STYLE_NUMBER = 2;
    /**
     * These gravity codes belong to this class and are mapped to Gravity flags in buildIndicator;
     * any value other than left or right centres the indicator.
     */
    public static final int GRAVITY_LEFT = 5;
    public static final int GRAVITY_CENTER = 6;
    public static final int GRAVITY_RIGHT = 7;

    private final ViewPager mViewPager;
    private final LinearLayout mDots;
    private final TextView mNumber;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Page data of any type. Without a view holder, each value's String.valueOf is loaded as an
     * image url.
     */
    private List<?> mPages = new ArrayList<>();
    private BannerViewHolder mViewHolder;
    private OnBannerClickListener mListener;
    /**
     * The requested first page; start() falls back to page 0 when this is outside the page list.
     */
    private int mStartIndex;
    private boolean mAutoPlay = true;
    /**
     * Milliseconds between turns. It is also the wait after a touch ends before turning resumes.
     */
    private int mDelayTime = 3000;
    private int mStyle = STYLE_CIRCLE;
    private int mIndicatorGravity = GRAVITY_CENTER;
    private final float mDensity;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            int count = mPages.size();
            if (count > 1 && mAutoPlay) {
                // Wraps from the last page to the first; with 4 pages, page 3 goes to (3 + 1) % 4
                // = 0. With one page or none, or with auto play off, it does not repost, which
                // ends the chain.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        mDots.setOrientation(LinearLayout.HORIZONTAL);
        addView(mDots, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mNumber = new TextView(context);
        mNumber.setTextColor(Color.WHITE);
        addView(mNumber, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public Banner setPages(List<?> pages) {
        // Null becomes an empty list. The list is held by reference, and the adapter reads mPages
        // each time it is called.
        mPages = pages == null ? new ArrayList<>() : pages;
        return this;
    }

    public Banner setViewHolder(BannerViewHolder viewHolder) {
        mViewHolder = viewHolder;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        mListener = listener;
        return this;
    }

    public Banner showIndex(int index) {
        mStartIndex = index;
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setBannerStyle(int style) {
        mStyle = style;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        return this;
    }

    /**
     * Shows the pages from the start index and begins turning them.
     */
    public Banner start() {
        // Cancels a chain left from an earlier start, so that restarting does not leave two chains
        // turning the pages twice as often.
        mHandler.removeCallbacks(mTurn);
        // A new adapter makes the pager drop its old pages and build them again from the current
        // list and view holder.
        mViewPager.setAdapter(new BannerAdapter());
        // For example, an index of 5 with 3 pages, or an index of -1, starts at page 0.
        int start = mStartIndex >= 0 && mStartIndex < mPages.size() ? mStartIndex : 0;
        mViewPager.setCurrentItem(start, false);
        buildIndicator();
        // Called directly so the indicator is right even when setting the current item reports no
        // page change for the start page.
        updateIndicator(start);
        if (mAutoPlay) {
            mHandler.postDelayed(mTurn, mDelayTime);
        }
        return this;
    }

    private void buildIndicator() {
        // The indicator always sits along the bottom: code 5 maps to the left, 7 to the right, and
        // anything else to the centre.
        int gravity = Gravity.BOTTOM | (mIndicatorGravity == GRAVITY_LEFT ? Gravity.LEFT
                : mIndicatorGravity == GRAVITY_RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        int margin = (int) (10 * mDensity);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        lp.setMargins(margin, margin, margin, margin);
        mDots.setLayoutParams(lp);
        // The label gets its own copy of the same params, so both sit at one spot. Only one of the
        // two can be visible, since each needs a different style.
        mNumber.setLayoutParams(new LayoutParams(lp));
        // The old dots are removed first, so a repeated start() still gives exactly one dot per
        // page.
        mDots.removeAllViews();
        // A single page shows no dots, while the number style still shows its label, reading
        // "1/1".
        boolean showDots = mStyle == STYLE_CIRCLE && mPages.size() > 1;
        mDots.setVisibility(showDots ? VISIBLE : GONE);
        mNumber.setVisibility(mStyle == STYLE_NUMBER && !mPages.isEmpty() ? VISIBLE : GONE);
        if (showDots) {
            int size = (int) (6 * mDensity);
            for (int i = 0; i < mPages.size(); i++) {
                View dot = new View(getContext());
                // Each dot gets its own GradientDrawable, because updateIndicator casts each dot's
                // background to this type to recolour it.
                GradientDrawable d = new GradientDrawable();
                d.setShape(GradientDrawable.OVAL);
                dot.setBackground(d);
                LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(size, size);
                dlp.setMargins(size / 2, 0, size / 2, 0);
                mDots.addView(dot, dlp);
            }
        }
    }

    private void updateIndicator(int position) {
        // The selected dot is white and the others are translucent white. With no dots the loop
        // does nothing, and the label text is still set even when the label is hidden.
        for (int i = 0; i < mDots.getChildCount(); i++) {
            ((GradientDrawable) mDots.getChildAt(i).getBackground())
                    .setColor(i == position ? Color.WHITE : 0x88FFFFFF);
        }
        // Positions start at zero, so page 0 of 4 reads "1/4".
        mNumber.setText((position + 1) + "/" + mPages.size());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A finger down cancels the next turn, so the page does not move while it is touched. Up
        // or cancel posts a fresh full delay, but only while auto play is on.
        if (action == MotionEvent.ACTION_DOWN) {
            mHandler.removeCallbacks(mTurn);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mAutoPlay) {
            mHandler.removeCallbacks(mTurn);
            mHandler.postDelayed(mTurn, mDelayTime);
        }
        // The touch still goes on to the pager, so swiping and tapping work as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Turning resumes when the view is attached again, but only once start() has set an
        // adapter.
        mHandler.removeCallbacks(mTurn);
        if (mAutoPlay && mViewPager.getAdapter() != null) {
            mHandler.postDelayed(mTurn, mDelayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending turn, so the Handler no longer holds the Runnable after the view
        // leaves the window.
        mHandler.removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    /**
     * Reads the outer fields at each call; the view made for a page is also the key object the
     * pager keeps for it.
     */
    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // This holds because instantiateItem returns the page view itself as its key.
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            Context context = container.getContext();
            Object data = mPages.get(position);
            View view;
            // A view holder makes and fills the page. Otherwise the page's value is used as an
            // image url, loaded into a centre-cropped ImageView.
            if (mViewHolder != null) {
                view = mViewHolder.createView(container, context);
                mViewHolder.onBind(view, context, position, data);
            } else {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.instance().loadImage(context, ImageConfigImpl.builder()
                        .url(String.valueOf(data)).imageView(image).build());
                view = image;
            }
            // Reports the page position, not its data. mListener is read at tap time, so a
            // listener set after start() still gets taps.
            view.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onBannerClick(position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Matches instantiateItem, which added this view to the container and returned it as
            // the key.
            container.removeView((View) object);
        }
    }
}
