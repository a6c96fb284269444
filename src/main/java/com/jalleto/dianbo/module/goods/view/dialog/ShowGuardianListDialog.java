/*
 * A bottom-anchored dialog as wide as the screen that, once its view is bound, fetches the studio
 * configuration over the network and then builds two ranking pages in a ViewPager under a tab
 * strip. The titles and explanation texts come from that response. The shopping-guide id passed
 * through newInstance goes to both pages. Calls run bindView, then getStudioConfigDes, then
 * onSuccess, then initData. Changing to another page makes that page's fragment reload its data.
 */
package com.jalleto.dianbo.module.goods.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.adapter.TabAdapter;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.PopUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.common.views.magicindicator.ViewPagerHelper;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogLiveGuardianListBinding;
import com.jalleto.dianbo.module.goods.fragment.NetworkRankingFragment;
import com.jalleto.dianbo.module.goods.fragment.ShoppingRankingListFragment;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.StudioConfigDesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog's content stays empty until the config request succeeds, because the pager and tabs
 * are only built inside initData.
 */
public class ShowGuardianListDialog extends BaseFragmentDialog<GoodsDialogLiveGuardianListBinding> {
    /**
     * Holds the pages in tab order, so each index matches titleList in initData. It is null until
     * initData runs; the page listener that reads it is attached in initData too.
     */
    private List<Fragment> list;
    /**
     * The window dim level behind the dialog, returned by getDimAmount.
     */
    private static final float DIM = 0.4f;

    @Override
    protected int getWidth() {
        return UIUtil.getScreenWidth();
    }


    @Override
    protected int getHeight() {
        // The height is the base class's DIALOG_MAX_HEIGHT constant, not a value computed here.
        return DIALOG_MAX_HEIGHT;
    }

    @Override
    protected int getAnim() {
        return R.style.anim_pop_bottombar;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_dialog_live_guardian_list;
    }

    /**
     * Both ids are stored as Serializable Strings, so initData can read the guide id back with
     * getString. Create the dialog through this method so that getArguments() is not null in
     * initData.
     */
    public static ShowGuardianListDialog newInstance(String currentConnectId,String shoppingGuideId) {
        ShowGuardianListDialog fragment = new ShowGuardianListDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.Goods.CURRENT_CONNECT_ID,currentConnectId);
        bundle.putSerializable(Constants.Goods.SHOPPING_GUIDE_ID,shoppingGuideId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void getStudioConfigDes(){
        // The same tip dialog goes to the scheduler transformer and to the observer, so the
        // request and its result share one on-screen indicator.
        TipDialog dialog = PopUtils.getTipDialog(mContext);
        RxHttpUtils.createApi(GoodsApiService.class)
                .studioConfigDes()
                .compose(CommonTransformer.switchSchedulers(dialog))
                .subscribe(new AbstractCommonObserver<BaseModel<StudioConfigDesModel>>(getContext(),dialog,null) {
                    @Override
                    protected void onSuccess(BaseModel<StudioConfigDesModel> result) {
                        // On a failed result the server's message is toasted and initData never
                        // runs, so the dialog opens with no pages.
                        if(result.isSuccess()){
                            initData(result.getData());
                        }else {
                            ToastUtils.showToast(result.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void bindView() {
        super.bindView();
        // The fetch is started from bindView, so each bind sends a new request.
        getStudioConfigDes();
    }

    private void initData(StudioConfigDesModel data) {
        // A fresh list on each call, so the page listener always indexes the pages of the latest
        // adapter.
        list = new ArrayList<>();
        // Both pages get the same shopping-guide id; they differ only in which explanation text
        // from the config they receive.
        list.add(new ShoppingRankingListFragment(getArguments().getString(Constants.Goods.SHOPPING_GUIDE_ID),data.getShoppingExplain()));
        list.add(new NetworkRankingFragment(getArguments().getString(Constants.Goods.SHOPPING_GUIDE_ID),data.getContactsExplain()));
        List<String> titleList = new ArrayList<>();
        titleList.add(data.getShoppingTitle());
        titleList.add(data.getContactsTitle());
        // Child fragment manager, because these pages live inside this dialog fragment rather than
        // directly in the activity.
        TabAdapter adapter = new TabAdapter(getChildFragmentManager(),list,titleList);
        mBinding.guardsViewpager.setAdapter(adapter);
        final CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setScrollPivotX(0.8f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Two titles were added above, so the strip has two tabs, matching the two pages.
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.black49));
                simplePagerTitleView.setSelectedTextSize(16);
                simplePagerTitleView.setNormalTextSize(16);
                simplePagerTitleView.setNormalTextBold(false);
                simplePagerTitleView.setSelectedTextBold(true);
                simplePagerTitleView.setPadding(UIUtil.dip2px(10),0,UIUtil.dip2px(10),0);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.red_bg));
                simplePagerTitleView.setText(titleList.get(index));
                // Tapping tab index n moves the pager to page n; for example, the second title
                // selects the NetworkRankingFragment.
                simplePagerTitleView.setOnClickListener(v -> mBinding.guardsViewpager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setRoundRadius(UIUtil.dip2px(2));
//                指示器颜色
                indicator.setColor(ContextCompat.getColor(getContext(),R.color.red));
                indicator.setGradientColor(new int[]{ContextCompat.getColor(getContext(), R.color.red),
                        ContextCompat.getColor(getContext(), R.color.red_little)}, 1);
                // The indicator is a bar 24dp wide and 4dp high with corners of radius 2dp.
                indicator.setLineWidth(UIUtil.dip2px(24));
                indicator.setLineHeight(UIUtil.dip2px(4));
                return indicator;
            }
        });
        getBinding().guardsTabs.setNavigator(navigator);
        // The divider drawable is used only for its 24dp intrinsic width. SHOW_DIVIDER_MIDDLE puts
        // one such gap between the two titles and none at the ends.
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(24);
            }
        });
        // Links the tab strip to the pager so the indicator follows swipes as well as taps.
        ViewPagerHelper.bind(getBinding().guardsTabs, getBinding().guardsViewpager);
        // Page 0 is selected before the listener is added below, so this selection does not reach
        // onPageSelected.
        getBinding().guardsViewpager.setCurrentItem(0);
        getBinding().guardsViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position n maps to list entry n. Each page type's requestData is reached through
                // its own cast, because the list holds plain Fragments.
                Fragment fragment = list.get(position);
                if(fragment instanceof ShoppingRankingListFragment){
                    ((ShoppingRankingListFragment)fragment).requestData();
                }else if(fragment instanceof NetworkRankingFragment){
                    ((NetworkRankingFragment)fragment).requestData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected float getDimAmount() {
        return DIM;
    }

}
