/*
 * Binds a shop-detail screen: a detail model's cover image, name, license image and service list,
 * plus a click listener on the back row. The listener and detail-model setters store their
 * variable, set its dirty bit and request a rebind. executeBindings later takes and clears the
 * bits and updates only the views those bits cover. Bit 0x1 tracks the listener, 0x2 the detail
 * model and 0x8 a full refresh, so the mask 0x9 fires on a listener change or a full refresh, and
 * 0xa on a model change or a full refresh. The view model is accepted, but no binding reads it.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsActivityHomeShopDetailBindingImpl extends GoodsActivityHomeShopDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no binding expression, each pinned to a fixed slot from 7 to 10
        // of the 11-entry bindings array; the bound views fill slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_about_shop, 7);
        sViewsWithIds.put(R.id.shop_icon, 8);
        sViewsWithIds.put(R.id.service_tf, 9);
        sViewsWithIds.put(R.id.img_back, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public GoodsActivityHomeShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array, one slot per
        // mapped view; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GoodsActivityHomeShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is tracked, which is why
        // onFieldChange returns false. Slots passed here must match the indexes in sViewsWithIds,
        // e.g. slot 10 for img_back.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.jalleto.dianbo.module.common.views.flowlayout.TagFlowLayout) bindings[9]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served mapBindings in locating these views, so they are cleared once each
        // view is held in a field.
        this.imgHomeShopHead.setTag(null);
        this.imgLicence.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBack.setTag(null);
        this.tvLicense.setTag(null);
        this.tvService.setTag(null);
        this.tvShopName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks every binding dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 falls inside both masks, 0xa and 0x9, that
                // executeBindings tests, so bits already set would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist to ask, so any nonzero flag is the whole answer.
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
        else if (BR.detailModel == variableId) {
            setDetailModel((com.jalleto.dianbo.module.goods.model.HomeShopDetailModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.HomeshopDetailViewModel) variable);
        }
        else {
            // Ids this layout does not declare return false, so the caller can tell the variable
            // was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that BR.listener changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setDetailModel(@Nullable com.jalleto.dianbo.module.goods.model.HomeShopDetailModel DetailModel) {
        this.mDetailModel = DetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.HomeshopDetailViewModel ViewModel) {
        // Unlike the other two setters, this sets no dirty bit and requests no rebind;
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int detailModelShopServiceSizeIntegerGreaterThan0ViewVisibleViewGone = 0;
        int detailModelBusinessLicenseImgLengthIntegerGreaterThan0ViewVisibleViewGone = 0;
        java.lang.String detailModelShopCoverImg = null;
        boolean detailModelShopServiceSizeIntegerGreaterThan0 = false;
        boolean detailModelBusinessLicenseImgLengthIntegerGreaterThan0 = false;
        java.lang.String detailModelShopName = null;
        java.lang.String detailModelBusinessLicenseImg = null;
        java.util.List<java.lang.String> detailModelShopService = null;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        com.jalleto.dianbo.module.goods.model.HomeShopDetailModel detailModel = mDetailModel;

        // A null model leaves every string and the list null, and both checks below treat null as
        // empty. Example: a service list of 2 entries gives size 2 > 0, so the service label is
        // VISIBLE; a license string "" gives length 0, so the license label is GONE.
        if ((dirtyFlags & 0xaL) != 0) {


                if (detailModel != null) {
                    // read detailModel.shopCoverImg
                    detailModelShopCoverImg = detailModel.getShopCoverImg();
                    // read detailModel.shopName
                    detailModelShopName = detailModel.getShopName();
                    // read detailModel.shopService
                    detailModelShopService = detailModel.getShopService();
                    // read detailModel.businessLicenseImg
                    detailModelBusinessLicenseImg = detailModel.getBusinessLicenseImg();
                }


                // read (detailModel.shopService).size() > (0)
                detailModelShopServiceSizeIntegerGreaterThan0 = ((detailModelShopService != null) ? detailModelShopService.size() : 0) > 0;
                // read (detailModel.businessLicenseImg.length()) > (0)
                detailModelBusinessLicenseImgLengthIntegerGreaterThan0 = ((detailModelBusinessLicenseImg != null) ? detailModelBusinessLicenseImg.length() : 0) > 0;
            // These branch bits record which side of each condition was taken, as listed in the
            // flag mapping below.
            if((dirtyFlags & 0xaL) != 0) {
                if(detailModelShopServiceSizeIntegerGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(detailModelBusinessLicenseImgLengthIntegerGreaterThan0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }



                        // read (detailModel.shopService).size() > (0) ? View.VISIBLE : View.GONE
                        detailModelShopServiceSizeIntegerGreaterThan0ViewVisibleViewGone = detailModelShopServiceSizeIntegerGreaterThan0 ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read (detailModel.businessLicenseImg.length()) > (0) ? View.VISIBLE : View.GONE
                        detailModelBusinessLicenseImgLengthIntegerGreaterThan0ViewVisibleViewGone = detailModelBusinessLicenseImgLengthIntegerGreaterThan0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

                if (listener != null) {
                    // read listener::onClick
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null listener the local stays null, so the back row's click listener is
            // removed.
            this.rlBack.setOnClickListener(((android.view.View.OnClickListener) (listenerOnClickAndroidViewViewOnClickListener)));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.imgHomeShopHead, detailModelShopCoverImg, 0, false);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.imgLicence, detailModelBusinessLicenseImg, 0, false);
            this.tvLicense.setVisibility(detailModelBusinessLicenseImgLengthIntegerGreaterThan0ViewVisibleViewGone);
            this.tvService.setVisibility(detailModelShopServiceSizeIntegerGreaterThan0ViewVisibleViewGone);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, detailModelShopName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): detailModel
        flag 3 (0x8L): null
        flag 4 (0x10L): detailModel.shopService.size() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): detailModel.shopService.size() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): detailModel.businessLicenseImg.length() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): detailModel.businessLicenseImg.length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
