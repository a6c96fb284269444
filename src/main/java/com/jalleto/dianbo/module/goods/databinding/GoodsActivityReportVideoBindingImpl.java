/*
 * Binds the report-video screen's layout to two variables: a click listener and a
 * ReportVideoViewModel. The constructor collects the layout's views into an array, passes them to
 * the parent class and calls invalidateAll. invalidateAll sets bit 0x4 in mDirtyFlags and asks for
 * a rebind. setListener sets bit 0x1 and also asks for a rebind. executeBindings later reads and
 * clears the flags under the object lock and, if bit 0x1 or 0x4 is set, wraps the listener and
 * gives it to the title bar. The view model is only stored; no binding step reads it.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsActivityReportVideoBindingImpl extends GoodsActivityReportVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include entries to resolve.
        sIncludes = null;
        // Maps view ids to slots in the bindings array for slots 2 to 9. Slot 0 (the root) and
        // slot 1 (the title bar) are not listed here; they are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_reason_title_tv, 2);
        sViewsWithIds.put(R.id.report_reason_rv, 3);
        sViewsWithIds.put(R.id.report_content_rl, 4);
        sViewsWithIds.put(R.id.report_content_et, 5);
        sViewsWithIds.put(R.id.font_num_hint_tv, 6);
        sViewsWithIds.put(R.id.evidence_screenshot_tv, 7);
        sViewsWithIds.put(R.id.evidence_screenshot_rv, 8);
        sViewsWithIds.put(R.id.submit_bt, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.jalleto.dianbo.module.goods.databinding.GoodsActivityReportVideoBindingImpl.ViewOnClickListenerImpl mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener;

    public GoodsActivityReportVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-slot array whose slots are fixed by the
        // constructor's casts: 0 is the root ConstraintLayout, 1 the title bar and 2 to 9 the
        // views keyed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GoodsActivityReportVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[9]
            );
        // Clears the tag that mapBindings used to locate this view, so the tag is free again after
        // binding.
        this.commonTitleBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes sure the first bind runs even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are dropped; bit 0x4 alone
                // still passes the 0x5 test in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id that matches neither variable leaves variableSet false
        // and changes nothing.
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.ReportVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. It is set under the same lock that
            // executeBindings uses when it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.ReportVideoViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, so calling it
        // alone starts no binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A setListener that runs during this
            // pass sets its bit on the zeroed field, and that bit is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        com.jalleto.dianbo.module.goods.databinding.GoodsActivityReportVideoBindingImpl.ViewOnClickListenerImpl listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = null;

        // 0x5 is the listener bit 0x1 plus the invalidate bit 0x4. For example, right after
        // construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so the listener is applied; bit 0x2
        // alone would give 0 and skip this block.
        if ((dirtyFlags & 0x5L) != 0) {

            if (listener != null) {
                // One wrapper is created on first use and reused on every later rebind; only its
                // delegate changes.
                if (mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener == null) {
                    mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = new com.jalleto.dianbo.module.goods.databinding.GoodsActivityReportVideoBindingImpl.ViewOnClickListenerImpl();
                }
                listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener.setValue(listener);
            }
            // If the listener is null, the local stays null and null is passed to the title bar.
            this.commonTitleBar.addChildClickListener(listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ViewOnClickListenerImpl implements com.jalleto.dianbo.module.common.listener.ViewOnClickListener{
        /**
         * The listener that each click is forwarded to.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public ViewOnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // Returns null for a null delegate, so callers install no wrapper rather than one that
            // would forward to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the current delegate.
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    begin target dirty flags
     & 0x5L
     & ~0x5L
    end target dirty flags
    */
}
