/*
 * Concrete binding for the settings screen. The constructor resolves a root LinearLayout, two
 * TextViews, a CommonTitleBar, a RoundButton and the version LinearLayout, then marks everything
 * dirty. setListener stores the listener, sets bit 0x1 and requests a rebind, and executeBindings
 * takes and clears the bits under the object lock. Bit 0x1 or 0x4 rewires the about-us text, the
 * logout button and the title bar to two cached adapters that forward to the listener. Only bit
 * 0x4 rebuilds the version label from AppUtils.getAppVersion(), and the UserSetUpViewModel is
 * stored but never read.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.utils.AppUtils;
import com.jalleto.dianbo.module.user.R;

public class UserActivitySetUpBindingImpl extends UserActivitySetUpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only version_num_layout is located by id, into slot 5; the other views come from binding
        // tags.
        sViewsWithIds.put(R.id.version_num_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private ViewOnClickListenerImpl mCommonViewOnClickListener;
    private OnClickListenerImpl mAndroidViewOnClickListener;

    public UserActivitySetUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the title bar, 2 the about-us text, 3 the version text, 4
        // the logout button and 5 the version layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserActivitySetUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar) bindings[1]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on every view found by tag; versionNumLayout, found by id, is left
        // alone.
        this.mboundView0.setTag(null);
        this.tvAboutUs.setTag(null);
        this.tvVersion.setTag(null);
        this.userCommontitlebar.setTag(null);
        this.userLogoutTv.setTag(null);
        // Associates this binding with root, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // On the first pass, 0x4 fills the version text and installs the listener state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which passes both the 0x5 and the 0x4 checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id.
        if (com.jalleto.dianbo.module.user.BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (com.jalleto.dianbo.module.user.BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.user.viewmodel.UserSetUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps a pending 0x4 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jalleto.dianbo.module.user.BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jalleto.dianbo.module.user.viewmodel.UserSetUpViewModel ViewModel) {
        // Stored only: it sets no dirty bit, and executeBindings reads no view model state.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a listener set mid-pass marks a new
            // bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when bit 0x4 is clear; it is only used under the same 0x4 test.
        java.lang.String appVersionText = null;
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener = mListener;
        OnClickListenerImpl androidViewOnClickListenerEmp0 = null;
        ViewOnClickListenerImpl commonViewOnClickListenerEmp0 = null;

        // A listener change (0x1) and a full invalidation (0x4) both rewire the clicks.
        if ((dirtyFlags & 0x5L) != 0) {
            // reuse the cached adapters, wrapping the current listener
            if (Listener != null) {
                if (mCommonViewOnClickListener == null) {
                    mCommonViewOnClickListener = new ViewOnClickListenerImpl();
                }
                commonViewOnClickListenerEmp0 = mCommonViewOnClickListener.setValue(Listener);
                if (mAndroidViewOnClickListener == null) {
                    mAndroidViewOnClickListener = new OnClickListenerImpl();
                }
                // One View.OnClickListener adapter serves both the about-us text and the logout
                // button, so both clicks reach the same listener, each with its own view as the
                // argument.
                androidViewOnClickListenerEmp0 = mAndroidViewOnClickListener.setValue(Listener);
            }
        }
        // Only invalidate-all reaches here: after a setListener call alone dirtyFlags is 0x1, and
        // 0x1 & 0x4 = 0, so the version text is not recomputed.
        if ((dirtyFlags & 0x4L) != 0) {

                // version label, e.g. "V" followed by the app version
                appVersionText = "V" + AppUtils.getAppVersion();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvAboutUs.setOnClickListener(androidViewOnClickListenerEmp0);
            // The title bar takes the ViewOnClickListener-typed adapter.
            this.userCommontitlebar.addChildClickListener(commonViewOnClickListenerEmp0);
            this.userLogoutTv.setOnClickListener(androidViewOnClickListenerEmp0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Goes through the text binding adapter, which leaves the view untouched when the text
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, appVersionText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Click target, replaced by each setValue call.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // Returns null for a null value, so a caller can clear a view's listener with the
            // result.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards each click, with its view, to the current target.
            this.value.onClick(view);
        }
    }
    /**
     * Uses the same forwarding scheme, but is typed as the module's ViewOnClickListener for
     * addChildClickListener.
     */
    public static class ViewOnClickListenerImpl implements com.jalleto.dianbo.module.common.listener.ViewOnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public ViewOnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
