/*
 * Binds the live-video layout: a root constraint layout, four clickable views, a shop-name text
 * and an included live-info layout. The setters store the click listener and the salesman model,
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, then pushes only the affected values into the views and the included binding. The salesman
 * model is observed as local field 0, so its whole-object change notices also mark it dirty. The
 * instance lock guards mDirtyFlags between the setters and the binding pass.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsActivityLiveVideoBindingImpl extends GoodsActivityLiveVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eleven slots; the root in slot 0 includes the live-info layout,
        // whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"goods_item_live_liveinfo"},
            new int[] {6},
            new int[] {R.layout.goods_item_live_liveinfo});
        // These views carry ids but no binding expressions, so they get slots 7 to 10 only so that
        // the base class can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 7);
        sViewsWithIds.put(R.id.goods_icon_list_ll, 8);
        sViewsWithIds.put(R.id.goods_icon_list_new_fl, 9);
        sViewsWithIds.put(R.id.goods_icon_list_rv, 10);
    }
    // views
    @Nullable
    private final GoodsItemLiveLiveinfoBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public GoodsActivityLiveVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-entry array indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GoodsActivityLiveVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and salesmanInfo uses index 0; the view
        // arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[7]
            );
        // Clears the tags that the mapping pass used to find the bound views.
        this.allGoodsIv.setTag(null);
        this.closeIv.setTag(null);
        this.collapseTv.setTag(null);
        this.goodsIconListMainFl.setTag(null);
        this.mboundView0 = (GoodsItemLiveLiveinfoBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.shopNameTv.setTag(null);
        setRootTag(root);
        // Forces the first full binding pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier partial bits are replaced by the single
                // bit that executeBindings treats as everything dirty.
                mDirtyFlags = 0x8L;
        }
        // The included live-info binding is invalidated too, because this binding feeds its
        // variables.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when either this binding or the included one still has dirty state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched against the BR constants; an unknown id returns false, so the
        // caller knows this layout declares no such variable.
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.salesmanInfo == variableId) {
            setSalesmanInfo((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.LiverVideoViewModel) variable);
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
            // Bit 0x2 marks the listener, so the next pass reattaches the click handlers on the
            // four clickable views and the included layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setSalesmanInfo(@Nullable com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo) {
        // Subscribes to the new model as local field 0 and drops the old subscription, so later
        // change notices arrive in onFieldChange.
        updateRegistration(0, SalesmanInfo);
        this.mSalesmanInfo = SalesmanInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.salesmanInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.LiverVideoViewModel ViewModel) {
        // Only stores the model; it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the salesman model.
        switch (localFieldId) {
            case 0 :
                return onChangeSalesmanInfo((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSalesmanInfo(com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo, int fieldId) {
        // Only whole-object notices mark the model dirty; a notice for a single property returns
        // false and triggers no rebind.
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
            // Reading and zeroing the flags together under the lock means a setter called during
            // the pass sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        com.jalleto.dianbo.module.goods.model.SalesmanInfoModel salesmanInfo = mSalesmanInfo;
        java.lang.String salesmanInfoNicknameViewGoodsActivityLiveVideoBindingStringShopNameTvAndroidStringGoodsLiveShopNameFormatString = null;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // 0xa is listener (0x2) or full rebind (0x8); for example, after invalidateAll the flags
        // are 0x8, 0x8 & 0xa is nonzero, and so the click adapter is rebuilt.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null listener the adapter stays null, so the views below get a null click
                // listener.
                if (listener != null) {
                    // reuse the cached click adapter, pointing it at the current listener
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null listener setValue returns the cached adapter itself, so one
                    // instance is kept across passes.
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        // 0x9 is salesman (0x1) or full rebind (0x8); after only setListener the flags are 0x2,
        // and this text work is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (salesmanInfo != null) {
                    // read salesmanInfo.nickname
                    salesmanInfoNicknameViewGoodsActivityLiveVideoBindingStringShopNameTvAndroidStringGoodsLiveShopNameFormatString = salesmanInfo.getNickname();
                }


                // read @string/goods_live_shop_name_format
                salesmanInfoNicknameViewGoodsActivityLiveVideoBindingStringShopNameTvAndroidStringGoodsLiveShopNameFormatString = shopNameTv.getResources().getString(R.string.goods_live_shop_name_format, salesmanInfoNicknameViewGoodsActivityLiveVideoBindingStringShopNameTvAndroidStringGoodsLiveShopNameFormatString);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // One adapter instance serves all four views and forwards each click to the listener.
            this.allGoodsIv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.closeIv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.collapseTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.goodsIconListMainFl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mboundView0.setListener(listener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind (bit 0x8), since the value is a constant.
            this.mboundView0.setIsGoodsVideo(true);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The included layout receives the same model as this one.
            this.mboundView0.setSalesmanInfo(salesmanInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameTv, salesmanInfoNicknameViewGoodsActivityLiveVideoBindingStringShopNameTvAndroidStringGoodsLiveShopNameFormatString);
                

        }
        // Runs the included binding's own pass after this one has pushed its values into it.
        executeBindingsOn(mboundView0);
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
            // Forwards the clicked view unchanged.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: salesmanInfo
        0x2L: listener
        0x8L: full rebind
    */
}
