/*
 * Builds a two-page order screen: a view pager holding two fragments and a tab strip whose titles
 * come from a string array, with the first page to show picked from the launching Intent. initData
 * sets things up in order. It creates the fragments and their adapter first, then a navigator
 * whose title views switch pages on click. Last it binds the strip to the pager, so swipes and
 * taps stay in step. The strip counts titles from the array while the pager counts fragments, so
 * an array with other than two entries would put the two out of step.
 */
package com.jalleto.dianbo.module.order.viewmodel;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jalleto.dianbo.module.common.adapter.TabAdapter;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.magicindicator.ViewPagerHelper;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.activity.MyOrderListFragment;
import com.jalleto.dianbo.module.order.databinding.OrderMineBinding;
import com.jalleto.dianbo.module.order.fragment.TaoBaoOrderFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的订单的ViewModel
 */
public class OrderPlatFormViewModel extends BaseViewModel<OrderMineBinding> {

    /**
     * Filled in initData. The navigator reads it for both its tab count and each tab's text.
     */
    String[] mTabTitles;

    private List<Fragment> mFragmentList;

    public <T> OrderPlatFormViewModel(OrderMineBinding binding, T data) {
        super(binding,data);
    }

    @Override
    protected <T> void  initData(LoadState loadState, T data) {

        // The titles must be loaded before the adapter and navigator below are built, since both
        // read them.
        mTabTitles = getStringArray(R.array.order_type_tab);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new MyOrderListFragment());
        mFragmentList.add(new TaoBaoOrderFragment());

        TabAdapter adapter = new TabAdapter(getFragmentManager(), mFragmentList, Arrays.asList(mTabTitles));
        mBinding.orderViewpager.setAdapter(adapter);

        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setScrollPivotX(0.8f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.black60));
                titleView.setSelectedTextSize(16);
                titleView.setNormalTextSize(14);
                titleView.setSelectedTextBold(true);
                titleView.setPadding(UIUtil.dip2px(12), 0, UIUtil.dip2px(12), 0);
                titleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.main_text_color));
                titleView.setText(mTabTitles[index]);
                // Each title view keeps its own index, so tapping it moves the pager to the page
                // at that same position.
                titleView.setOnClickListener(v -> mBinding.orderViewpager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With no indicator, the selected tab shows only through its text: colour, 16
                // instead of 14 size, and bold.
                return null;
            }
        });

        mBinding.tabLayout.setNavigator(navigator);
        // Ties the strip to the pager, so paging by swipe also moves the selected title.
        ViewPagerHelper.bind(mBinding.tabLayout, mBinding.orderViewpager);
        // The data is cast straight to Intent, so this view model must be built with the launching
        // Intent. Another type throws ClassCastException, and a null Intent throws at getIntExtra.
        Intent intent = (Intent) data;

        int i = intent.getIntExtra(Constants.Order.STATUS, -1);
        // When no STATUS extra is present, -1 comes back and page 1 (TaoBaoOrderFragment) opens.
        // Any status present, even 0, opens page 0 (MyOrderListFragment).
        getBinding().orderViewpager.setCurrentItem(i == -1 ? 1 : 0);
    }
}
