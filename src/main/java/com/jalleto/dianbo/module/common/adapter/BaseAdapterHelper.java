package com.jalleto.dianbo.module.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.plugin.imageloader.ImageConfigImpl;
import com.jalleto.dianbo.plugin.imageloader.ImageLoader;

/**
 * Holds one inflated item view and caches its child views by id. It is stored as that view's tag
 * so a recycled view finds its helper again.
 */
public class BaseAdapterHelper {
    private final Context mContext;
    /** 视图层数组*/
    private final SparseArray<View> mViews;
    /** 图片url*/
    private String imageUrl;
    /** resource id*/
    private int viewId;
    /** 当前position*/
    private int mPosition;
    /** 转换视图，用于保存item视图*/
    private View mConvertView;

    private BaseAdapterHelper(Context context, ViewGroup parent, int layoutId, int position ,boolean isBinding) {
        this.mContext = context;
        this.mPosition = position;
        this.mViews = new SparseArray();
        if (isBinding) {
            // With data binding the layout is inflated without a parent; parent is used only on
            // the plain inflate path.
            final ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
            View root = b.getRoot();
            this.mConvertView = root;
        } else {
            this.mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        // getOrCreate reads this tag back when the view is recycled.
        this.mConvertView.setTag(this);
    }

    /**
     * This method is the public entry point to get a BaseAdapterHelper.
     *
     * @param context View context.
     * @param convertView Given ConvertView.
     * @param parent Need by inflater.
     * @param layoutId Layout id.
     * @return BaseAdapterHelper instance.
     */
    public static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // Position -1 means no position is known, so getPosition throws for helpers made here.
        return getOrCreate(context, convertView, parent, layoutId, -1, false);
    }

    /**
     * This method is package private and should only be used by QuickAdapter.
     *
     * @param context The context used for the ConvertView inflater if the given convert view is null
     * @param convertView The given ConvertView
     * @param parent Needed by the inflater
     * @param layoutId The item layoutId
     * @param position The adapter position
     *
     * @return A new BaseAdapterHelper instance, or the one stored in the tag of the given ConvertView
     */
    static BaseAdapterHelper getOrCreate(Context context, View convertView, ViewGroup parent, int layoutId, int position,boolean isBinding) {
        if (null == convertView) {
            return new BaseAdapterHelper(context, parent, layoutId, position, isBinding);
        }
        // The tag must be a helper set by this class. For a recycled view, layoutId, position and
        // isBinding are ignored, so a view may only be recycled for the same layout. The caller
        // sets the position again.
        return (BaseAdapterHelper) convertView.getTag();
    }

    /**
     * This method returns the view corresponding to the given viewId.
     *
     * @param viewId The id of the view.
     * @param <T> View class
     * @return The view.
     */
    public <T extends View> T getView(int viewId) {
        return retrieveView(viewId);
    }

    /**
     * This method sets the text of a TextView with the given viewId.
     *
     * @param viewId The id of the view.
     * @param text Text you want to set to The TextView.
     * @return The BaseAdapterHelper itself to chain calls.
     */
    public BaseAdapterHelper setText(int viewId, String text) {
        ((TextView) retrieveView(viewId)).setText(text);
        return this;
    }

    /**
     * This method append the text to a TextView with the given viewId.
     *
     * @param viewId The id of the view.
     * @param text The text.
     * @return The BaseAdapterHelper itself to chain calls.
     */
    public BaseAdapterHelper append(int viewId, String text) {
        ((TextView) retrieveView(viewId)).append(text);
        return this;
    }

    /**
     * This method sets the spannableString of a  with the given viewId.
     *
     * @param viewId The id of the view.
     * @param text The spannableString.
     * @return The BaseAdapterHelper itself to chain calls.
     */
    public BaseAdapterHelper setText(int viewId, SpannableString text) {
        ((TextView) retrieveView(viewId)).setText(text);
        return this;
    }

    /**
     * This method set the color to a TextView with the given viewId.
     *
     * @param viewId The id of the view.
     * @param colorId The color
     * @return The BaseAdapterHelper itself to chain calls.
     */
    public BaseAdapterHelper setTextColor(int viewId, int colorId) {
        ((TextView) retrieveView(viewId)).setTextColor(ContextCompat.getColor(mContext, colorId));
        return this;
    }

    /**
     * This method sets the image of a ImageView with the given viewId.
     *
     * @param viewId The id of the view.
     * @param resId The res Id of the image.
     * @return The BaseAdapterHelper itself to chain calls.
     */
    public BaseAdapterHelper setImageResource(int viewId, int resId) {
        ((ImageView) retrieveView(viewId)).setImageResource(resId);
        return this;
    }

    /**
     * This method sets the drawable of a ImageView with the given viewId.
     *
     * @param viewId The id of the view.
     * @param drawable The drawable.
     * @return The BaseAdapterHelper itself to chain calls.
     */
    public BaseAdapterHelper setImageDrawable(int viewId, Drawable drawable) {
        ((ImageView) retrieveView(viewId)).setImageDrawable(drawable);
        return this;
    }

