/*
 * Pushes a VersionInfo model and a ViewOnClickListener into the app-update dialog's views. The
 * setters record which input changed in mDirtyFlags (0x1 listener, 0x2 model, 0x4 everything) and
 * request a rebind. executeBindings takes and clears those bits under the lock, then uses mask 0x5
 * to decide whether to reset click listeners and mask 0x6 to decide whether to reset texts. The
 * cancel button's label depends on the model's type and textNewVersion shows its title, while the
 * cancel, update and checked views share one click forwarder. txtContent and lineMiddle are only
 * located by id and get no values here.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;

public class DialogAppUpdateLayoutBindingImpl extends DialogAppUpdateLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // txt_content and line_middle have no bound expression, so they are found by id into slots
        // 5 and 6, which the constructor passes as txtContent and lineMiddle.
        sViewsWithIds.put(R.id.txt_content, 5);
        sViewsWithIds.put(R.id.line_middle, 6);
    }
    // views
    @NonNull
    private final com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public DialogAppUpdateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6; the private constructor casts each slot to the view
        // type the parent constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAppUpdateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.appVersionBtnCancel.setTag(null);
        this.appVersionBtnUpdate.setTag(null);
        this.appVersionTvChecked.setTag(null);
        this.mboundView0 = (com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNewVersion.setTag(null);
        setRootTag(root);
        // Sets the catch-all bit so that the first pass applies both the listener branch and the
        // model branch, even when neither setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown variable ids return false, so the caller can tell that the variable does not
        // belong to this layout.
        if (com.jalleto.dianbo.module.common.BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.common.models.VersionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jalleto.dianbo.module.common.BR.listener);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.common.models.VersionInfo Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x2 reaches executeBindings through the 0x6 mask, so a model change refreshes
            // the texts but leaves the click listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = this.listener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String appVersionBtnCancelText = null;
        com.jalleto.dianbo.module.common.models.VersionInfo model = this.model;
        int modelGetType = 0;
        boolean modelGetType3 = false;
        java.lang.String modelTitle = null;

        // When listener is null the local forwarder stays null, and the 0x5 branch below then
        // clears the click listeners on all three views.
        if (((dirtyFlags & 0x5L) != 0) && (listener != null)) {

                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
        }
        // Example: a model whose getType() returns 3 makes modelGetType3 true, so the cancel
        // button reads R.string.exit_app; any other type, such as 1, gives R.string.close. Both
        // strings are fetched from the cancel button's resources.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves the type at 0 and the title null, so the cancel label falls
                // back to R.string.close and textNewVersion receives a null title.
                if (model != null) {
                    // read model.getType()
                    modelGetType = model.getType();
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                }


                // read model.getType() == 3
                modelGetType3 = (modelGetType) == (3);
            if((dirtyFlags & 0x6L) != 0) {
                if(modelGetType3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read model.getType() == 3 ? @string/exit_app : @string/close
                appVersionBtnCancelText = modelGetType3 ? this.appVersionBtnCancel.getResources().getString(R.string.exit_app) : this.appVersionBtnCancel.getResources().getString(R.string.close);
        }
        // Runs for a listener change or on the first pass; a model-only change (flags 0x2) skips
        // it, because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0) {

            this.appVersionBtnCancel.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.appVersionBtnUpdate.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.appVersionTvChecked.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // For a listener-only change (flags 0x1), 0x1 & 0x6 is 0, so the texts keep their last
        // values.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionBtnCancel, appVersionBtnCancelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNewVersion, modelTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.getType() == 3 ? @string/exit_app : @string/close
        flag 4 (0x10L): model.getType() == 3 ? @string/exit_app : @string/close
    flag mapping end*/

    // forwards clicks to the bound listener
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ViewOnClickListener value;

        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reached only after setValue with a non-null listener, because setValue returns null
            // instead of this for a null value.
            this.value.onClick(arg0);
        }
    }
}
