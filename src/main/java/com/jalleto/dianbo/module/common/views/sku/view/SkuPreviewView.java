/*
 * Builds its pager and two bottom labels in code and shows a list of PreviewSkuModel pages, one
 * DraggableImageView per page. showImagesWithAnimator installs a fresh adapter, picks the start
 * page, fills the labels and fades in, and page changes refresh the labels. Each page's close
 * action goes through closeWithAnimator, whose mShowing flag lets the fade-out and the listener
 * call happen once per show. The adapter reads mImages directly, so it uses the list that was
 * passed in.
 */
package com.jalleto.dianbo.module.common.views.sku.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalleto.dianbo.module.common.views.draggable.DraggableImageView;
import com.jalleto.dianbo.module.common.views.sku.model.PreviewSkuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the images of a product's skus, with the page's attributes and price
 * and "n/total" at the bottom. It fades in when shown and fades out when closed (a tap on the
 * image, dragging it away, or back), then tells the ActionListener.
 */
public class SkuPreviewView extends FrameLayout {
    private static final int ANIM_DURATION = 200;

    private final ViewPager mViewPager;
    private final TextView mInfoView;
    private final TextView mIndexView;
    private List<PreviewSkuModel> mImages = new ArrayList<>();
    private ActionListener mActionListener;
    private DraggableImageView.OnPhotoViewLongClickListener mLongClickListener;
    private boolean mShowing;

    public interface ActionListener {
        void closeViewer();
    }

    public SkuPreviewView(Context context) {
        this(context, null);
    }

    public SkuPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 24dp margin on every side of both labels, 72px at density 3.
        int margin = (int) (24 * getResources().getDisplayMetrics().density);
        mInfoView = label(context);
        LayoutParams infoLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.LEFT);
        infoLp.setMargins(margin, margin, margin, margin);
        addView(mInfoView, infoLp);
        mIndexView = label(context);
        LayoutParams indexLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT);
        indexLp.setMargins(margin, margin, margin, margin);
        addView(mIndexView, indexLp);
        // Keeps the labels in step with the page shown after a swipe.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateLabels(position);
            }
        });
    }

    private static TextView label(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return view;
    }

    public void setActionListener(ActionListener listener) {
        mActionListener = listener;
    }

    /**
     * Each call adds another listener to the pager; none is replaced or removed.
     */
    public void setChangeListener(ViewPager.SimpleOnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    public void setLongClickListener(DraggableImageView.OnPhotoViewLongClickListener listener) {
        mLongClickListener = listener;
    }

    /**
     * The spec id of the image shown ("" for the product's main image).
     */
    public String getSpecId() {
        int index = mViewPager.getCurrentItem();
        // A position outside the list, as with an empty list, gives an empty string.
        return index >= 0 && index < mImages.size() ? mImages.get(index).getSpecId() : "";
    }

    public void showImagesWithAnimator(List<PreviewSkuModel> images, int index) {
        mImages = images == null ? new ArrayList<PreviewSkuModel>() : images;
        // A new adapter each time makes the pager drop the pages of the last show instead of
        // reusing them.
        mViewPager.setAdapter(new ImagesAdapter());
        // An index outside the list falls back to the first page, so index 7 with 3 images opens
        // page 1/3.
        int start = index >= 0 && index < mImages.size() ? index : 0;
        mViewPager.setCurrentItem(start, false);
        // Called directly so the labels are filled even when the start page is already current and
        // no page-selected event follows.
        updateLabels(start);
        mShowing = true;
        // Starting from alpha 0 makes every show fade in from transparent, whatever alpha a
        // previous close left.
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate().alpha(1f).setDuration(ANIM_DURATION).start();
    }

    /**
     * Fades out and closes the viewer; false when it is not showing.
     */
    public boolean closeWithAnimator() {
        // A second close during the fade, or a close before any show, does nothing and returns
        // false, so closeViewer runs once per show.
        if (!mShowing) {
            return false;
        }
        mShowing = false;
        // The view is hidden and the listener told only once the fade has ended.
        animate().alpha(0f).setDuration(ANIM_DURATION).withEndAction(() -> {
            setVisibility(GONE);
            if (mActionListener != null) {
                mActionListener.closeViewer();
            }
        }).start();
        return true;
    }

    private void updateLabels(int position) {
        if (position < 0 || position >= mImages.size()) {
            return;
        }
        PreviewSkuModel model = mImages.get(position);
        String price = model.getSkuPrice();
        // The attribute name, followed by two spaces and the price with a yuan sign when there is
        // a price: "Blue" and "99" give "Blue  ¥99".
        mInfoView.setText(TextUtils.isEmpty(price) ? model.getAttrName() : model.getAttrName() + "  ¥" + price);
        // Pages count from 1: position 0 of 3 shows 1/3.
        mIndexView.setText((position + 1) + "/" + mImages.size());
    }

    private class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            DraggableImageView view = new DraggableImageView(container.getContext());
            view.setOnLongClickListener(mLongClickListener);
            // A page's close gesture, a tap or a drag away, runs the same fading close as the rest
            // of the viewer.
            view.setCloseAction(SkuPreviewView.this::closeWithAnimator);
            view.showImage(mImages.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are built fresh in instantiateItem and removed here, so a page takes the
            // long-click listener set when it was built; a later setLongClickListener reaches only
            // pages built after it.
            container.removeView((View) object);
        }
    }
}
