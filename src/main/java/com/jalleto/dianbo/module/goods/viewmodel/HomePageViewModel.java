/*
 * Drives the goods home page: the constructor loads notices, builds the three-title tab strip,
 * reports a page view and checks for an app update. The tab fragments and the pager adapter are
 * created only inside the location callback, so `fragments` and `mHomePageAdapter` stay null until
 * a location arrives, and `refreshData` does nothing before then. Page changes keep
 * `mSelectPosition` and `lastSelect` up to date, and selecting the third tab while logged out
 * opens the login route instead. The update flow runs `checkUpdate` → `showUpdateDialog`, which
 * stores `downloadUrl`, → `checkInstallPermission` → `showDownLoadDailog` → `installApk`.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonApiService;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.SloganSettingModel;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.LocationHelper;
import com.jalleto.dianbo.module.common.utils.SPUtil;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.magicindicator.ViewPagerHelper;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.HomeClassifyAdapter;
import com.jalleto.dianbo.module.goods.adapter.HomePageAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentHomePageBinding;
import com.jalleto.dianbo.module.goods.fragment.HomeGoodsFragment;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.CategoryModel;
import com.jalleto.dianbo.module.goods.model.HomeModel;
import com.jalleto.dianbo.module.goods.model.HomeReceiveTipModel;
import com.jalleto.dianbo.module.goods.model.NoticeModel;
import com.jalleto.dianbo.module.goods.model.UpdateApkModel;
import com.jalleto.dianbo.module.goods.update.CommonConstants;
import com.jalleto.dianbo.module.goods.update.UpdateService;
import com.jalleto.dianbo.module.goods.view.dialog.VesitionUpdateDialog;
import com.jalleto.dianbo.module.goods.views.dialog.ShowHomeReceiveDialog;
import com.jalleto.dianbo.module.goods.views.dialog.ShowHomeReceiveErrorDialog;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the home-page binding and the pager state shared by the tab listener, `refreshData` and
 * the update dialogs.
 */
public class HomePageViewModel extends BaseViewModel<GoodsFragmentHomePageBinding> implements ViewOnClickListener {

    private HomePageAdapter mHomePageAdapter;

    private HomeClassifyAdapter mHomeClassifyAdapter;
    /**
     * Index of the last page the listener accepted; it is sent to the login route as "selected"
     * when the third tab is blocked.
     */
    private int lastSelect = 0;
    /**
     * Index of the most recently selected page, set even when the login redirect returns early;
     * `refreshData` refreshes this page.
     */
    private int mSelectPosition = 0;
    /**
     * Raw list filled only in the location callback, so `getFragments` returns null until that
     * callback has run.
     */
    private List fragments;

    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Largest number of categories placed on one page by `makeCateGoryViewPageData`.
     */
    public static final int CATEGORY_PAGE_SIZE = 10;
    /**
     * Set in `initHomeTabIndicator`; its length fixes both the number of tab titles and the number
     * of fragments created.
     */
    String[] mFilterTitles;

    public HomePageViewModel(GoodsFragmentHomePageBinding binding, FragmentManager supportFragmentManager) {
        super(binding);

        // `initData` calls `initHomeTabIndicator` before requesting the location, so
        // `mFilterTitles` is set by the time the callback reads it.
        initData(LoadState.FIRST_LOAD, supportFragmentManager);
        reportTraceData();
        checkUpdate();
    }


    /**
     * Starts the notice request and the tab setup synchronously, then waits for the location
     * callback to build the pager contents.
     */
    protected void initData(LoadState loadstate, FragmentManager mChildFragmentManager) {
        getNoticeData();
        initHomeTabIndicator();
        //获取地址信息
        LocationHelper.getInstance().getLocationInfo(getContext(), (longitude, latitude, city) -> {
            Logger.e("首页地址信息获取成功！city==" + city + "longitude=" + longitude + "," + latitude);
            // An empty city skips the slogan request and the location label, but the fragments and
            // the adapter are still built below.
            if (!StringUtils.isEmpty(city)) {
                getSloganSetting(city);
                LocationHelper.getInstance().setHomeAddressTitle(city);
                getBinding().homeLocationTv.setText(city);
            }
            //初始化首页tab，adapter
            fragments = new ArrayList();
            // Turns tab positions 1..3 into fragment arguments 1, 2 and 4. For example, i=3 (the
            // third title) passes 4 to `newInstance`.
            for (int i = 1; i <= mFilterTitles.length; i++) {
                HomeGoodsFragment mHomeGoodsFragment = HomeGoodsFragment.newInstance(i == 3 ? 4 : i);
                fragments.add(mHomeGoodsFragment);
            }
            // Each time the callback fires, a new fragment list and adapter are built and replace
            // those on the pager.
            mHomePageAdapter = new HomePageAdapter(mChildFragmentManager, fragments, mFilterTitles);
            getBinding().goodsViewpager.setAdapter(mHomePageAdapter);
        });

    }

