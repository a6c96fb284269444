/*
 * Binds the evaluation screen's views to two variables, a click listener and a view model. The
 * constructor maps the inflated tree into a sixteen-slot array, hands the typed views to the
 * superclass, then queues a full rebind. Setters store a value and set a bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock. When the listener bit or the
 * full-rebind bit is set, it wraps the listener and installs it on the submit button and as a
 * child-click listener on the title bar.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.user.BR;
import com.jalleto.dianbo.module.user.R;

public class UserActivityEvaluationBindingImpl extends UserActivityEvaluationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed here. The root (0), titleBar (1) and
        // btnSubmit (2) are found through their binding tags, so the bindings array needs 16
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_image, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.score_rt, 5);
        sViewsWithIds.put(R.id.cb_hide, 6);
        sViewsWithIds.put(R.id.ratingbar_patience, 7);
        sViewsWithIds.put(R.id.tv_ratingbar_patience_text, 8);
        sViewsWithIds.put(R.id.ratingbar_attitude, 9);
        sViewsWithIds.put(R.id.tv_ratingbar_attitude_text, 10);
        sViewsWithIds.put(R.id.ratingbar_speciality, 11);
        sViewsWithIds.put(R.id.tv_ratingbar_speciality_text, 12);
        sViewsWithIds.put(R.id.cl_level, 13);
        sViewsWithIds.put(R.id.level_rating, 14);
        sViewsWithIds.put(R.id.tv_level, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    private ViewOnClickListenerImpl mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener;

    public UserActivityEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus fifteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings slot is cast to the type the superclass expects at that parameter position, so
     * the slot numbers must agree with sViewsWithIds and the layout's binding tags. If they
     * disagree, the cast throws ClassCastException or the wrong view gets bound.
     */
    private UserActivityEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[3]
            , (per.wsj.library.AndRatingBar) bindings[14]
            , (com.jalleto.dianbo.module.common.views.niceratingbar.RatingBarView) bindings[9]
            , (com.jalleto.dianbo.module.common.views.niceratingbar.RatingBarView) bindings[7]
            , (com.jalleto.dianbo.module.common.views.niceratingbar.RatingBarView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // The binding tags on btnSubmit, the root and titleBar were needed only to find these
        // views during mapBindings, so they are cleared here. setRootTag then records this binding
        // on the root view so it can be looked up from that view.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and replaces any other pending bits. It falls inside
                // the 0x5 mask tested in executeBindings, so the first pass installs the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than listener or viewModel returns false so the caller knows the variable is
        // not part of this layout. A known id with a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.user.viewmodel.EvaluationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks a listener change. mListener is written before the bit is set, and
            // executeBindings reads mListener only after taking the flags, so a pass triggered by
            // this call sees the new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalleto.dianbo.module.user.viewmodel.EvaluationViewModel ViewModel) {
        // Stores the reference only. It sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        OnClickListenerImpl clickListener = null;
        ViewOnClickListenerImpl childClickListener = null;

        // listener wrappers are cached and reused between rebinds
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 covers the listener bit 0x1 and the full-rebind bit 0x4. After setListener
            // the flags are 0x1, and 0x1 & 0x5 = 0x1, so both wrappers are refreshed. With a null
            // listener both locals stay null.
            if (listener != null) {
                childClickListener = (((mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener == null) ? (mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = new ViewOnClickListenerImpl()) : mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener).setValue(listener));
                clickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
            }
        }
        // Runs even when the listener is null, in which case both calls receive null and the
        // button's click listener is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnSubmit.setOnClickListener(clickListener);
            this.titleBar.addChildClickListener(childClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ViewOnClickListenerImpl implements com.jalleto.dianbo.module.common.listener.ViewOnClickListener{
        /**
         * One instance is kept per binding and re-pointed through setValue on each rebind, and
         * every click is forwarded to this value.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public ViewOnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // Null in gives null out, so the caller can pass the result straight to a view and a
            // cleared listener arrives as null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }


    /**
     * Adapts the module's ViewOnClickListener to Android's View.OnClickListener so that
     * setOnClickListener on the submit button can accept it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
