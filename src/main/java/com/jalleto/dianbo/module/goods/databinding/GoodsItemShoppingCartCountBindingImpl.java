/*
 * Binds a shopping-cart summary bar to four variables: a click listener, an item count, a
 * cart-mode flag and a total amount string. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, and only
 * the views whose inputs changed are updated. Bits above 0x10 are set only inside executeBindings,
 * to record which branch a derived value took. The count drives the account button, the cart icon
 * and the badge, while the cart flag switches the background, the margin, the label text and which
 * views are visible.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsItemShoppingCartCountBindingImpl extends GoodsItemShoppingCartCountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only package_amount_tv is located by its id, at index 7 of the eight-slot bindings
        // array; the other bound views fill indexes 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.package_amount_tv, 7);
    }

    /**
     * Reused wrapper that forwards clicks to the current listener; it is created on the first bind
     * that has a non-null listener and is re-pointed on later binds.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public GoodsItemShoppingCartCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the mapped views into the parent's fields; index 0 is the root ConstraintLayout and
     * index 7 is the id-mapped text view.
     */
    private GoodsItemShoppingCartCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on the views mapped at indexes 0 to 6; the id-mapped view at index 7
        // keeps its tag.
        this.accountBt.setTag(null);
        this.accountLayout.setTag(null);
        this.amountExplainTv.setTag(null);
        this.carNumTv.setTag(null);
        this.shoppingCarIv.setTag(null);
        this.totalsAmountTextTv.setTag(null);
        this.totalsAmountTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every view even before any variable is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask in executeBindings that tests a
                // variable bit also includes it, so this refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including derived bits or the all-ones starting
            // value.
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
        else if (BR.shoppingCartCount == variableId) {
            setShoppingCartCount((java.lang.Integer) variable);
        }
        else if (BR.isCart == variableId) {
            setIsCart((java.lang.Boolean) variable);
        }
        else if (BR.totalsAmount == variableId) {
            setTotalsAmount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        // Each setter keeps this order: store the value, set its bit under the lock, notify
        // observers, then request a rebind, so the bit is already set when executeBindings runs.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setShoppingCartCount(@Nullable java.lang.Integer ShoppingCartCount) {
        this.mShoppingCartCount = ShoppingCartCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shoppingCartCount);
        super.requestRebind();
    }
    @Override
    public void setIsCart(@Nullable java.lang.Boolean IsCart) {
        this.mIsCart = IsCart;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isCart);
        super.requestRebind();
    }
    @Override
    public void setTotalsAmount(@Nullable java.lang.String TotalsAmount) {
        this.mTotalsAmount = TotalsAmount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.totalsAmount);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter called during this pass
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalsAmountTextTvText = null;
        java.lang.Integer mShoppingCartCount = this.mShoppingCartCount;
        android.graphics.drawable.Drawable accountLayoutBackground = null;
        float totalsAmountTextTvLeftMargin = 0f;
        java.lang.Boolean mIsCart = this.mIsCart;
        boolean isCart = false;
        java.lang.String carNumTvJavaLangStringValueOfMShoppingCartCount = null;
        boolean carNumTvMShoppingCartCountInt0 = false;
        boolean isCartBoolean0 = false;
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener mListener = this.mListener;
        java.lang.String totalsAmount = mTotalsAmount;
        int isCartViewVISIBLEViewGONE = 0;
        int shoppingCarIvViewVISIBLEViewGONE = 0;
        OnClickListenerImpl listenerOnClick = null;
        // 0x13 covers listener, count and full rebinds; with a null listener listenerOnClick stays
        // null, which clears the click listeners set further down.
        if ((dirtyFlags & 0x13L) != 0) {
            if (mListener != null) {
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                listenerOnClick = mListenerOnClickAndroidViewViewOnClickListener.setValue(mListener);
            }
        }
        float carNumTvMShoppingCartCountInt1_0f = 0f;
        int carNumTvViewVISIBLEViewGONE = 0;
        // The count test also runs on listener changes (mask 0x17), because the badge's click
        // binding passes it as the clickable flag; safeUnbox turns a null count into 0, so null
        // counts as empty.
        if ((dirtyFlags & 0x17L) != 0) {
            carNumTvMShoppingCartCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(mShoppingCartCount) > 0;
            if ((dirtyFlags & 0x16L) != 0) {
                if(carNumTvMShoppingCartCountInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if(carNumTvMShoppingCartCountInt0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read carNumTvMShoppingCartCountInt0 ? 1.0f : 0.2f
                carNumTvMShoppingCartCountInt1_0f = ((dirtyFlags & 0x12L) != 0) ? (carNumTvMShoppingCartCountInt0 ? 1.0f : 0.2f) : 0f;
                // read java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(mShoppingCartCount))
                carNumTvJavaLangStringValueOfMShoppingCartCount = ((dirtyFlags & 0x12L) != 0) ? (java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(mShoppingCartCount))) : null;
        }
        // Mask 0x16 includes the count bit because the label text and badge visibility depend on
        // both values; a null mIsCart unboxes to false.
        if ((dirtyFlags & 0x16L) != 0) {
            isCart = androidx.databinding.ViewDataBinding.safeUnbox(mIsCart);
            if ((dirtyFlags & 0x14L) != 0) {
                if(isCart) {
                        dirtyFlags |= 0x40L | 0x100L | 0x1000L | 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L | 0x800L | 0x20000L;
                }
            }
            // 0x2000, set when not in cart mode, selects the formatted count label below.
            if ((dirtyFlags & 0x16L) != 0) {
                if(isCart) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Example: isCart true gives a visible explain text, a hidden cart icon, the cart
            // background and a common_0_dp left margin; false gives the reverse with common_20_dp.
            if ((dirtyFlags & 0x14L) != 0) {
                isCartViewVISIBLEViewGONE = (isCart) ? android.view.View.VISIBLE : android.view.View.GONE;
                accountLayoutBackground = (isCart) ? getDrawableFromResource(this.accountLayout, R.drawable.goods_shopping_car_total_price_bg) : getDrawableFromResource(this.accountLayout, R.drawable.goods_live_goods_total_price_bg);
                // read isCart ? @dimen/common_0_dp : @dimen/common_20_dp
                totalsAmountTextTvLeftMargin = (isCart ? totalsAmountTextTv.getResources().getDimension(R.dimen.common_0_dp) : totalsAmountTextTv.getResources().getDimension(R.dimen.common_20_dp));
                shoppingCarIvViewVISIBLEViewGONE = (isCart) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Adds the yuan sign in front of the formatted amount; it is recomputed only when the
        // amount changes or on a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            // read com.jalleto.dianbo.module.common.utils.StringUtils.changePrice(totalsAmount)
            totalsAmount = "¥"+com.jalleto.dianbo.module.common.utils.StringUtils.changePrice(totalsAmount);
        }
        // Outside cart mode the label is goods_totals_price_format filled with the raw count, e.g.
        // a count of 3 is passed as the format argument.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read totalsAmountTextTv.getResources().getString(R.string.goods_totals_price_format, mShoppingCartCount)
                totalsAmountTextTvText = (totalsAmountTextTv.getResources().getString(R.string.goods_totals_price_format, mShoppingCartCount));
        }
        // 0x400 is set only when the count is positive, so the badge starts as visible exactly
        // when the bar is not in cart mode.
        if ((dirtyFlags & 0x400L) != 0) {
            isCartBoolean0 = !isCart;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // the cart badge is only shown outside the cart when it holds items
            if(!carNumTvMShoppingCartCountInt0) {
                    isCartBoolean0 = false;
            }
            // In cart mode the fixed goods_total_amount string replaces the formatted label.
            if(isCart) {
                    totalsAmountTextTvText = totalsAmountTextTv.getResources().getString(R.string.goods_total_amount);
            }
            if(isCartBoolean0) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }


            // Trace: count 3 with isCart false gives VISIBLE; a count of 0, or cart mode, gives
            // GONE.
            carNumTvViewVISIBLEViewGONE = (isCartBoolean0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // A count of 0 dims the account button to 0.2 alpha and disables it and the cart icon; any
        // positive count restores alpha 1.0 and enables both, and the badge shows the count as
        // text, with null shown as "0".
        if ((dirtyFlags & 0x12L) != 0) {
            // setAlpha exists only from API 11, hence the version check.
            if(getBuildSdkInt() >= 11) {
                this.accountBt.setAlpha(carNumTvMShoppingCartCountInt1_0f);
            }
            this.accountBt.setEnabled(carNumTvMShoppingCartCountInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNumTv, carNumTvJavaLangStringValueOfMShoppingCartCount);
            this.shoppingCarIv.setEnabled(carNumTvMShoppingCartCountInt0);
        }
        // The same wrapper instance serves both the account button and the cart icon.
        if ((dirtyFlags & 0x11L) != 0) {
            this.accountBt.setOnClickListener(listenerOnClick);
            this.shoppingCarIv.setOnClickListener(listenerOnClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.accountLayout, accountLayoutBackground);
            this.amountExplainTv.setVisibility(isCartViewVISIBLEViewGONE);
            this.shoppingCarIv.setVisibility(shoppingCarIvViewVISIBLEViewGONE);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setLeftMargin(totalsAmountTextTv, totalsAmountTextTvLeftMargin);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.carNumTv.setVisibility(carNumTvViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalsAmountTextTv, totalsAmountTextTvText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The badge gets the listener with its clickable state tied to the count, so the badge
            // of an empty cart does not react to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.carNumTv, listenerOnClick, carNumTvMShoppingCartCountInt0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Receives the yuan-prefixed string built above, so the amount passed here is never
            // null.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.changeMoneySizeAndColor(this.totalsAmountTv, totalsAmount, 0, 0, 0, false, 0, 12, 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Current target, replaced on each bind through setValue.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        /**
         * Returning null for a null target lets the caller clear a view's listener instead of
         * installing a wrapper with nothing to call.
         */
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click unchanged to the current target.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): shoppingCartCount
        flag 2 (0x4L): isCart
        flag 3 (0x8L): totalsAmount
        flag 4 (0x10L): null
    flag mapping end*/
}
