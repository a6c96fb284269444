/*
 * Inflates a fixed layout into itself and sets up its four child views from the ctb_* styled
 * attributes. The constructor applies only the attributes that are set and routes clicks on back,
 * the right text and the right image through one handler. The listener field is the only state
 * beyond the views, and it decides whether back finishes the activity.
 */
package com.jalleto.dianbo.module.common.views.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;

/**
 * Page title bar: back button (id action_back), centred title (common_title_tv), and a right
 * text (common_title_right_tv) or image (common_title_right_iv). Their clicks go to the listener
 * given to addChildClickListener; without one, back finishes the activity.
 */
public class CommonTitleBar extends RelativeLayout {

    private final ImageView mBackView;
    private final TextView mTitleView;
    private final TextView mRightTextView;
    private final ImageView mRightImageView;
    /**
     * Null until addChildClickListener is called; while null, clicks on the right text or image do
     * nothing.
     */
    private ViewOnClickListener mListener;

    /**
     * Its children fill its height, so a wrap_content bar would take all the room its parent
     * offers; it is its minimum height (48dp) then.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attached to this bar, so the children sit directly inside this RelativeLayout; the
        // findViewById calls below rely on the layout holding these ids.
        LayoutInflater.from(context).inflate(R.layout.view_common_title_bar, this, true);
        mBackView = findViewById(R.id.action_back);
        mTitleView = findViewById(R.id.common_title_tv);
        mRightTextView = findViewById(R.id.common_title_right_tv);
        mRightImageView = findViewById(R.id.common_title_right_iv);

        // The TypedArray is read only between here and recycle(), so every attribute read must
        // stay above that call.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar, defStyleAttr, 0);
        setCommonTitleText(ta.getString(R.styleable.CommonTitleBar_ctb_title_text));
        // With no ctb_right_text this passes null, which hides the right text.
        setCommonRightText(ta.getString(R.styleable.CommonTitleBar_ctb_right_text));
        // Example: at density 3 this is 144 px, the height onMeasure forces when the parent gives
        // no exact one.
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        // hasValue keeps the layout's own colour when the attribute is absent; the default 0
        // passed to getColor would be transparent.
        if (ta.hasValue(R.styleable.CommonTitleBar_ctb_title_color)) {
            mTitleView.setTextColor(ta.getColor(R.styleable.CommonTitleBar_ctb_title_color, 0));
        }
        if (ta.hasValue(R.styleable.CommonTitleBar_ctb_right_text_color)) {
            mRightTextView.setTextColor(ta.getColor(R.styleable.CommonTitleBar_ctb_right_text_color, 0));
        }
        Drawable rightImage = ta.getDrawable(R.styleable.CommonTitleBar_ctb_right_image);
        if (rightImage != null) {
            mRightImageView.setImageDrawable(rightImage);
            // Shown only when an image is given; otherwise it keeps the visibility the layout
            // sets.
            mRightImageView.setVisibility(VISIBLE);
        }
        Drawable leftImage = ta.getDrawable(R.styleable.CommonTitleBar_ctb_left_image);
        if (leftImage != null) {
            mBackView.setImageDrawable(leftImage);
        }
        // Back is visible unless ctb_show_back is false.
        mBackView.setVisibility(ta.getBoolean(R.styleable.CommonTitleBar_ctb_show_back, true) ? VISIBLE : GONE);
        if (ta.hasValue(R.styleable.CommonTitleBar_ctb_background)) {
            setBackgroundColor(ta.getColor(R.styleable.CommonTitleBar_ctb_background, 0));
        }
        ta.recycle();

        // One listener for all three children; onChildClick tells them apart by the view passed
        // in.
        OnClickListener click = this::onChildClick;
        mBackView.setOnClickListener(click);
        mRightTextView.setOnClickListener(click);
        mRightImageView.setOnClickListener(click);
    }

    /**
     * The listener gets the clicked view itself, so callers compare it by id; a context that is
     * not an Activity leaves back doing nothing.
     */
    private void onChildClick(View view) {
        if (mListener != null) {
            mListener.onClick(view);
        } else if (view == mBackView && getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    /**
     * Clicks on back, the right text and the right image go to this listener.
     */
    public void addChildClickListener(ViewOnClickListener listener) {
        // Only one listener is kept; passing null brings back the default back behaviour.
        mListener = listener;
    }

    public void setCommonTitleText(String title) {
        mTitleView.setText(title);
    }

    /**
     * Shows the right text; an empty text hides it.
     */
    public void setCommonRightText(String text) {
        mRightTextView.setText(text);
        mRightTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
