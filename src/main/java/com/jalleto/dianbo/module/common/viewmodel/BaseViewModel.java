/*
 * Base for data-binding view models: it takes the binding, derives the context and a
 * LayoutInflater from the binding's root view, then runs setup hooks from the constructor in the
 * order initView, load-state hook, initData, each with LoadState.FIRST_LOAD. The generic
 * constructor routes a default model to the data-taking hook variants instead of the plain ones.
 * It also caches one loading TipDialog, wraps resource lookups, gates actions behind login and
 * finds the FragmentManager of the hosting activity.
 */
package com.jalleto.dianbo.module.common.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;

public class BaseViewModel<E extends ViewDataBinding> extends AbstractDisposableViewModel {

    public Context context;

    public E binding;

    // context and binding under the names that the other half of the view models read.
    protected Context mContext;

    protected E mBinding;

    public BaseViewModel(E binding) {
        // A null binding leaves context, binding and the inflater null, yet the hooks below still
        // run, so a hook that uses them throws NullPointerException.
        if(binding!=null){
            this.binding = mBinding = binding;
            context = mContext = binding.getRoot().getContext();
            mInflater = LayoutInflater.from(context);
        }

        // These hooks run inside the superclass constructor, before a subclass's own field
        // initialisers and constructor body, so an override cannot rely on subclass fields yet.
        initView();
        onLoadStateChanged(LoadState.FIRST_LOAD);
        initData(LoadState.FIRST_LOAD);
    }

    public <T> BaseViewModel(E binding, T defaultModel) {
        if(binding!=null){
            this.binding = mBinding = binding;
            context = mContext = binding.getRoot().getContext();
            mInflater = LayoutInflater.from(context);
        }

        initView();
        onLoadStateChangedWithData(LoadState.FIRST_LOAD, defaultModel);
        initData(LoadState.FIRST_LOAD, defaultModel);
    }
    protected LayoutInflater getInflater() {
        return mInflater;
    }

    /** The inflater under the other name some view models call. */
    protected LayoutInflater getLayoutInflater() {
        return getInflater();
    }
    private LayoutInflater mInflater;
    private TipDialog mTipDialog;

    public TipDialog getTipDialog() {
        // Both dialog getters share mTipDialog: whichever runs first decides its text, so calling
        // getContentTipDialog after getTipDialog returns the earlier dialog without the requested
        // words.
        if (EmptyUtil.isEmpty(mTipDialog)) {
            mTipDialog = new TipDialog.Builder(context)
                    .setIconType(TipDialog.ICON_TYPE_LOADING)
                    .create();
        }
        return mTipDialog;
    }

    public TipDialog getContentTipDialog(@StringRes int text) {
        if (EmptyUtil.isEmpty(mTipDialog)) {
            mTipDialog = new TipDialog.Builder(context)
                    .setIconType(TipDialog.ICON_TYPE_LOADING)
                    .setTipWord(getString(text))
                    .create();
        }
        return mTipDialog;
    }


    /**
     * 状态变化分发
     */
    protected void onLoadStateChanged(LoadState loadState) {
    }

    protected <T> void onLoadStateChangedWithData(LoadState loadState, T data) {
    }

    // The same hooks under the names that the other half of the view models override.
    protected void initData(LoadState loadState) {
    }

    protected <T> void initData(LoadState loadState, T data) {
    }


    protected void initView() {
    }


    public String getString(@StringRes int resId) {
        return context.getString(resId);
    }

    public String[] getStringArray(@ArrayRes int resId) {
        return context.getResources().getStringArray(resId);
    }

    /**
     * Both resource helpers resolve through getContext(), so they need a non-null binding.
     */
    protected int getColor2(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }


    protected Drawable getDrawable2(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    // The same two under the names that the other half of the view models call.
    protected int getColor(@ColorRes int id) {
        return getColor2(id);
    }

    protected Drawable getDrawable(@DrawableRes int id) {
        return getDrawable2(id);
    }


    public boolean isLogin(int requestCode) {
        // A non-Activity context returns false even for a logged-in user, and no login screen
        // opens.
        if (context instanceof Activity) {
            if (CommonUtil.isLogin(context)) {
                return true;
            }
            // When not logged in, the login route opens for a result under requestCode, and false
            // tells the caller to stop.
            ARouter.getInstance()
                    .build("/user/login")
                    .navigation(((Activity) context), requestCode);
        }

        return false;
    }

    protected void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    public Context getContext() {
        return context;
    }

    public E getBinding() {
        return binding;
    }

    public FragmentManager getFragmentManager() {
        // A dialog's views carry the activity wrapped in the dialog's theme.
        Context activity = getContext();
        // Walks down the wrapper chain, for example a ContextThemeWrapper around the activity,
        // until it reaches an AppCompatActivity or a context that wraps nothing further.
        while (!(activity instanceof AppCompatActivity) && activity instanceof android.content.ContextWrapper) {
            activity = ((android.content.ContextWrapper) activity).getBaseContext();
        }
        if (!(activity instanceof AppCompatActivity)) {
            // Reached only when no AppCompatActivity sits anywhere in the chain.
            throw new ClassCastException("context instance must be BaseActivity");
        }
        return ((AppCompatActivity) activity).getSupportFragmentManager();
    }


}
