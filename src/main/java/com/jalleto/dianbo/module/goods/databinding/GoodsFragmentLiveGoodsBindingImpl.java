/*
 * Holds the views of the live-goods fragment layout and attaches one click listener to the follow
 * button, the head image and the search bar. The constructor resolves the view tree into a slot
 * array, hands the typed views to the superclass and schedules a first binding pass. setListener
 * records the listener and sets a dirty bit. executeBindings consumes the dirty bits under a lock
 * and pushes an OnClickListenerImpl that wraps the listener, or null, onto the three views.
 * setViewModel only stores the model: it sets no dirty bit and requests no rebind.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsFragmentLiveGoodsBindingImpl extends GoodsFragmentLiveGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guide_short_video_num_tv, 4);
        sViewsWithIds.put(R.id.goods_tv_goods_name, 5);
        sViewsWithIds.put(R.id.cl_level, 6);
        sViewsWithIds.put(R.id.tv_level, 7);
        sViewsWithIds.put(R.id.level_rating, 8);
        sViewsWithIds.put(R.id.tv_follow_number, 9);
        sViewsWithIds.put(R.id.category_rv, 10);
        sViewsWithIds.put(R.id.goods_refresh_rv, 11);
        sViewsWithIds.put(R.id.ll_not_data, 12);
    }
    // views
    @NonNull
    private final com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl clickListenerImpl;

    public GoodsFragmentLiveGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 13 covers the four tagged views (0 to 3) plus the nine id-mapped views (4
        // to 12). A new id entry needs a larger count, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GoodsFragmentLiveGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false. The casts must follow the superclass constructor's
        // parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[4]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
            , (per.wsj.library.AndRatingBar) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the app can use
        // View tags on them freely.
        this.btnFollow.setTag(null);
        this.ivHeadImage.setTag(null);
        this.mboundView0 = (com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llSearch.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags, and replaces them
        // with only 0x4. The first pass therefore still enters the listener branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag that forces a full rebind. It is part of the 0x5 mask that
                // executeBindings tests.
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
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.LiveGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        // The reference is written before the lock is taken. The dirty bit set under the lock is
        // what makes the next executeBindings read it again.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        // Schedules executeBindings rather than running it immediately, so several setter calls
        // can merge into one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.LiveGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step. A setter that runs during the pass
        // sets a bit in the fresh flags and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        OnClickListenerImpl listenerClickAndroidViewViewOnClickListener = null;

        // The mask 0x5 is listener (0x1) plus full rebind (0x4). After construction the flags are
        // 0x4, and 0x4 & 0x5 = 4, so the views are wired even while mListener is still null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (listener != null) {

                    // A single OnClickListenerImpl is created lazily and reused. Later passes only
                    // swap its delegate through setValue.
                    if (clickListenerImpl == null) {
                        clickListenerImpl = new OnClickListenerImpl();
                    }
                    listenerClickAndroidViewViewOnClickListener = clickListenerImpl.setValue(listener);
            }
            // If listener is null, the local variable stays null, so all three views receive a
            // null click listener and earlier handlers are removed.
            this.btnFollow.setOnClickListener(listenerClickAndroidViewViewOnClickListener);
            this.ivHeadImage.setOnClickListener(listenerClickAndroidViewViewOnClickListener);
            this.llSearch.setOnClickListener(listenerClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Adapts the module's ViewOnClickListener to View.OnClickListener and forwards the clicked
         * view. setValue returns null for a null delegate, so the instance is never attached with
         * nothing to call, which would make onClick fail.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
}
