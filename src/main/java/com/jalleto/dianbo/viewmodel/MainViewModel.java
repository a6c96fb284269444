/*
 * Hosts the four bottom-tab pages of the main screen. Tags "1" to "4" map to fragments obtained
 * through ARouter routes; each is created on first use, cached in mFragments, and switched by
 * hiding the current one and showing the chosen one in a single transaction. Every switch first
 * goes through checkLogin, which moves the bar's checked item and can stop the switch. The
 * constructor builds the bar and opens tag "1". dealDeeplinkInfo consumes link data saved in
 * SPUtil, and activityResult forwards results to the home fragment.
 */
package com.jalleto.dianbo.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalleto.dianbo.R;
import com.jalleto.dianbo.databinding.ActivityMainBinding;
import com.jalleto.dianbo.model.BottomItemEntity;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.SPUtil;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.activity.ClassifyGoodsListActivity;
import com.jalleto.dianbo.module.goods.activity.LiveActivity;
import com.jalleto.dianbo.module.goods.activity.SearchActivity;
import com.jalleto.dianbo.module.goods.fragment.HomePageFragment;

import java.util.HashMap;

public class MainViewModel extends BaseViewModel<ActivityMainBinding> {
    /**
     * Fragment cache keyed by tab tag; each fragment is added to the container once and afterwards
     * only hidden or shown, so its state survives tab switches.
     */
    private HashMap<String, Fragment> mFragments = new HashMap<>();

    /**
     * The fragment currently shown; it is hidden at the start of the next switch and stays null
     * until the first successful one.
     */
    private Fragment mCurrentFragment;

    public MainViewModel(ActivityMainBinding binding) {
        super(binding);
        initBottomBar();
    }

    private void initBottomBar() {
        getBinding().bottomBarLayout.setTabEntity(BottomItemEntity.buildBottomItems());
        // Tag "1" skips the login check, so the start page opens without one.
        changeFragment("1");
        // The value is written by WelcomeViewModel from the app config. -1 is the default when
        // nothing was stored, and only 1 shows the badge on tag "2", which changeFragment("2")
        // hides again.
        int showRedDot = (int) SPUtil.getData("showSmallVideoRedDot", -1);
        if (showRedDot == 1) {
            getBinding().bottomBarLayout.showBadgePointByItemTag("2");
        }
    }

    public void updateCheckBottomItem(String tag) {
        if (EmptyUtil.isNotEmpty(getBinding())) {
            getBinding().bottomBarLayout.updateBottomItemCheckByItemTag(tag);
        }
    }

