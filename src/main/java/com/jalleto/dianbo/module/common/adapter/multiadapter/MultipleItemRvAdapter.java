/*
 * Lets a list adapter draw each row with the provider registered for that row's view type.
 * finishInitialize() must run once, from the subclass constructor, before rows bind. It creates
 * the ProviderDelegate, installs a MultiTypeDelegate that asks getViewType() for each item, and
 * runs registerItemProvider() so the subclass fills the delegate. It then pairs each provider's
 * type with its layout. convert() later finds the provider by the holder's view type and hands it
 * the context, the shared data list and the row's index.
 */
package com.jalleto.dianbo.module.common.adapter.multiadapter;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.adapter.multiadapter.provider.BaseItemProvider;
import com.jalleto.dianbo.module.common.adapter.multiadapter.util.MultiTypeDelegate;

import java.util.List;

/**
 * BaseQuickAdapter whose rows are drawn by item providers, one per view type. Subclasses
 * register their providers in registerItemProvider() and call finishInitialize() from their
 * constructor.
 */
public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    /**
     * Null until finishInitialize() runs, and convert() reads it with no check.
     */
    protected ProviderDelegate mProviderDelegate;

    public MultipleItemRvAdapter(@Nullable List<T> data) {
        super(data);
    }

    protected abstract int getViewType(T item);

    public abstract void registerItemProvider();

    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        setMultiTypeDelegate(new MultiTypeDelegate<T>() {
            @Override
            protected int getItemType(T entity) {
                // Not reached for null items, because getDefItemViewType() gives them type 0
                // first.
                return getViewType(entity);
            }
        });
        // Must follow the creation of mProviderDelegate, because the providers are read back from
        // it on the next line.
        registerItemProvider();
        SparseArray<BaseItemProvider> providers = mProviderDelegate.getItemProviders();
        for (int i = 0; i < providers.size(); i++) {
            getMultiTypeDelegate().registerItemType(providers.keyAt(i), providers.valueAt(i).layout());
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(V helper, T item) {
        BaseItemProvider provider = mProviderDelegate.getItemProviders().get(helper.getItemViewType());
        if (provider == null) {
            return;
        }
        provider.mContext = mContext;
        provider.mData = mData;
        // Header rows are left out of the index: adapter position 3 with one header gives data
        // index 2.
        provider.convert(helper, item, helper.getAdapterPosition() - getHeaderLayoutCount());
    }

    /**
     * The providers of an adapter, by view type.
     */
    public static class ProviderDelegate {
        private final SparseArray<BaseItemProvider> mItemProviders = new SparseArray<>();

        public void registerProvider(BaseItemProvider provider) {
            // A second provider with the same viewType replaces the first.
            mItemProviders.put(provider.viewType(), provider);
        }

        public SparseArray<BaseItemProvider> getItemProviders() {
            return mItemProviders;
        }
    }
}
