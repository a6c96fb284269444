/*
 * Binds the pay-status dialog: it shows the salesman's avatar in a round image and sends clicks
 * from the close, order and sure buttons to one callback. Each setter sets a dirty bit under the
 * object lock and schedules a pass: 0x1 for the salesman model, 0x2 for the listener, and 0x4 for
 * a full rebind. executeBindings takes those bits and redoes only the avatar load or the click
 * wiring they touch. The salesman model is also registered as an observed field, so a whole-object
 * change notification marks the avatar dirty again.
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

public class GoodsDialogPayStatusBindingImpl extends GoodsDialogPayStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only views with an id but no expression; slots 0 to 4 hold the root, the avatar
        // image and the three clickable views, which are taken by position.
        sViewsWithIds.put(R.id.dialog_status_icon, 5);
        sViewsWithIds.put(R.id.common_pop_dialog_title, 6);
        sViewsWithIds.put(R.id.common_pop_dialog_content, 7);
        sViewsWithIds.put(R.id.divider_line, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView mboundView1;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public GoodsDialogPayStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8, matching the indices used in the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GoodsDialogPayStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields; its one slot, id 0, is filled by
        // setSalesmanInfoModel and read back in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.dialogClose.setTag(null);
        this.dialogOrderBtn.setTag(null);
        this.dialogSureBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which both masks in executeBindings include, then schedules a
                // pass.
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
        else if (BR.salesmanInfoModel == variableId) {
            setSalesmanInfoModel((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setSalesmanInfoModel(@Nullable com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfoModel) {
        // Registers the new model under local field id 0, so its later change notifications arrive
        // in onFieldChange with that id.
        updateRegistration(0, SalesmanInfoModel);
        this.salesmanInfoModel = SalesmanInfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.salesmanInfoModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the id given to updateRegistration; any other id returns false.
                return onChangeSalesmanInfoModel((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSalesmanInfoModel(com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfoModel, int fieldId) {
        // Only a whole-object change (BR._all) dirties the avatar; a change to one named property
        // returns false and causes no rebind.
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
            // Takes and clears the bits together, so bits set by a setter during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener = listener;
        // salesmanInfoModel.avatar
        java.lang.String salesmanInfoModelAvatar = null;
        // salesmanInfoModel
        com.jalleto.dianbo.module.goods.model.SalesmanInfoModel salesmanInfoModel = this.salesmanInfoModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.jalleto.dianbo.module.goods.databinding.GoodsDialogPayStatusBindingImpl.OnClickListenerImpl listenerAndroidViewViewOnClickListener = null;
        // salesmanInfoModel != null
        boolean salesmanInfoModelJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // Mask 0x6 means a new listener (0x2) or a full rebind (0x4). Example: if only
        // setSalesmanInfoModel ran since the last pass, the bits are 0x1, 0x1 & 0x6 is 0, and the
        // click wiring is left as is.
        if ((dirtyFlags & 0x6L) != 0 && listenerJavaLangObjectNull) {


            {
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                mListenerOnClickAndroidViewViewOnClickListener.setValue(Listener);
                listenerAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener;
            }
        }
        salesmanInfoModelJavaLangObjectNull = (salesmanInfoModel) != (null);
        // Mask 0x5 means a model change (0x1) or a full rebind (0x4); with a null model the avatar
        // stays null.
        if ((dirtyFlags & 0x5L) != 0 && salesmanInfoModelJavaLangObjectNull) {


            salesmanInfoModelAvatar = salesmanInfoModel.getAvatar();
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // All three buttons share one wrapper, so the callback tells them apart by the view
            // passed to onClick; a null listener clears all three.
            this.dialogClose.setOnClickListener(listenerAndroidViewViewOnClickListener);
            this.dialogOrderBtn.setOnClickListener(listenerAndroidViewViewOnClickListener);
            this.dialogSureBtn.setOnClickListener(listenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on bit 0x1 or 0x4 even with a null avatar when there is no model, leaving that
            // case to BindingConfig.loadImage.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.mboundView1, salesmanInfoModelAvatar, 0, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ViewOnClickListener value;
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            // Returns null for a null delegate, otherwise this wrapper; the caller ignores the
            // result.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view; the wrapper is installed only once it holds a non-null
            // delegate.
            this.value.onClick(arg0); 
        }
    }
}
