/*
 * A placeholder view with two alternative panels: one with an image and text, the other with an
 * image, text and a button. updateEmptyType chooses which panel shows. Image and text resources
 * from XML attributes are applied once the layout is inflated, and setters can then change them,
 * each returning this so calls can be chained. The button's click is forwarded to an
 * EmptyButtonClickListener.
 */
package com.jalleto.dianbo.module.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EmptyView extends FrameLayout {
    private Context mContext;
    //点击按钮 布局
    private View mEmptyClickLayout;
    //非点击布局
    private View mEmptyNoClickLayout;
    //非点击布局-图片
    private ImageView mIvEmptyDataIcon;
    //非点击布局-文字
    private TextView mEmptyNoClickTextView;

    //点击按钮时候布局里的 图片
    private ImageView mIvEmptyClick;
    //点击按钮时候布局里的上方文字
    private TextView mTvEmptyClickTextView;
    //点击按钮
    private RoundButton mClickButton;

    /**
     * 1.一般用于某个页面，或某个模块里没有数据时候使用，有些是操作后。模块没有数据的状态
     * 2,用于没数据只是显示一些提示文字问题（不需要点击事件）
     * 3,用于没数据跳转页面（点击事件要实现跳转页面）
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface EmptyType {
    }

    /**
     * constant EmptyType
     **/
    public static final int GONE_BUTTON_EMPTY_VIEW = 0x1F;
    /**
     * These two values are compared only in updateEmptyType's switch.
     */
    public static final int VISIBLE_BUTTON_EMPTY_VIEW = 0x2F;

    /**
     * 0 stands for "attribute not given", since getResourceId falls back to 0, and bindView skips
     * any field still at 0.
     */
    private int mEmptyClickImages = 0;
    private int mEmptyStrRes = 0;
    private int mEmptyNoClickStrRes = 0;
    private int mEmptyNoClickImaRes = 0;


    /**
     * Attributes are read first, but they can only be applied after initView has inflated the
     * views they target.
     */
    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        getAttrArray(attrs);
        initView();
    }

    public EmptyView(@NonNull Context context) {
        this(context, null);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    private void getAttrArray(AttributeSet attrs) {

        // With null attrs this still returns a TypedArray of defaults, so for a view built in code
        // all four fields stay 0.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.EmptyView);
        mEmptyClickImages = typedArray.getResourceId(R.styleable.EmptyView_click_image_res, 0);
        mEmptyStrRes = typedArray.getResourceId(R.styleable.EmptyView_click_str_res, 0);
        mEmptyNoClickStrRes = typedArray.getResourceId(R.styleable.EmptyView_no_click_str_res, 0);
        mEmptyNoClickImaRes = typedArray.getResourceId(R.styleable.EmptyView_no_click_image_res, 0);
        typedArray.recycle();
    }

    private void initView() {
        // The layout is inflated straight into this frame.
        LayoutInflater.from(mContext).inflate(R.layout.empty_layout, this);
        bindView();
    }

    /**
     * Every lookup must come before the setter calls below, because those setters write into these
     * fields.
     */
    private void bindView() {
        mEmptyNoClickLayout = findViewById(R.id.empty_data_layout);
        mIvEmptyDataIcon = findViewById(R.id.iv_empty_data_icon);
        mEmptyNoClickTextView = findViewById(R.id.tv_empty_data_content);
        mEmptyClickLayout = findViewById(R.id.empty_data_layout_click);
        mIvEmptyClick = findViewById(R.id.iv_empty_data_click_icon);
        mTvEmptyClickTextView = findViewById(R.id.tv_empty_data_click_content);
        mClickButton = findViewById(R.id.empty_click_button);
        if (mEmptyClickImages != 0) {
            setVisibleButtonIconImageRes(mEmptyClickImages);
        }
        if (mEmptyStrRes != 0) {
            setVisibleButtonClickTextContent(mEmptyStrRes);
        }
        if (mEmptyNoClickImaRes != 0) {
            setGoneButtonImageRes(mEmptyNoClickImaRes);
        }
        if (mEmptyNoClickStrRes != 0) {
            setGoneButtonTextContent(mEmptyNoClickStrRes);
        }
    }

    /**
     * 参考 constant EmptyType
     */
    public EmptyView updateEmptyType(@EmptyType int emptyType) {
        // There is no default branch, so any other value leaves both panels' visibility as it was.
        switch (emptyType) {
            case GONE_BUTTON_EMPTY_VIEW:

                mEmptyClickLayout.setVisibility(GONE);
                mEmptyNoClickLayout.setVisibility(VISIBLE);

                break;
            case VISIBLE_BUTTON_EMPTY_VIEW:
                mEmptyClickLayout.setVisibility(VISIBLE);
                mEmptyNoClickLayout.setVisibility(GONE);
                break;
        }
        return this;
    }

    public EmptyView setGoneButtonImageRes(@DrawableRes int res) {
        mIvEmptyDataIcon.setImageResource(res);
        return this;
    }

    /**
     * 这个空布局外层是wrap content,而内部采用居中设计（可能现在情况不能使用这个方法）
     */
    public EmptyView setGoneButtonParentHeightWrapContent() {
        // Only the layout param's height is changed, with no relayout requested here, so the new
        // height shows on the next layout pass.
        if (mEmptyNoClickLayout != null) {
            mEmptyNoClickLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return this;
    }

    public EmptyView setGoneButtonTextContent(@StringRes int strId) {
        // Resolves the string resource, then delegates to the CharSequence overload.
        setGoneButtonTextContent(mContext.getString(strId));
        return this;
    }

    public EmptyView setGoneButtonTextContent(CharSequence content) {
        mEmptyNoClickTextView.setText(content);
        return this;
    }


    /**
     * ImageRes可以是动态也可以是静态，里面用anim
     */
    public EmptyView setVisibleButtonIconImageRes(@DrawableRes int res) {
        mIvEmptyClick.setImageResource(res);
        return this;
    }

    /**
     * Sets the text shown above the button; setVisibleButtonTextContent sets the button's own
     * label.
     */
    public EmptyView setVisibleButtonClickTextContent(@StringRes int strId) {
        setVisibleButtonClickTextContent(mContext.getString(strId));
        return this;
    }

    public EmptyView setVisibleButtonClickTextContent(CharSequence content) {
        mTvEmptyClickTextView.setText(content);
        return this;
    }


    public EmptyView setVisibleButtonTextContent(@StringRes int strId) {
        setVisibleButtonTextContent(mContext.getString(strId));
        return this;
    }

    public EmptyView setVisibleButtonTextContent(CharSequence content) {
        mClickButton.setText(content);
        return this;
    }

    public EmptyView setEmptyButtonClickListener(final EmptyButtonClickListener listener) {
        // A null listener is ignored, so any listener set earlier stays on the button.
        if (listener != null) {
            mClickButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the button view itself to the listener.
                    listener.emptyButtonClick(v);
                }
            });
        }
        return this;
    }


    /**
     * 点击按钮监听事件
     *
     */
    public interface EmptyButtonClickListener {
        /**
         * EmptyView 点击
         *
         */
        void emptyButtonClick(View view);
    }
}
