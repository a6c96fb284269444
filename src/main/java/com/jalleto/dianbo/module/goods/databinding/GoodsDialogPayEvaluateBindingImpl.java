/*
 * Binds the pay-evaluate dialog layout: it finds its twelve views once and wires one click
 * callback onto the submit button. The constructor collects the views into an array by slot and
 * passes the typed views to the parent. It then calls invalidateAll so the first executeBindings
 * pass runs in full. Setters record which input changed as a bit in mDirtyFlags under the object
 * lock. executeBindings takes and clears those bits and redoes only the work they guard. The view
 * model is stored, but no expression here reads it.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsDialogPayEvaluateBindingImpl extends GoodsDialogPayEvaluateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no
        // expression; slot 0 (root) and slot 1 (submit button) are not listed here and get
        // setTag(null) in the constructor instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_image, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.score_rt, 4);
        sViewsWithIds.put(R.id.cb_hide, 5);
        sViewsWithIds.put(R.id.ratingbar_patience, 6);
        sViewsWithIds.put(R.id.tv_ratingbar_patience_text, 7);
        sViewsWithIds.put(R.id.ratingbar_attitude, 8);
        sViewsWithIds.put(R.id.tv_ratingbar_attitude_text, 9);
        sViewsWithIds.put(R.id.ratingbar_speciality, 10);
        sViewsWithIds.put(R.id.tv_ratingbar_speciality_text, 11);
    }
    // views
    @NonNull
    private final com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public GoodsDialogPayEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: one slot per indexed view, slots 0 through 11 as
        // used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GoodsDialogPayEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[2]
            , (com.jalleto.dianbo.module.common.views.niceratingbar.RatingBarView) bindings[8]
            , (com.jalleto.dianbo.module.common.views.niceratingbar.RatingBarView) bindings[6]
            , (com.jalleto.dianbo.module.common.views.niceratingbar.RatingBarView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags of the two views taken from the bindings array by slot rather than by
        // id.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x4, the full-rebind bit that the mask in executeBindings
     * includes, then schedules a pass; 0x4 alone already redoes all work, so losing other bits is
     * harmless.
     */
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
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.EvaluateDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        // Assigns before setting bit 0x1 so the next pass reads the new value;
        // notifyPropertyChanged informs observers of this binding and requestRebind schedules the
        // pass.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.EvaluateDialogViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads the view model.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass rather than having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener = listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.jalleto.dianbo.module.goods.databinding.GoodsDialogPayEvaluateBindingImpl.OnClickListenerImpl listenerAndroidViewViewOnClickListener = null;



        listenerJavaLangObjectNull = (listener) != (null);
        // Mask 0x5 means a new listener (0x1) or a full rebind (0x4). Example: setListener(l)
        // after the first pass leaves 0x1, and 0x1 & 0x5 is nonzero, so the wrapper is updated; a
        // null listener skips this block and leaves the local wrapper null.
        if ((dirtyFlags & 0x5L) != 0 && listenerJavaLangObjectNull) {


            {
                // One wrapper is kept across passes; only its delegate is swapped.
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                mListenerOnClickAndroidViewViewOnClickListener.setValue(Listener);
                listenerAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Runs even when the listener is null, passing null so the button drops its old
                // click listener.
                this.btnSubmit.setOnClickListener(listenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ViewOnClickListener value;
        /**
         * Returns null for a null delegate, otherwise this wrapper; executeBindings ignores the
         * result and checks for null itself.
         */
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the delegate; the wrapper is installed only after a
            // non-null delegate has been set.
            this.value.onClick(arg0); 
        }
    }
}
