/*
 * Implements the unlive video binding and forwards its variables to the included live-info
 * binding. Setters record a dirty bit and request a rebind. executeBindings consumes the bits,
 * installs one shared click wrapper on seven views, passes the listener and salesman info into the
 * include, and then runs the include's own bindings. Observed fields (the include and the salesman
 * info) report changes through onFieldChange, which sets the matching bit. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach into the include so the two bindings stay in
 * step.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsActivityUnliveVideoBindingImpl extends GoodsActivityUnliveVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots. Slot 0, the root, contains one include: the layout
        // goods_item_live_liveinfo, whose binding is stored at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"goods_item_live_liveinfo"},
            new int[] {8},
            new int[] {R.layout.goods_item_live_liveinfo});
        // Slots 9 to 15 are found by view ID; slots 1 to 7 are the click targets and the video
        // view, found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.img_defend, 10);
        sViewsWithIds.put(R.id.gift_root_layout, 11);
        sViewsWithIds.put(R.id.firstItemLayout, 12);
        sViewsWithIds.put(R.id.lastItemLayout, 13);
        sViewsWithIds.put(R.id.all_animation_view, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public GoodsActivityUnliveVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 matches the include table: indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GoodsActivityUnliveVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the included binding and slot 1 is the salesman info,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.jalleto.dianbo.module.goods.views.AnimationScreenView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (com.jalleto.dianbo.module.goods.views.GiftItemLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (com.jalleto.dianbo.module.goods.views.GiftRootLayout) bindings[11]
            , (com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveLiveinfoBinding) bindings[8]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.jalleto.dianbo.module.goods.views.GiftItemLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            );
        // These tags were only needed for mapBindings to find the views, so each is reset to null.
        this.allGoodsIv.setTag(null);
        this.closeIv.setTag(null);
        this.giftIv.setTag(null);
        this.goodsNumTv.setTag(null);
        this.ivPayStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlDefendList.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        // Sets the initial bit, so the first pass installs the listeners, sets the include's video
        // flag and pushes the salesman info even if no setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is in each executeBindings mask (0x14, 0x10 and
                // 0x12), so every update runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so its own views are re-evaluated when executeBindingsOn
        // runs.
        goodsItemLiveLiveinfoInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, because this binding's
        // executeBindings is what drives it.
        if (goodsItemLiveLiveinfoInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, letting a caller know the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.salesmanInfo == variableId) {
            setSalesmanInfo((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.UnLiveVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x4 is in mask 0x14, so the next pass reinstalls the click handlers and hands the
            // listener to the include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setSalesmanInfo(@Nullable com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo) {
        // Registers the new object in observed slot 1, replacing any earlier one, before storing
        // it, so its change notifications reach onChangeSalesmanInfo.
        updateRegistration(1, SalesmanInfo);
        this.mSalesmanInfo = SalesmanInfo;
        synchronized(this) {
            // 0x2 appears only in mask 0x12. Example: with flags 0x2, 0x2 & 0x12 = 0x2, so the
            // include receives the salesman info, while 0x2 & 0x14 = 0 leaves the click handlers
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.salesmanInfo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.UnLiveVideoViewModel ViewModel) {
        // Only stores the reference: no bit is set, no rebind is requested, and executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include so it observes with the same lifecycle as this binding.
        goodsItemLiveLiveinfoInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slots other than 0 and 1 report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsItemLiveLiveinfoInclude((com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveLiveinfoBinding) object, fieldId);
            case 1 :
                return onChangeSalesmanInfo((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsItemLiveLiveinfoInclude(com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveLiveinfoBinding GoodsItemLiveLiveinfoInclude, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
        // false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSalesmanInfo(com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo, int fieldId) {
        // Only BR._all sets 0x2; notifications for single properties return false, so they do not
        // push the object to the include again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copy and clear under the lock: a setter running during this pass sets a fresh bit
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        // Fields are read into locals once, so every update in this pass uses the same values.
        com.jalleto.dianbo.module.goods.model.SalesmanInfoModel salesmanInfo = mSalesmanInfo;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x14 is the listener bit 0x4 or the initial bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null listener leaves the wrapper null, so the views lose their click handlers;
                // otherwise the single cached wrapper is repointed at the new listener.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // All seven views share one wrapper, so the listener must tell them apart by the view
            // passed to onClick.
            this.allGoodsIv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.closeIv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.giftIv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // The include receives the raw listener, including null, and applies it through its
            // own bindings.
            this.goodsItemLiveLiveinfoInclude.setListener(listener);
            this.goodsNumTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivPayStatus.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.rlDefendList.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.videoView.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // Only the initial bit triggers this, so the flag is set once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.goodsItemLiveLiveinfoInclude.setIsGoodsVideo(true);
        }
        // 0x12 is the salesman-info bit or the initial bit; a null salesman info is passed through
        // as null.
        if ((dirtyFlags & 0x12L) != 0) {

            this.goodsItemLiveLiveinfoInclude.setSalesmanInfo(salesmanInfo);
        }
        // Runs on every pass, so values just handed to the include appear in its views in this
        // same pass.
        executeBindingsOn(goodsItemLiveLiveinfoInclude);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // A null value yields null, so the binding installs no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after setValue with a non-null listener, since the binding installs
            // this object only then.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsItemLiveLiveinfoInclude
        flag 1 (0x2L): salesmanInfo
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
