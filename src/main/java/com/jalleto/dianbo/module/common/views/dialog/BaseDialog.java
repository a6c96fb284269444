/*
 * Provides a base Dialog that inflates a data-binding layout, binds itself as the click listener
 * and a hook-supplied view model, and sizes, positions and dims its window from overridable hooks.
 * Neither constructor builds the content, so subclasses supply getLayoutRes and must call initView
 * (or initBaseData) themselves; that call sets the content view, then runs bindView. onStart then
 * reads the hooks and writes them into the window attributes. The field pairs binding/mBinding and
 * context/mContext each hold the same object.
 */
package com.jalleto.dianbo.module.common.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.orhanobut.logger.Logger;

public abstract class BaseDialog<T extends ViewDataBinding> extends Dialog implements DialogInterface.OnDismissListener, ViewOnClickListener {

    private static final float DEFAULT_DIM = 0.5f;
    /**
     * Shares the 70%-of-screen-height value computed in BaseFragmentDialog, so reading it loads
     * that class.
     */
    public static final  int   DIALOG_MAX_HEIGHT = BaseFragmentDialog.DIALOG_MAX_HEIGHT;


    protected T    binding;
    /** The same binding under the name the other version's dialogs use. */
    protected T    mBinding;
    protected View rootView;

    protected Context context;
    // The same context under the name that dialogs of the other version read.
    protected Context mContext;

    public T getBinding() {
        return binding;
    }

    public BaseDialog(Context context) {
        super(context);
        this.context = mContext = context;
    }

    public BaseDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.context = mContext = context;
    }

    /** The other version's name for initView. */
    protected void initBaseData() {
        initView();
    }

    /**
     * Must run before the dialog is shown: requestFeature is only accepted before content is set,
     * and the setContentView here is the only place rootView becomes the dialog's content.
     */
    protected void initView() {

        int layoutRes = getLayoutRes();

        try {
            // 去除标题
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // 设置模式
            if (getSoftInputMode() != 0) {
                getWindow().setSoftInputMode(getSoftInputMode());
            }
            // 数据绑定
            binding = mBinding = DataBindingUtil.bind(View.inflate(context, layoutRes, null));

            // bind returns null for a layout without a data-binding root, so this getRoot throws
            // and the catch falls back to a plain inflate; binding and mBinding are then null and
            // the dismiss listener is not registered.
            rootView = binding.getRoot();
            // 设置监听事件
            binding.setVariable(com.jalleto.dianbo.module.common.BR.listener, this);
            // 设置 viewModel
            binding.setVariable(com.jalleto.dianbo.module.common.BR.viewModel, getViewModel());
            //  解决布局闪烁问题
            binding.executePendingBindings();

            // 消失监听
            setOnDismissListener(this);
        } catch (Exception e) {
            Logger.e(e.toString());
            // Inflates a fresh, unbound copy so the dialog still shows its layout; bindView below
            // must then cope with a null binding.
            rootView = View.inflate(context, layoutRes, null);
        }
        setContentView(rootView);
        // 找View
        bindView();
    }

    /**
     * 在 onStart 中设置 背景透明度 等
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        // Every window setting is reapplied on each start, so hook values read here may differ
        // between shows.
        if (window != null) {
            // 设置背景透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置是否可以取消
            setCancelable(getCancelable());
            // 设置外部是否可触摸
            setCanceledOnTouchOutside(getCancelOutside());

            // Edits to params take effect only once they are written back with setAttributes at
            // the end.
            WindowManager.LayoutParams params = window.getAttributes();
            // 设置背景变暗程度
            params.dimAmount = getDimAmount();

            // getHeight2 defaults to MATCH_PARENT, which is -1 and fails the > 0 test, so the
            // default height is WRAP_CONTENT; the default width of -1 likewise ends up
            // MATCH_PARENT through the else branch.
            if (getHeight2() > 0) {
                params.height = getHeight2();
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // 设置对话框大小
            if (getWidth() > 0) {
                params.width = getWidth();
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // 设置对话框位置
            params.gravity = getGravity();

            // 0 keeps the theme's window animation; only a positive style resource id replaces it.
            if (getAnim() > 0) {
                window.setWindowAnimations(getAnim());
            }

            // Zero and negative margins are ignored, leaving the window's current value.
            if (getVerticalMargin() > 0) {
                params.verticalMargin = getVerticalMargin();
            }

            window.setAttributes(params);
        }
    }

    /**
     * 获取 Layout
     */
    @LayoutRes
    protected abstract int getLayoutRes();

    @Override
    public void onClick(View v) {

    }

    /**
     * Runs last in initView, after setContentView, so overrides can look up views in rootView.
     */
    protected void bindView() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }


    protected float getVerticalMargin() {
        return 0.0f;
    }

    protected int getAnim() {
        return 0;
    }

    /**
     * 设置对话框高度
     */
    protected int getHeight2() {
        return getDialogHeight();
    }

    /** The height hook under the other name some dialogs override. */
    protected int getDialogHeight() {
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
        // Delegates to getViewModel2, so overriding either hook supplies the object bound to the
        // viewModel variable; the default binds null.
        return getViewModel2();
    }

    /** The view-model hook under the other name some dialogs override. */
    protected BaseViewModel getViewModel2() {
        return null;
    }

    /**
     * 设置是否可取消
     */
    protected boolean getCancelable() {
        return true;
    }


    /**
     * 设置 SoftInputMode
     */
    protected int getSoftInputMode() {
        // 0 tells initView to leave the window's soft input mode untouched.
        return 0;
    }

}
