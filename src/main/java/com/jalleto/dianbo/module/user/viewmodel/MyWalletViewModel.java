/*
 * Fills a two-page ViewPager with a RewardFragment and a RechargeFragment under a CommonNavigator
 * tab strip, then fetches the account's coin balance and shows it. All setup happens in
 * onLoadStateChangedWithData, which ends by calling requestData. The request goes through
 * RxHttpUtils, and one TipDialog is handed to both the scheduler transformer and the observer. On
 * success the balance is stored in accountBalance and written to tvBalance; on failure the
 * server's message is shown as a toast. showDialog opens a RechargeDialog with the last stored
 * balance.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.adapter.TabAdapter;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.common.views.magicindicator.ViewPagerHelper;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserMyWalletBinding;
import com.jalleto.dianbo.module.user.fragment.RechargeFragment;
import com.jalleto.dianbo.module.user.fragment.RewardFragment;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.jalleto.dianbo.module.user.models.CoinModel;
import com.jalleto.dianbo.module.user.views.dialog.RechargeDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyWalletViewModel extends BaseViewModel<UserMyWalletBinding> {

    /**
     * Tab titles with the same indexes as list. The field is package-private and is read by both
     * the navigator adapter and MyPagerAdapter.
     */
    String[] titles;
    /**
     * Pager pages, with the RewardFragment at 0 and the RechargeFragment at 1. It is null until
     * the first load-state callback.
     */
    private List<Fragment> list;
    /**
     * Balance string from the latest successful wallet request. It is null before that, and
     * showDialog passes it on unchanged.
     */
    private String accountBalance;//余额

    public MyWalletViewModel(UserMyWalletBinding binding, Intent intent) {
        super(binding, intent);
    }

    @Override
    protected <T> void onLoadStateChangedWithData(LoadState loadState, T t) {
        super.onLoadStateChangedWithData(loadState, t);
        // Titles and pages are rebuilt on every callback in the same order, so title i always
        // labels page i.
        titles = new String[]{"打赏记录", "充值记录"};
        list = new ArrayList<>();
        list.add(new RewardFragment());
        list.add(new RechargeFragment());
        binding.viewpager.setAdapter(new TabAdapter(getFragmentManager(), list, Arrays.asList(titles)));

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.80f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.white65));
                // Raw sizes with no dp conversion: the current tab's title uses 16 and the others
                // use 14, so the text grows when its tab is chosen.
                simplePagerTitleView.setSelectedTextSize(16);
                simplePagerTitleView.setNormalTextSize(14);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.white));
                simplePagerTitleView.setText(titles[index]);
                // Each title captures its own index, so tapping the second title shows the
                // RechargeFragment page.
                simplePagerTitleView.setOnClickListener(v -> binding.viewpager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(2));
                linePagerIndicator.setColor(ContextCompat.getColor(getContext(), R.color.red));
                linePagerIndicator.setGradientColor(new int[]{ContextCompat.getColor(getContext(), R.color.red),
                        ContextCompat.getColor(getContext(), R.color.red_little)}, 1);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(16));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(4));
                return linePagerIndicator;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.tabLayout, binding.viewpager);
        // After this call the pager's adapter is MyPagerAdapter, which serves pages and titles
        // from list and titles by index.
        getBinding().viewpager.setAdapter(new MyPagerAdapter(getFragmentManager()));
        // The balance is requested after the tabs are in place, and the request is made again on
        // each callback.
        requestData();
    }

    public void requestData() {
        TipDialog dialog = getTipDialog();
        RxHttpUtils.createApi(UserApiService.class)
                .getAccountWallet()
                .compose(CommonTransformer.switchSchedulers(dialog))
                .subscribe(new AbstractCommonObserver<BaseModel<CoinModel>>(getContext(), dialog, "") {
                    @Override
                    protected void handleData(BaseModel<CoinModel> data) {
                        // getData() is read only when the response reports success, and a non-null
                        // payload is assumed there.
                        if (data.isSuccess()) {
                            accountBalance = data.getData().getCoin();
                            initData(accountBalance);
                        } else {
                            // The qualified this reaches the view model's showToast from inside
                            // the anonymous observer.
                            MyWalletViewModel.this.showToast(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 接口响应成功后展示钱包信息
     *
     * @param data 余额
     */
    private void initData(String data) {
        // The balance string is shown as received, with no formatting.
        getBinding().tvBalance.setText(data);
    }

    /**
     * 弹出充值弹窗
     */
    public void showDialog() {
        // Uses the stored balance, which is still null if no wallet request has succeeded yet.
        RechargeDialog rechargeDialog = RechargeDialog.newInstance(accountBalance);
        rechargeDialog.show(getFragmentManager());
    }

    /**
     * Serves pages straight from list and titles, so both must be set and of equal length before
     * the pager asks for pages. For example, getCount returns 2 and getPageTitle(1) returns
     * titles[1].
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }
    }

}
