/*
 * Builds a two-page ViewPager holding a MessageListFragment and a FindFragment, with a
 * CommonNavigator tab strip bound to it. Each load-state change from BaseViewModel rebuilds the
 * fragments, the adapter and the navigator through initIndicator. Tab titles come from a string
 * array resource. The navigator's count follows that array, while the pager's pages follow
 * mFragments, so both must hold two entries in the same order. A page listener shows allAlrReadTv
 * only on the first tab, and setMessageHaveRead passes that action on to the MessageListFragment's
 * topButtonClick.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalleto.dianbo.module.common.adapter.TabAdapter;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.magicindicator.ViewPagerHelper;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.titles.ColorFlipPagerTitleView;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserFragmentMessageBinding;
import com.jalleto.dianbo.module.user.fragment.FindFragment;
import com.jalleto.dianbo.module.user.fragment.MessageListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageViewModel extends BaseViewModel<UserFragmentMessageBinding> {
    /**
     * Pages shown by the pager, with the MessageListFragment at index 0. It stays null until
     * initIndicator first runs, and each rebuild replaces it with new instances.
     */
    private List<Fragment> mFragments;
    /**
     * Text size given to setTextSize for every tab title, so selected and unselected titles are
     * the same size.
     */
    private static final int SELECT_TEXT_SIZE = 18;

    public MessageViewModel(UserFragmentMessageBinding binding) {
        super(binding);
    }

    @Override
    protected void onLoadStateChanged(LoadState loadState) {
        // The base handling runs first and the tabs are rebuilt afterwards. This happens on every
        // load-state change, not only the first.
        super.onLoadStateChanged(loadState);
        initIndicator();
    }

    public void setMessageHaveRead() {
        // Acts only while the first tab is current, and on any other page the call does nothing.
        // It requires initIndicator to have run, because mFragments is read without a check and
        // its first item is cast to MessageListFragment.
        int position = binding.messageVp.getCurrentItem();
        if (position == 0) {
            ((MessageListFragment) mFragments.get(0)).topButtonClick();
        }
    }

    private void initIndicator() {
        // Titles are read once so that the TabAdapter and the navigator's getCount share one
        // array.
        String[] titles = getContext().getResources().getStringArray(R.array.user_message_tab);
        mFragments = new ArrayList<>();
        mFragments.add(new MessageListFragment());
        mFragments.add(new FindFragment());
        binding.messageVp.setAdapter(new TabAdapter(getFragmentManager(), mFragments, Arrays.asList(titles)));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The title shows the white65 color when its page is not current and white90 when
                // it is.
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.white65));
                simplePagerTitleView.setTextSize(SELECT_TEXT_SIZE);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.white90));
                simplePagerTitleView.setText(titles[index]);
                // Each title captures its own index, so tapping the second title calls
                // setCurrentItem(1).
                simplePagerTitleView.setOnClickListener(v -> binding.messageVp.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(2));
                linePagerIndicator.setColor(ContextCompat.getColor(getContext(), R.color.red));
                return linePagerIndicator;
            }
        });
        // Keeps allAlrReadTv in step with the page. ViewPager calls onPageSelected only when the
        // page changes, so the control's first visibility comes from the layout.
        binding.messageVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, swiping from page 0 to page 1 calls onPageSelected(1) and sets
                // GONE, and swiping back sets VISIBLE again.
                if (position == 0) {
                    getBinding().allAlrReadTv.setVisibility(View.VISIBLE);
                } else {
                    getBinding().allAlrReadTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The title container is read only after setNavigator has attached the navigator to the
        // tab layout.
        binding.messageTabLayout.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Dividers are drawn only between titles. The ColorDrawable has the default transparent
        // color and reports a 30 dp intrinsic width, so LinearLayout leaves an invisible 30 dp gap
        // between neighbouring titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(30);
            }
        });
        // Links pager scroll and selection events to the tab strip, so the indicator and the title
        // colors follow the swipe.
        ViewPagerHelper.bind(binding.messageTabLayout, binding.messageVp);
    }

}
