/*
 * Sets everything up in the constructor: the title, the located city's text, and one
 * simple_list_item_1 row per name in the goods_city_list array. A tap on a row or on the
 * ll_this_city view ends in selectCity, the only path that returns a result. The context must be
 * an Activity, because selectCity casts it to set the result and finish.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.utils.LocationHelper;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivitySelectCityBinding;

import java.util.Arrays;

/**
 * City picker of the home feed (/goods/selectCity): the located city on top, the city list below.
 * The chosen city becomes LocationHelper's selected city and goes back as extra "select_city".
 */
public class SelectCityViewModel extends BaseViewModel<GoodsActivitySelectCityBinding> {

    public SelectCityViewModel(GoodsActivitySelectCityBinding binding) {
        super(binding);
        binding.commonTitleBar.setCommonTitleText(getString(R.string.goods_select_city_title));
        // The located city is read once here; a later location change does not update this text.
        binding.tvCity.setText(LocationHelper.getInstance().getCity());
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(
                android.R.layout.simple_list_item_1, Arrays.asList(getStringArray(R.array.goods_city_list))) {
            @Override
            protected void convert(BaseViewHolder helper, String city) {
                helper.setText(android.R.id.text1, city);
            }
        };
        // The city is looked up by position from the adapter at tap time.
        adapter.setOnItemClickListener((a, view, position) -> selectCity(adapter.getItem(position)));
        binding.cityRectclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.cityRectclerView.setAdapter(adapter);
    }

    public void onClick(View view) {
        // Clicks from any other view are ignored.
        if (view.getId() == R.id.ll_this_city) {
            // If no city has been located yet, selectCity stops at its empty check and the screen
            // stays open.
            selectCity(LocationHelper.getInstance().getCity());
        }
    }

    public void selectCity(String city) {
        // An empty name saves nothing and sets no result, and the screen stays open.
        if (StringUtils.isEmpty(city)) {
            return;
        }
        // Saved before finishing, so LocationHelper already holds the city when the caller reads
        // the result.
        LocationHelper.getInstance().setSelectCity(city);
        // A context that is not an Activity fails here with a ClassCastException.
        Activity activity = (Activity) context;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("select_city", city));
        activity.finish();
    }
}