    public void changeFragment(String showTag) {
        // checkLogin also moves the bar's checked item, so that happens before the fragment swap;
        // a false result leaves both the page and the checked item unchanged.
        if (!checkLogin(showTag)) {
            return;
        }
        try {
            FragmentManager mFragmentManager = getFragmentManager();
            if (mFragmentManager != null) {
                FragmentTransaction transaction = mFragmentManager.beginTransaction();
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment);
                }
                // For a tag with no case, fragment stays null, so the check below skips show and
                // commit and the visible page is unchanged.
                Fragment fragment = null;
                switch (showTag) {
                    case "1":
                        fragment = mFragments.get(showTag);
                        if (fragment == null) {
                            // The Object returned by ARouter for the path is cast to Fragment,
                            // cached under the tag and added only on first use, so later visits
                            // reuse the same instance.
                            fragment = (Fragment) ARouter.getInstance().build("/goods/home").navigation();
                            mFragments.put(showTag, fragment);
                            transaction.add(R.id.fragment_content, fragment);
                        }
                        // Every tab sets the same dark status bar colour. getContext() must be an
                        // Activity or the cast throws, which the catch below swallows.
                        StatusBarUtil.setDarkMode((Activity) getContext(), ContextCompat.getColor(getContext(), R.color.app_bg_black));
                        break;
                    case "2":
                        fragment = mFragments.get(showTag);
                        if (fragment == null) {
                            fragment = (Fragment) ARouter.getInstance().build("/goods/homeVideo").navigation();
                            mFragments.put(showTag, fragment);
                            transaction.add(R.id.fragment_content, fragment);
                        }
                        // Opening tag "2" clears the badge that initBottomBar may have shown.
                        getBinding().bottomBarLayout.hideBadgeView("2");
                        StatusBarUtil.setDarkMode((Activity) getContext(), ContextCompat.getColor(getContext(), R.color.app_bg_black));
                        break;
                    case "3":
                        fragment = mFragments.get(showTag);
                        if (fragment == null) {
                            fragment = (Fragment) ARouter.getInstance().build("/user/message").navigation();
                            mFragments.put(showTag, fragment);
                            transaction.add(R.id.fragment_content, fragment);
                        }
                        StatusBarUtil.setDarkMode((Activity) getContext(), ContextCompat.getColor(getContext(), R.color.app_bg_black));
                        break;
                    case "4":
                        fragment = mFragments.get(showTag);
                        if (fragment == null) {
                            fragment = (Fragment) ARouter.getInstance().build("/user/center").navigation();
                            mFragments.put(showTag, fragment);
                            transaction.add(R.id.fragment_content, fragment);
                        }
                        StatusBarUtil.setDarkMode((Activity) getContext(), ContextCompat.getColor(getContext(), R.color.app_bg_black));
                        break;

                }
                if (EmptyUtil.isNotEmpty(fragment)) {
                    transaction.show(fragment);// 再将要切换的fragment显示出来
                    mCurrentFragment = fragment;
                    // commitAllowingStateLoss lets the switch go through even after the activity
                    // has saved its state, where plain commit would throw.
                    transaction.commitAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            // Failures are only printed; the caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * Returns whether changeFragment may proceed, and checks the bar item when it may. Tags "2" to
     * "4" pass only when isLogin(10) is true, and a null binding fails every tag.
     */
    private boolean checkLogin(String showTag) {
        if (getBinding() == null) {
            return false;
        }
        boolean loginFlag = false;
        switch (showTag) {
            case "1":
                loginFlag = false;
                break;
            case "2":
                loginFlag = true;
                break;
            case "3":
                loginFlag = true;
                break;
            case "4":
                loginFlag = true;
                break;
            default:
                // 未知的tag不切换选中项
                return true;
        }
        if (loginFlag) {
            if (isLogin(10)) {
                updateCheckBottomItem(showTag);
            } else {
                return false;
            }
        } else {
            updateCheckBottomItem(showTag);
        }
        return true;
    }

    /**
     * Acts once on the xiaoyubobo:// link that WelcomeActivity stored at launch: opens the search,
     * the live room or the category list it names, then forgets it.
     */
    public void dealDeeplinkInfo() {
        // An empty host means no link is pending, so nothing happens.
        String host = SPUtil.getHost();
        if (EmptyUtil.isEmpty(host)) {
            return;
        }
        String first = SPUtil.getFirstParam();
        String second = SPUtil.getSecondParam();
        String third = SPUtil.getThirdParam();
        // All four stored values are cleared before dispatch, so even a link that fails to parse
        // or fails the login check is consumed and will not fire again.
        SPUtil.setHost(getContext(), "");
        SPUtil.setParams(getContext(), "");
        SPUtil.setParamsSecond(getContext(), "");
        SPUtil.setParamsThird(getContext(), "");
        if (host.equals(Constants.HOST_SEARCH)) {
            SearchActivity.startActivity(getContext(), first);
        } else if (host.equals(Constants.HOST_LIVE) && EmptyUtil.isNotEmpty(second) && isLogin(200)) {
            int liveId;
            try {
                // A non-numeric id, e.g. "12a", returns here without opening anything.
                liveId = Integer.parseInt(second);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString(Constants.FROM_PAGE, "0");
            LiveActivity.start(getContext(), liveId, first, bundle);
        } else if (host.equals(Constants.HOST_QUERY)) {
            int classify = 0;
            try {
                // The third value is an optional numeric category: empty or non-numeric (e.g. "x")
                // gives 0, and "5" gives 5.
                classify = EmptyUtil.isEmpty(third) ? 0 : Integer.parseInt(third);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            ClassifyGoodsListActivity.start(getContext(), second, first, classify);
        }
    }

    /**
     * 接收activity的返回值，传递给页面
     */
    public void activityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results go only to the tag "1" fragment, and only when it is a HomePageFragment; the
        // other tabs never receive them.
        if (mFragments != null && mFragments.size() > 0) {
            Fragment fragment = mFragments.get("1");
            if (fragment instanceof HomePageFragment) {
                ((HomePageFragment) fragment).onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
