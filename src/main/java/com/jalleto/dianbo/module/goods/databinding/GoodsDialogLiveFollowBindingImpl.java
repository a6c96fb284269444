/*
 * Binds the follow dialog to a click listener on the follow button and to a salesman model that
 * supplies the avatar and the nickname. Bit 0x1 marks the model, 0x2 the listener and 0x4 a full
 * rebind. Unlike the listener, the model is registered in observable slot 0, so a whole-object
 * change notification from it marks the model dirty again. executeBindings() takes and clears the
 * mask under the lock, reads the variables once, and updates only the views of the dirty groups.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsDialogLiveFollowBindingImpl extends GoodsDialogLiveFollowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // goods_follow_desc_tv has no expression, so it is found by id and placed in slot 4.
        sViewsWithIds.put(R.id.goods_follow_desc_tv, 4);
    }
    // views
    @NonNull
    private final com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout mboundView0;
    private com.jalleto.dianbo.module.goods.databinding.GoodsDialogLiveFollowBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public GoodsDialogLiveFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodsDialogLiveFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which setModel fills through updateRegistration(0, ...). The view
        // arguments are the follow button 3, description 4, avatar 1 and name 2.
        super(bindingComponent, root, 1
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.followBt.setTag(null);
        this.liveAvatarIv.setTag(null);
        this.liveNameTv.setTag(null);
        this.mboundView0 = (com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 falls inside both masks (0x5 and 0x6), so every
                // bound view is written again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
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
        else if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        // Stored before bit 0x2 is set, so the next pass reads the new listener.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.goods.model.SalesmanInfoModel Model) {
        // Moves observable slot 0 from the previous model to the new one before the field changes;
        // passing null leaves the slot with nothing to observe.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so all other ids fall through to
                // false.
                return onChangeModel((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.jalleto.dianbo.module.goods.model.SalesmanInfoModel ModelObj, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a notice for a single field
        // id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = null;
        // listener.onClick(android.view.View)
        com.jalleto.dianbo.module.goods.databinding.GoodsDialogLiveFollowBindingImpl.OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        // model.getAvatar()
        java.lang.String modelGetAvatar = null;
        // model
        com.jalleto.dianbo.module.goods.model.SalesmanInfoModel model = null;
        // model.getNickname()
        java.lang.String modelGetNickname = null;

        // Read once, so the views are filled from one consistent pair of values.
        listener = this.listener;
        model = this.model;

        // 0x6 means the listener bit or the full-rebind bit. A null listener leaves the wrapper
        // null, which removes the click handler.
        if ((dirtyFlags & 0x6L) != 0) {



                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new com.jalleto.dianbo.module.goods.databinding.GoodsDialogLiveFollowBindingImpl.OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // 0x5 means the model bit or the full-rebind bit; it covers both views that depend on the
        // model.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, both strings stay null, so the image loader gets a null
                // address and the name text is set to null.
                if (model != null) {
                    // read model.getAvatar()
                    modelGetAvatar = model.getAvatar();
                    // read model.getNickname()
                    modelGetNickname = model.getNickname();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Applies the listener computed above; other views are untouched when only this group
            // is dirty.
            this.followBt.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The 0 and false arguments are passed on unchanged to the shared loader.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.liveAvatarIv, modelGetAvatar, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveNameTv, modelGetNickname);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that onClick forwards to.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so setOnClickListener clears the handler rather
            // than installing an empty wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings() calls setValue only with a non-null listener, so on that path value is never
            // null here.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
