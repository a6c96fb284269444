/*
 * Pages one SkuFragment per goods item through FragmentStatePagerAdapter. Each fragment's image
 * tap opens a preview of that item's SKUs. The constructor copies the goods list and builds every
 * fragment up front. instantiateItem then replaces the stored fragment with whatever instance the
 * state adapter returns, so getItem and getItemViewAt reach the fragment actually in use.
 */
package com.jalleto.dianbo.module.goods.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.views.sku.view.SkuPreviewHelper;
import com.jalleto.dianbo.module.goods.fragment.SkuFragment;

import java.util.ArrayList;
import java.util.List;

public class SkuFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<SkuFragment> mFragments;
    private List<GoodsModel> mGoodsModels;

    public SkuFragmentPagerAdapter(FragmentManager fragmentManager,List<GoodsModel> goodsModels,SkuFragment.OnChooseSkuListener listener) {
        super(fragmentManager);
        mFragments = new ArrayList<>();
        // A copy, so later changes to the caller's list cannot shift the index used in
        // instantiateItem.
        mGoodsModels = new ArrayList<>(goodsModels);
        for(GoodsModel goodsModel:goodsModels){
            SkuFragment fragment = SkuFragment.newInstance(goodsModel, listener);
            // A tap on the goods image previews the images of all its specs.
            fragment.setImageClickListener(view -> SkuPreviewHelper.previewSku(fragment.getActivity(), view,
                    goodsModel.getSkuModel().getSkus(), (String) view.getTag(), 0));
            mFragments.add(fragment);
        }
    }

    public View getItemViewAt(int position) {
        return mFragments.get(position).getItemView();
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object obj = super.instantiateItem(container, position);
        SkuFragment fragment = (SkuFragment) obj;
        // A different instance, for example one restored by the fragment manager, never got the
        // constructor's click listener. It is attached here from the goods item at the same
        // position.
        if (fragment != mFragments.get(position)) {
            GoodsModel goodsModel = mGoodsModels.get(position);
            // The clicked view's tag must be a String or null for this cast.
            fragment.setImageClickListener(view -> SkuPreviewHelper.previewSku(fragment.getActivity(), view,
                    goodsModel.getSkuModel().getSkus(), (String) view.getTag(), 0));
        }
        // Storing the live instance keeps getItemViewAt pointed at the fragment on screen.
        mFragments.set(position,fragment);
        return obj;
    }
}
