/*
 * Concrete binding for the video info layout that routes clicks from seven views to the one
 * listener variable. Setting the listener sets a dirty flag and requests a rebind; the next
 * executeBindings wraps the listener in a reusable OnClickListener adapter and installs it on all
 * seven views, or installs null when the listener is null. The view model is only stored, since no
 * view reads from it. Dirty flags are read and cleared under the instance lock so setters and
 * binding passes can interleave.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsActivityVideoInfoBindingImpl extends GoodsActivityVideoInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only four views are found by id, in slots 8 to 11; mapBindings fills slots 1 to 7 from
        // the views' binding tags, which the constructor later clears.
        sViewsWithIds.put(R.id.goods_recyclerView, 8);
        sViewsWithIds.put(R.id.car_num_tv, 9);
        sViewsWithIds.put(R.id.rl_play, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public GoodsActivityVideoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root in slot 0, seven tagged views in 1 to 7 and the four id-mapped
        // views in 8 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GoodsActivityVideoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving their tag
        // slots free once the views are bound to fields.
        this.btnAddCard.setTag(null);
        this.btnBuy.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBack.setTag(null);
        this.rlPlayView.setTag(null);
        this.tvShopDesc.setTag(null);
        this.tvShowCard.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate flag; executeBindings tests it together with the
                // listener flag in the 0x5 mask, so invalidating reinstalls the click handlers.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.VideoInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1 so the next pass reapplies click handlers, notifies observers of the listener
     * property, then schedules the pass.
     */
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Stores the model without setting a flag or requesting a rebind, because no binding in
     * executeBindings reads it.
     */
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.VideoInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks work for the next pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x5 combines the listener flag 0x1 and the invalidate flag 0x4; for example, after
        // setListener alone the flags are 0x1, 0x1 & 0x5 is nonzero and the handlers are rebuilt,
        // while setViewModel alone leaves the flags at 0 and skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // With a null listener the local stays null, so this clears click handling on all seven
        // views rather than leaving an old handler installed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnAddCard.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnBuy.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.rlBack.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.rlPlayView.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvShopDesc.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvShowCard.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.videoView.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        /**
         * Returns null for a null target, so the caller installs no handler instead of an adapter
         * that would forward to null.
         */
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the wrapped listener, which tells the views apart
            // itself.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
