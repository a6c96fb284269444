/*
 * Fills GoodsFragmentHomePageBinding from a goods_fragment_home_page view and routes clicks on the
 * location text and search button to the bound ViewOnClickListener. Dirty bit 0x1 marks a listener
 * change and 0x4 marks a full invalidate. executeBindings reapplies the click handlers whenever
 * either bit is set, wrapping the listener in one reused OnClickListenerImpl. Setting the view
 * model stores it without setting a bit.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsFragmentHomePageBindingImpl extends GoodsFragmentHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.home_tabs_parent_layout, 4);
        sViewsWithIds.put(R.id.home_tabs, 5);
        sViewsWithIds.put(R.id.goods_viewpager, 6);
        // Slots 1 and 2 are not in this table; mapBindings fills them from the binding tags on
        // homeLocationTv and homeSearchBt, which the constructor then clears.
        sViewsWithIds.put(R.id.notice_view, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created on first use in executeBindings and reused afterwards, so a new listener replaces
     * the wrapped value instead of allocating a new wrapper.
     */
    private OnClickListenerImpl mListenerImpl;

    public GoodsFragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // Eight slots: the root at 0, the two tagged views at 1 and 2, and the five id-bearing
        // views at 3 to 7.
        this(bindings, root, mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
    }
    private GoodsFragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindingComponents[3]
            , (androidx.viewpager.widget.ViewPager) bindingComponents[6]
            , (android.widget.TextView) bindingComponents[1]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindingComponents[2]
            , (com.jalleto.dianbo.module.common.views.magicindicator.MagicIndicator) bindingComponents[5]
            , (android.widget.RelativeLayout) bindingComponents[4]
            , (com.jalleto.dianbo.module.goods.views.noticeview.MarqueeView) bindingComponents[7]
            );
        this.homeLocationTv.setTag(null);
        this.homeSearchBt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty with 0x4, so the first executeBindings runs the 0x5 branch and
        // sets click handlers even if no listener was given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask used by executeBindings, so a full invalidate
                // reapplies the click handlers.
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
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.HomePageViewModel) variable);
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
            // Bit 0x1 is set under the lock before requestRebind, so the scheduled pass sees the
            // change; for example, flags 0x0 become 0x1, and 0x1 & 0x5 is nonzero, so the handlers
            // are reset.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the bindable listener property know it changed.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.HomePageViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x5 combines the listener bit 0x1 and the invalidate bit 0x4; for example,
        // flags 0x4 give 0x4 & 0x5 = 0x4, so the branch runs.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null listener the local stays null, so both views get a null click
                // listener and lose their handler.
                if (listener != null) {
                    // read listener::onClick
                    if (mListenerImpl == null) {
                        mListenerImpl = new OnClickListenerImpl();
                    }
                    listenerOnClickAndroidViewViewOnClickListener = mListenerImpl.setValue(listener);
                }
                // Both views share one wrapper, so the bound listener receives the clicked View
                // and must tell the two apart itself.
                this.homeLocationTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
                this.homeSearchBt.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the views' click listener
            // instead of installing a wrapper around nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the listener stored by the most recent setValue.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