    /**
     * On a successful response, caches the slogan text and stores the icon value under the
     * "current_city" key; an unsuccessful response changes nothing.
     */
    private void getSloganSetting(String city) {
        RxHttpUtils.createApi(CommonApiService.class)
                .miscSloganSetting(city)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<SloganSettingModel>>(getContext()) {

                    @Override
                    protected void onSuccess(BaseModel<SloganSettingModel> model) {
                        if (model.isSuccess()) {
                            UserInfoCache.getInstance().setSloganSetting(getContext(), model.getData().getText());
                            SPUtil.setData("current_city", model.getData().getIcon());
                        }
                    }
                });
    }

    /**
     * Fetches the receive tip and hands its data to `showHomeReceiveTip` only when the response
     * reports success.
     */
    public void getHomeReceiveTip() {
        RxHttpUtils.createApi(GoodsApiService.class)
                .homeReceiveTip()
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<HomeReceiveTipModel>>(mContext) {

                    @Override
                    protected void onSuccess(BaseModel<HomeReceiveTipModel> model) {
                        if (model.isSuccess()) {
                            showHomeReceiveTip(model.getData());
                        }
                    }
                });
    }


    /**
     * Status 1 shows the receive dialog and status 0 shows the error dialog; a null model or any
     * other status shows nothing.
     */
    private void showHomeReceiveTip(HomeReceiveTipModel model) {
        if (model == null) {
            return;
        }
        if (model.getStatus() == 1) {
            new ShowHomeReceiveDialog(getContext(), model).show();
        } else if (model.getStatus() == 0) {
            new ShowHomeReceiveErrorDialog(getContext(), model).show();
        }
    }

    /**
     * Fetches the category tabs, splits them into pages and passes the pages to
     * `mHomeClassifyAdapter`, but only when the response succeeds.
     */
    private void getCategoryData() {
        RxHttpUtils.createApi(GoodsApiService.class)
                .getCatesList()
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<HomeModel>>(mContext) {

                    @Override
                    protected void onSuccess(BaseModel<HomeModel> model) {
                        if (model.isSuccess()) {
                            List<List<CategoryModel>> list = makeCateGoryViewPageData(model.getData().getTabs());
                            mHomeClassifyAdapter.setData(list);
                        }
                    }
                });
    }

    /**
     * Splits the list into consecutive pages of at most `CATEGORY_PAGE_SIZE`. For example, 23
     * items give the ranges [0,10), [10,20) and [20,23). A null or empty input gives an empty
     * list. Each page is a `subList` view backed by the input list.
     */
    public List<List<CategoryModel>> makeCateGoryViewPageData(List<CategoryModel> list) {
        List<List<CategoryModel>> mViewPageModelList = new ArrayList<>();
        if (EmptyUtil.isEmpty(list)) {
            return mViewPageModelList;
        }
        // The first page is added on its own, so a list of 10 or fewer items yields exactly one
        // page and the loop starts at the second page.
        mViewPageModelList.add(list.subList(0, Math.min(list.size(), CATEGORY_PAGE_SIZE)));
        for (int start = CATEGORY_PAGE_SIZE; start < list.size(); start += CATEGORY_PAGE_SIZE) {
            mViewPageModelList.add(list.subList(start, Math.min(list.size(), start + CATEGORY_PAGE_SIZE)));
        }
        return mViewPageModelList;
    }

    /**
     * Builds a placeholder "more" entry: flagged with `setMoreCats(true)`, type "1", and named
     * from the `more` string resource.
     */
    public CategoryModel buildMoreCatModel() {
        CategoryModel moreCat = new CategoryModel();
        moreCat.setMoreCats(true);
        moreCat.setType("1");
        moreCat.setName(getString(R.string.more));
        return moreCat;
    }

    /**
     * Sets the three titles, attaches a navigator whose adapter builds styled titles and a
     * gradient line indicator, and adds 10dp gaps between titles. It then links the strip to the
     * pager and installs the page listener that enforces login on the third tab.
     */
    private void initHomeTabIndicator() {
        mFilterTitles = new String[]{getString(R.string.goods_recommend), getString(R.string.goods_nearby), getString(R.string.goods_follow)};
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mFilterTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);

                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.gray_little_text_color));
                simplePagerTitleView.setSelectedTextSize(18);
                simplePagerTitleView.setNormalTextSize(16);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.white));
                simplePagerTitleView.setText(mFilterTitles[index]);
                simplePagerTitleView.setSelectedTextBold(true);
                // Tapping a title only moves the pager; the strip follows through the
                // `ViewPagerHelper` binding below.
                simplePagerTitleView.setOnClickListener(v -> {
                    getBinding().goodsViewpager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setPadding(0, UIUtil.dip2px(4), 0, 0);
                indicator.setMode(2);
                indicator.setRoundRadius(UIUtil.dip2px(2));
                indicator.setColor(ContextCompat.getColor(getContext(), R.color.red));
                indicator.setGradientColor(new int[]{
                        ContextCompat.getColor(getContext(), R.color.red),
                        ContextCompat.getColor(getContext(), R.color.red_little),
                }, 1);
                indicator.setLineWidth(UIUtil.dip2px(24));
                indicator.setLineHeight(UIUtil.dip2px(4));

                return indicator;
            }
        });
        getBinding().homeTabs.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider is shown only between titles, and its intrinsic width of 10dp sets a fixed
        // gap between neighbouring titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(10);
            }
        });
        // Forwards the pager's scroll and selection events to the tab strip so the indicator
        // tracks swipes.
        ViewPagerHelper.bind(getBinding().homeTabs, getBinding().goodsViewpager);

        getBinding().goodsViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                mSelectPosition = i;
                // Index 2 is the third (follow) tab. When logged out, this opens the login route
                // with type 5 and the previous page. It returns before `lastSelect` changes and
                // before any refresh, so `lastSelect` still holds the last accepted page.
                if (mSelectPosition == 2) {
                    if (!CommonUtil.isLogin(mContext)) {
                        ARouter.getInstance().build("/user/login")
                                .withInt("type", 5)
                                .withInt("selected", lastSelect)
                                .navigation();
                        return;
                    }

                }
                // Reached only for accepted selections, so the next blocked attempt reports this
                // page back to the login route.
                lastSelect = mSelectPosition;
                // Refreshes the newly selected fragment on every accepted selection; the cast
                // expects the pager adapter to be a `HomePageAdapter`.
                if (EmptyUtil.isNotEmpty(mBinding)) {
                    ((HomePageAdapter) getBinding().goodsViewpager.getAdapter()).getItem(i).refreshData();
                }


            }
        });
    }

    /**
     * On success, passes the notice list to `noticeView.startWithList`; failures leave the view
     * untouched.
     */
    private void getNoticeData() {
        RxHttpUtils.createApi(GoodsApiService.class)
                .getNoticeData()
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<List<NoticeModel>>>(mContext) {

                    @Override
                    protected void onSuccess(BaseModel<List<NoticeModel>> model) {
                        if (model.isSuccess()) {
                            getBinding().noticeView.startWithList(model.getData());
                        }
                    }
                });
    }

    /**
     * Returns the classify adapter field that `getCategoryData` writes pages into.
     */
    public HomeClassifyAdapter getHomeClassifyAdapter() {
        return mHomeClassifyAdapter;
    }


    /**
     * 刷新数据
     */
    public void refreshData() {
        // The adapter is null until the location callback has run, so an early call returns
        // without doing anything.
        if (EmptyUtil.isEmpty(mHomePageAdapter)) {
            return;
        }
        // Uses `mSelectPosition`, which can be 2 even after a logged-out selection was redirected
        // to login.
        mHomePageAdapter.getItem(mSelectPosition).refreshData();
    }

    private void reportTraceData() {
        // Sends a single page-view event for the home page each time this view model is
        // constructed.
        DataBuryingPointUtils.reportTraceInfo("home", "pv", "view", null);
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Kept so that `closeDialog` can dismiss the update dialog later.
     */
    private VesitionUpdateDialog vesitionUpdateDialog;
    /**
     * Set by `showUpdateDialog` and read by `checkInstallPermission`; it stays null until an
     * update dialog has been shown.
     */
    private String downloadUrl;

    /**
     * 检测版本
     */
    public void checkUpdate() {
        // Shows the update dialog only for a successful response whose type is 1 or 2; any other
        // type does nothing.
        RxHttpUtils.createApi(GoodsApiService.class)
                .appUpdate()
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<UpdateApkModel>>(mContext) {

                    @Override
                    protected void onSuccess(BaseModel<UpdateApkModel> model) {
                        if (model.isSuccess()) {
                            if (EmptyUtil.isEmpty(model.getData().getType() + "")) {
                                return;
                            }
                            if (model.getData().getType() == 1 || model.getData().getType() == 2) {
                                showUpdateDialog(model.getData().getType(), model.getData().getTitle(), model.getData().getContent(), model.getData().getAddress());
                            }
                        }
                    }
                });
    }


    /**
     * 展示升级弹框
     *
     * @param type  1,强制更新。2，提示更新
     * @param title
     * @param content
     */
    private void showUpdateDialog(int type, String title, String content, String download_url) {
        // Stored before the dialog opens so that `checkInstallPermission` can read the URL,
        // including when it is called again later.
        this.downloadUrl = download_url;
        Logger.e("=========>" + type);
        vesitionUpdateDialog = new VesitionUpdateDialog(getContext());
        // Type 1 passes `true`, as the doc above marks type 1 as a forced update; type 2 passes
        // `false`.
        vesitionUpdateDialog.showData(content, type == 1 ? true : false, new VesitionUpdateDialog.OnBtnClickListener() {
            @Override
            public void onOk() {
                checkInstallPermission();
            }
        });
        vesitionUpdateDialog.show();
    }

    public void checkInstallPermission() {
        // With no stored URL there is nothing to download, so the method returns without
        // prompting.
        if (EmptyUtil.isEmpty(downloadUrl)) {
            return;
        }

        // On Android 8.0 and later, the app must hold the install-unknown-apps permission. Without
        // it, the method opens that settings screen for this package using
        // `REQUEST_CODE_APP_INSTALL` and does not start the download. The cast requires
        // `getContext()` to be an Activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getContext().getPackageManager().canRequestPackageInstalls();
            if (b) {
                showDownLoadDailog(downloadUrl);
            } else {
                Uri packageUri = Uri.parse("package:" + getContext().getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                ((Activity) getContext()).startActivityForResult(intent, Constants.REQUEST_CODE_APP_INSTALL);
            }
        } else {
            showDownLoadDailog(downloadUrl);
        }
    }

    public void closeDialog() {
        if (vesitionUpdateDialog != null && vesitionUpdateDialog.isShowing()) {
            vesitionUpdateDialog.dismiss();
        }
    }

    /**
     * 下载进度条对话框
     *
     * @param download_url
     */
    public void showDownLoadDailog(String download_url) {
        // The progress bar runs 0..100 and `onProgress` writes the value straight in, so progress
        // is read as a percentage. Back dismisses the dialog, but a tap outside it does not.
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.setTitle("正在下载...");
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.show();

        // Deletes any earlier APK at the target path before downloading to the same name.
        File extFile = new File(CommonConstants.DESTFILEDIR + "xiaoyu.apk");
        if (extFile.exists()) {
            extFile.delete();
        }

        UpdateService.download(download_url, "xiaoyu.apk", new UpdateService.UpdateCallback() {
            @Override
            public void onSuccess() {
                // Closes the progress dialog, then installs from the same path the download wrote
                // to; an exception thrown by `installApk` is caught and nothing further happens.
                progressDialog.dismiss();
                File extFile = new File(CommonConstants.DESTFILEDIR + "xiaoyu.apk");
                try {
                    installApk(extFile);
                } catch (Exception e) {

                }
            }

            @Override
            public void onProgress(int progress) {
                progressDialog.setProgress(progress);
            }

            @Override
            public void onFailure() {
                // On failure the dialog is only closed; no retry or message follows.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Opens the system package installer on the downloaded APK, using the package-archive MIME
     * type.
     */
    public void installApk(File apkfile) {
        Intent i1 = new Intent(Intent.ACTION_VIEW);
        i1.setAction(Intent.ACTION_VIEW);
        i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i1.addCategory(Intent.CATEGORY_DEFAULT);

        Uri contentUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentUri = FileProvider.getUriForFile(getContext(), "com.xiaoyubobo.app.fileprovider", apkfile);
            i1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            contentUri = Uri.fromFile(apkfile);
        }

        i1.setDataAndType(contentUri, "application/vnd.android.package-archive");
        getContext().startActivity(i1);
    }
}
