/*
 * Provides a DialogFragment base that inflates a data-binding layout once, binds itself as
 * listener and a hook-supplied view model, and applies size, gravity, dim, animation and cancel
 * hooks to the dialog window in onStart. onCreate sets a no-title style, and onCreateView builds
 * and caches mRootView; later view creations return that cached view after detaching it from any
 * old parent. show adds the fragment under mTag only when it is not added and no fragment with
 * that tag exists, and dismiss allows state loss. A listener set with setDismissListener runs
 * after each dismissal.
 */
package com.jalleto.dianbo.module.common.views.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.orhanobut.logger.Logger;

/**
 * Base for data-bound dialog fragments. Show it with show(FragmentManager); dismiss() works
 * once it was shown there or while it is added.
 */
public abstract class BaseFragmentDialog<T extends ViewDataBinding> extends DialogFragment implements ViewOnClickListener {

    private static final float DEFAULT_DIM = 0.5f;
    /**
     * Computed once when the class loads, with integer math and the multiplication first: a 2000
     * px screen gives 2000 * 70 / 100 = 1400.
     */
    public static final  int   DIALOG_MAX_HEIGHT = UIUtil.getScreenHeight() * 70 / 100;

    /** 数据绑定 **/
    protected T    mBinding;
    /** dialog View**/
    protected View mRootView;

    protected Context mContext;


    /**
     * Defaults to the class name, so while any instance of the same class is present under that
     * tag, show skips another one.
     */
    private String mTag = getClass().getName();

    //  对话框消失时的回调
    protected OnDismissListener mDismissListener;
    // fragmentManager
    private FragmentManager mFragmentManager;
    private Activity activity;

    public void setDismissListener(OnDismissListener dismissListener) {
        mDismissListener = dismissListener;
    }


    public T getBinding() {
        return mBinding;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set only here, so mContext is null until the fragment is attached.
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle must be called before the dialog is created, which is why it runs in onCreate.
        super.onCreate(savedInstanceState);
        //去除标题
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseFragmentStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootView outlives the fragment's view, so a recreated view reuses the first inflation
        // and its binding instead of inflating again.
        if (getDialog().getWindow() != null && mRootView == null) {
            int layoutRes = getLayoutRes();
            try {
                // 去除标题
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

                // attachToParent is false because the fragment system adds the returned view to
                // the container itself.
                mBinding = DataBindingUtil.inflate(inflater, layoutRes, container, false);

                mRootView = mBinding.getRoot();
                // 设置监听事件
                mBinding.setVariable(com.jalleto.dianbo.module.common.BR.listener, this);
                // 设置 viewModel
                mBinding.setVariable(com.jalleto.dianbo.module.common.BR.viewModel, getViewModel());
                //  解决布局闪烁问题
                mBinding.executePendingBindings();

            } catch (Exception e) {
                Logger.e(e.toString());
                // On any failure above, mBinding may be null or unbound and the layout is inflated
                // plainly; bindView still runs afterwards.
                mRootView = inflater.inflate(layoutRes, container, false);
            }
            // 找View
            bindView();
        }

        // A cached view can still sit in the previous container, and adding a view that already
        // has a parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    /**
     * 获取 Layout
     */
    @LayoutRes
    protected abstract int getLayoutRes();

    /**
     * 在 onStart 中设置 背景透明度 等
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // 设置背景透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置是否可以取消
            getDialog().setCancelable(getCancelable());
            // 设置外部是否可触摸
            getDialog().setCanceledOnTouchOutside(getCancelOutside());
            WindowManager.LayoutParams params = window.getAttributes();
            // 设置背景变暗程度
            params.dimAmount = getDimAmount();

            // getHeight defaults to MATCH_PARENT (-1), which fails > 0, so the default window
            // height is WRAP_CONTENT; the width default ends up MATCH_PARENT through either
            // branch.
            if (getHeight() > 0) {
                params.height = getHeight();
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            if (getWidth() > 0) {
                params.width = getWidth();
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // 设置对话框位置
            params.gravity = getGravity();
            // 设置对话框动画
            if (getAnim() > 0) {
                window.setWindowAnimations(getAnim());
            }

            if (getVerticalMargin() > 0) {
                params.verticalMargin = getVerticalMargin();
            }
            // Changes to params apply only once passed back here.
            window.setAttributes(params);
        }
    }

    /**
     * 展示
     *
     * @param manager FragmentManager
     */
    public void show(FragmentManager manager) {
        // Stored before the null check. dismiss() does nothing unless a non-null manager was given
        // here or the dialog is added.
        mFragmentManager = manager;
        if (mFragmentManager == null) {
            return;
        }

        // Keeps a second show from committing the same fragment twice.
        if (isAdded()) {
            return;
        }

        if (manager.findFragmentByTag(mTag) == null) {
            try {
                // showNow commits synchronously, so a failure such as committing after state was
                // saved is caught and logged, and the dialog simply does not appear.
                showNow(manager, mTag);
            } catch (Exception e) {
                Logger.e(e.toString());
            }
        }
    }

    protected FragmentManager getBaseFragmentManager() {
        return mFragmentManager;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 关闭dialog
     */
    @Override
    public void dismiss() {
        if (mFragmentManager == null && !isAdded()) {
            return;
        }

        // Allows state loss so dismissing after the host saved its state does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first so the fragment's own dismissal finishes before the listener is told.
        super.onDismiss(dialog);
        if (mDismissListener != null) {
            mDismissListener.onDismissListener();
        }
    }

    /**
     * 找View
     */
    protected void bindView() {
    }

    /**
     * 效果
     */
    protected int getAnim() {
        return 0;
    }

    protected float getVerticalMargin() {
        return 0.0f;
    }

    /**
     * 设置对话框高度
     */
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 设置对话框宽度
     */
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 设置对话框位置
     */
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * 获取空白明暗度
     */
    protected float getDimAmount() {
        return DEFAULT_DIM;
    }

    protected boolean getCancelOutside() {
        return true;
    }

    /**
     * 设置 viewModel
     */
    protected BaseViewModel<T> getViewModel() {
        return null;
    }

    /**
     * 设置是否可取消
     */
    protected boolean getCancelable() {
        return true;
    }

    /**
     * 设置标签
     */
    public void setTag(String tag) {
        // Read only by show, so it must be set before show to take effect.
        mTag = tag;
    }

    /**
     * -------------对话框消失监听---------------
     */
    public interface OnDismissListener {
        void onDismissListener();
    }
}
