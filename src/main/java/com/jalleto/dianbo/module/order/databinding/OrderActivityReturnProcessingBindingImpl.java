/*
 * Binds the return-processing screen's views to one click listener. The constructor takes the
 * views from the inflated layout. Setters record each change as a bit in mDirtyFlags and ask for a
 * rebind, and executeBindings later applies only the parts whose bits are set. The listener is the
 * only variable that reaches the views: it is wrapped in two cached stubs, one for the title bar's
 * child clicks and one shared by the submit button and the three selector rows. The view model is
 * stored but not read while binding.
 */
package com.jalleto.dianbo.module.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar;
import com.jalleto.dianbo.module.order.BR;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.viewmodel.ReturnProcessingViewModel;

public class OrderActivityReturnProcessingBindingImpl extends OrderActivityReturnProcessingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 12 of the 13-slot array that mapBindings fills; slots 0 to 5 are
     * the tagged views the constructor casts, with slot 0 as the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_service_type, 6);
        sViewsWithIds.put(R.id.tv_good_status, 7);
        sViewsWithIds.put(R.id.tv_return_reason, 8);
        sViewsWithIds.put(R.id.tv_return_amount, 9);
        sViewsWithIds.put(R.id.et_input_content, 10);
        sViewsWithIds.put(R.id.tv_number, 11);
        sViewsWithIds.put(R.id.images_recyclerview, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private ViewOnClickListenerImpl mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener;
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new listener and bit 0x4 a full invalidation; starting at -1 marks
     * everything dirty until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public OrderActivityReturnProcessingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrderActivityReturnProcessingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange never has a change to
        // record.
        super(bindingComponent, root, 0
            , (RoundButton) bindings[5]
            , (CommonTitleBar) bindings[1]
            , (EditText) bindings[10]
            , (RecyclerView) bindings[12]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.btnSubmit.setTag(null);
        this.commonTitleBar.setTag(null);
        this.llGoodsStatus.setTag(null);
        this.llReturnReason.setTag(null);
        this.llSelectServiceType.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Everything starts dirty, so the first executeBindings sets every click listener, to null
        // if none has been given yet.
        invalidateAll();
    }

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
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.listener == variableId) {
            setListener((ViewOnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ReturnProcessingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views keep the old listener until executeBindings runs; this only marks bit 0x1 and
        // schedules the pass.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ReturnProcessingViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during the
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewOnClickListener listener = this.mListener;
        ViewOnClickListenerImpl listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = null;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        // 0x5 is the listener bit or the invalidate-all bit; after setListener the flags are 0x1,
        // and 0x1 & 0x5 is nonzero, so the stubs are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null listener both stubs stay null, so the plain views below get a null
                // click listener.
                if (listener != null) {
                    // wrap the listener for the title bar and for the plain views, reusing the cached stubs
                    listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = ((mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener == null) ? (mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = new ViewOnClickListenerImpl()) : mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener).setValue(listener);
                    // setValue returns null for a null target, so a stub is never handed out
                    // without a listener behind it.
                    listenerOnClickAndroidViewViewOnClickListener = ((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The four plain views share one stub, so the listener has to tell them apart by the
            // view it receives.
            this.btnSubmit.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.commonTitleBar.addChildClickListener(listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener);
            this.llGoodsStatus.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llReturnReason.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llSelectServiceType.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ViewOnClickListenerImpl implements ViewOnClickListener{
        private ViewOnClickListener value;
        public ViewOnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View param0) {
            this.value.onClick(param0); 
        }
    }
    /**
     * Adapts a standard View.OnClickListener onto the module's listener interface, which lets one
     * listener serve both the title bar and the plain views.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ViewOnClickListener value;
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
