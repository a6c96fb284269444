/*
 * Builds the my-orders screen: a view pager with one OrderFragment per order status, paired with a
 * scrolling tab strip whose titles come from the order_tab_text array. The constructor runs
 * initData, which creates the fragments, wires the pager adapter and the navigator, and binds them
 * with ViewPagerHelper. It then selects the tab requested by the launching intent and, after a 500
 * ms delay, asks that tab's fragment to load. Tapping a title switches the page and triggers a
 * fresh load on that page's fragment.
 */
package com.jalleto.dianbo.module.order.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalleto.dianbo.module.common.adapter.TabAdapter;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.magicindicator.ViewPagerHelper;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.databinding.OrderMyListBinding;
import com.jalleto.dianbo.module.order.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyOrderListViewModel extends BaseViewModel<OrderMyListBinding> {

    /**
     * Tab titles from order_tab_text; their count drives the navigator, and each index addresses
     * the fragment at the same position in list.
     */
    private String[] titles;
    /**
     * Start tab taken from the intent's Constants.Order.STATUS extra; it is -1 when the extra is
     * absent, until initData turns that into 0.
     */
    private int tabIndex;

    public MyOrderListViewModel(FragmentManager fm, OrderMyListBinding binding, Intent intent) {
        super(binding);
        initData(fm, intent);
    }


    protected void initData(FragmentManager fm, Intent intent) {
        titles = getStringArray(R.array.order_tab_text);
        // The extra is used directly as a page index rather than mapped from a status code, so for
        // example 2 selects the third fragment.
        tabIndex = intent.getIntExtra(Constants.Order.STATUS, -1);
        list = new ArrayList<>();
        // Fragment order must match the titles in order_tab_text. TabAdapter pairs them by index,
        // and the click handler looks up the pager's page by title index. There must be no more
        // titles than fragments.
        list.add(new OrderFragment(-1));//全部
        list.add(new OrderFragment(Constants.Order.STATUS_WAIT_PAY));//待付款
        list.add(new OrderFragment(Constants.Order.STATUS_WAIT_CONFIRMED));//待确认
        list.add(new OrderFragment(Constants.Order.STATUS_RESERVED));
        list.add(new OrderFragment(Constants.Order.STATUS_WAIT_DELIVERED));//待发货
        list.add(new OrderFragment(Constants.Order.STATUS_WAIT_RECEIVED));//待收货
        list.add(new OrderFragment(Constants.Order.STATUS_RETRUEN_GOODS));//退款/售后

        TabAdapter adapter = new TabAdapter(fm, list, Arrays.asList(titles));
        mBinding.viewpager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One title view per title, so the tab strip's length follows the string array,
                // not the fragment list.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.order_title_color));
                simplePagerTitleView.setSelectedTextSize(14);
                simplePagerTitleView.setNormalTextSize(14);
                simplePagerTitleView.setPadding(UIUtil.dip2px(12), 0, UIUtil.dip2px(12), 0);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.red));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switching first means the fragment asked to load is the page now shown;
                        // requestData runs even when the tapped tab was already selected, which
                        // reloads it.
                        mBinding.viewpager.setCurrentItem(index);
                        // The pager's own fragment: after a re-creation it is the restored one, not list's.
                        OrderFragment fragment = (OrderFragment) adapter.instantiateItem(mBinding.viewpager, index);
                        fragment.requestData();
                    }
                });
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(2));
                linePagerIndicator.setColor(ContextCompat.getColor(getContext(), R.color.red));
                linePagerIndicator.setGradientColor(new int[]{ContextCompat.getColor(getContext(), R.color.red),
                        ContextCompat.getColor(getContext(), R.color.red_little)}, 1);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(16));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(4));
                return linePagerIndicator;
            }
        });

        mBinding.tabLayout.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the tab strip so its highlight and
        // indicator follow swipes.
        ViewPagerHelper.bind(mBinding.tabLayout, mBinding.viewpager);
        // -1 (no extra) becomes 0, so the first tab opens by default; any other value passes
        // through unchanged.
        tabIndex = tabIndex == -1 ? 0 : tabIndex;
        getBinding().viewpager.setCurrentItem(tabIndex);
        // Load the initially selected tab once the pager has settled
        new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Resolves the fragment when the message runs, 500 ms after posting, via the
                // pager's instantiateItem rather than list, so a restored fragment is the one that
                // loads.
                OrderFragment fragment = (OrderFragment) adapter.instantiateItem(mBinding.viewpager, tabIndex);
                fragment.requestData();
            }
        }.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Fragments in tab order, created in initData and handed to TabAdapter together with the
     * titles.
     */
    private List<Fragment> list;
}
