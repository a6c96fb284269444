/*
 * Binds the new live video info layout: seven clickable views, a root relative layout and an
 * included goods list. setListener stores the listener, sets bit 0x2 and requests a rebind.
 * executeBindings then takes and clears mDirtyFlags under the instance lock, wraps the listener in
 * one shared click adapter and sets it on every clickable view. It finishes by running the
 * included list's own pass. Invalidation and pending checks cover both this binding and the
 * included one.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsActivityNewLiveVideoInfoBindingImpl extends GoodsActivityNewLiveVideoInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eleven slots; the root in slot 0 includes the goods list layout,
        // whose binding is placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"goods_goods_list"},
            new int[] {8},
            new int[] {R.layout.goods_goods_list});
        // The progressBar and rl_full ids have no expressions, so they get slots 9 and 10 only so
        // that they can be exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.rl_full, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public GoodsActivityNewLiveVideoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over the view tree fills the 11-entry bindings array by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GoodsActivityNewLiveVideoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; for example, slot 5
        // fills fullvideoView and slot 1 fills videoView.
        super(bindingComponent, root, 1
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[5]
            , (com.jalleto.dianbo.module.goods.databinding.GoodsGoodsListBinding) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout) bindings[7]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            );
        // Clears the tags that the mapping pass used to locate the bound views.
        this.fullvideoView.setTag(null);
        this.ivFullPayStatus.setTag(null);
        this.ivFullScreen.setTag(null);
        this.ivPayStatus.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBack.setTag(null);
        this.rlFullBack.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single full-rebind bit replaces any earlier bits, and executeBindings treats
                // it as all values dirty.
                mDirtyFlags = 0x8L;
        }
        // The included list is invalidated alongside, because this binding's pass ends by running
        // the list's bindings.
        goodGoodsList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty state left in the included list also counts as pending.
        if (goodGoodsList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through and return false, which tells the caller that the
        // layout has no such variable.
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.NewLiveVideoInfViewModel) variable);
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
            // Bit 0x2 marks the listener, so the next pass rewires the seven click handlers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.NewLiveVideoInfViewModel ViewModel) {
        // Only stores the model; it sets no dirty bit, requests no rebind, and the binding pass
        // does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included list.
        goodGoodsList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 maps to the included goods list binding.
                return onChangeGoodGoodsList((com.jalleto.dianbo.module.goods.databinding.GoodsGoodsListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodGoodsList(com.jalleto.dianbo.module.goods.databinding.GoodsGoodsListBinding GoodGoodsList, int fieldId) {
        // Only a whole-object change sets bit 0x1; a notice for a single field returns false and
        // is ignored.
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
            // Reading and zeroing together under the lock keeps the bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // 0xa covers listener (0x2) and full rebind (0x8); a pass with only 0x1 set skips both
        // blocks below and just runs the included list.
        if ((dirtyFlags & 0xaL) != 0) {

                // For a null listener the adapter stays null, so each view's click listener is
                // cleared.
                if (listener != null) {
                    // reuse the cached click adapter, pointing it at the current listener
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null listener setValue returns the cached adapter, so the same
                    // object is reused across passes.
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // One adapter serves all seven views and forwards each click along with the clicked
            // view.
            this.fullvideoView.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivFullPayStatus.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivFullScreen.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivPayStatus.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.rlBack.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.rlFullBack.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.videoView.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // Runs the included list's pending bindings after this binding's own work.
        executeBindingsOn(goodGoodsList);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because an adapter is installed only
            // when setValue received a non-null listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: goodGoodsList
        0x2L: listener
        0x8L: full rebind
    */
}