    /**
     * 设置网络图片
     *
     * @param viewId
     * @param url
     * @return
     */
    public BaseAdapterHelper setImageUrl(int viewId, String url) {
        ImageView view = retrieveView(viewId);
        ImageLoader.instance().loadImage(view.getContext(),
                ImageConfigImpl.builder().url(url).imageView(view).build());
        return this;
    }

    /**
     * This method sets the bitmap of a ImageView with the given viewId.
     *
     * @param viewId The id of the view.
     * @param bitmap The drawable.
     * @return The BaseAdapterHelper itself to chain calls.
     */
    public BaseAdapterHelper setImageBitmap(int viewId, Bitmap bitmap) {
        ((ImageView) retrieveView(viewId)).setImageBitmap(bitmap);
        return this;
    }

    /**
     * This method sets the background of a View with the given viewId.
     * Note that the background can be either a drawable or color.
     *
     * @param viewId The id of the view.
     * @param backgroundRes The drawable id or the color.
     * @return The BaseAdapterHelper itself to chain calls.
     */
    public BaseAdapterHelper setBackgroundResources(int viewId, int backgroundRes) {
        View view = retrieveView(viewId);
        // backgroundRes must be a resource id, either a drawable or a color resource, not a packed
        // color value.
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * This method sets the alpha of a View with the given viewId.
     *
     * @param viewId The id of the view.
     * @param value The alpha value of the view.
     * @return The BaseAdapterHelper itself to chain calls.
     */
    @SuppressLint("NewApi")
    public BaseAdapterHelper setAlpha(int viewId, float value) {
        // View.setAlpha exists only from API 11, hence the version check and the NewApi
        // suppression.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            retrieveView(viewId).setAlpha(value);
        } else {
            // Pre-honeycomb hack to set Alpha value
            AlphaAnimation animation = new AlphaAnimation(value, value);
            // Zero duration with fillAfter applies the alpha at once and keeps it after the
            // animation ends.
            animation.setDuration(0);
            animation.setFillAfter(true);
            retrieveView(viewId).startAnimation(animation);
        }
        return this;
    }

    public BaseAdapterHelper setVisible(int viewId, boolean visible) {
        View view = retrieveView(viewId);
        // GONE rather than INVISIBLE, so a hidden view takes no space in the row.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseAdapterHelper linkify(int viewId) {
        TextView view = retrieveView(viewId);
        // Links are found only in the text present now, so call this after setting the text.
        Linkify.addLinks(view, Linkify.ALL);
        return this;
    }

    public BaseAdapterHelper setTypeface(int viewId, Typeface typeface) {
        TextView view = retrieveView(viewId);
        view.setTypeface(typeface);
        return this;
    }

    /**
     * Applies one typeface to several TextViews. Passing no ids changes nothing.
     */
    public BaseAdapterHelper setTypeface(Typeface typeface, int... viewIds) {
        for (int viewId : viewIds) {
            TextView view = retrieveView(viewId);
            view.setTypeface(typeface);
        }
        return this;
    }

    public BaseAdapterHelper setProgress(int viewId, int progress) {
        ProgressBar view = retrieveView(viewId);
        view.setProgress(progress);
        return this;
    }

    public BaseAdapterHelper setProgress(int viewId, int progress, int max) {
        ProgressBar view = retrieveView(viewId);
        view.setProgress(progress);
        view.setMax(max);
        return this;
    }

    public BaseAdapterHelper setMax(int viewId, int max) {
        ProgressBar view = retrieveView(viewId);
        view.setMax(max);
        return this;
    }

    public BaseAdapterHelper setRating(int viewId, float rating) {
        RatingBar view = retrieveView(viewId);
        view.setRating(rating);
        return this;
    }

    public BaseAdapterHelper setRating(int viewId, float rating, int max) {
        RatingBar view = retrieveView(viewId);
        view.setRating(rating);
        view.setMax(max);
        return this;
    }

    public BaseAdapterHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = retrieveView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * This is the item view to return from the adapter's getView.
     */
    public View getView() {
        return mConvertView;
    }

    public int getPosition() {
        if (mPosition == -1) {
            throw new IllegalStateException(
                    "Use BaseAdapterHelper constructor with " + "mPosition if you need to retrieve the mPosition.");
        }
        return mPosition;
    }

    /**
     * QuickAdapter calls this on every bind, because a recycled helper still holds its old
     * position.
     */
    public void setPosition(int position) {
        this.mPosition = position;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T retrieveView(int viewId) {
        // Each findViewById runs once per item view, and the cache assumes the children do not
        // change. An id that is not found caches null and is searched again next time.
        View view = mViews.get(viewId);
        if (null == view) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller uses the result.
        return (T) view;
    }

    public BaseAdapterHelper setTextBySpan(int viewId, SpannableString text) {
        ((TextView) retrieveView(viewId)).setText(text);
        return this;
    }


    public BaseAdapterHelper appendBySpan(int viewId, SpannableString text) {
        ((TextView) retrieveView(viewId)).append(text);
        return this;
    }
}
