/*
 * Fills a tag flow layout with impression labels whenever the load state changes, and restyles
 * each tag as it is selected or cleared. The labels are fifty generated strings, and only the
 * first three are flagged through setIsLiveRecommendSelf. After each selection change,
 * isOutpaceMax is true exactly when the layout reports three selected tags.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.flowlayout.FlowLayout;
import com.jalleto.dianbo.module.common.views.flowlayout.TagAdapter;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityShoppingguideImpressionBinding;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemImpressionBinding;

import java.util.ArrayList;
import java.util.List;

public class ShoppingGuideImpressionViewModel extends BaseViewModel<GoodsActivityShoppingguideImpressionBinding> {

    private ObservableBoolean isOutpaceMax = new ObservableBoolean(false);

    public ShoppingGuideImpressionViewModel(GoodsActivityShoppingguideImpressionBinding binding) {
        super(binding);
    }

    @Override
    protected void onLoadStateChanged(LoadState loadState) {
        // Each state change builds a new list and adapter, replacing whatever the layout held
        // before.
        super.onLoadStateChanged(loadState);
        List<String> impressions = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            impressions.add("我是映象" + i);
        }
        getBinding().liveImpressionLayout.setAdapter(new TagAdapter(impressions) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                // Inflated with no parent and bound at once, so the view returned is already
                // filled in.
                GoodsItemImpressionBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.goods_item_impression, null, false);
                binding.setIsLiveRecommendSelf(position < 3);
                binding.setImpression(impressions.get(position));
                binding.executePendingBindings();
                return binding.getRoot();
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                updateImpressionViewShape(view, true);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                updateImpressionViewShape(view, false);
            }
        });


    }

    private void updateImpressionViewShape(View view, boolean isSelect) {
        // The view passed in is the root from getView, so bind returns that item's binding to
        // restyle it.
        GoodsItemImpressionBinding binding = DataBindingUtil.bind(view);
        binding.impressionRb.setTextColor(ContextCompat.getColor(getContext(), isSelect ? R.color.goods_color_impression_text_select : R.color.goods_color_impression_text_normal));
        binding.impressionRb.setBackground(ContextCompat.getDrawable(getContext(), isSelect ? R.drawable.goods_shape_impression_bg_select : R.drawable.goods_shape_impression_bg_normal));
        // Compares the layout's current selected count with 3, e.g. a third selection sets true
        // and clearing one of those sets false.
        isOutpaceMax.set(getBinding().liveImpressionLayout.getSelectedList().size() == 3);
    }

    public void saveImpression() {
    }
}
