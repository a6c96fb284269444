/*
 * Screen that shows a web page whose URL and optional title come from the launching intent, with
 * its own title bar, loading spinner and error view. The web view reports back through this
 * activity for the page title, close-button mode and image picking, and through an arm object for
 * page finish, load errors, the share button and page loads. An image request is kept as a pending
 * callback, a dialog chooses between camera and gallery, and the result is returned from
 * onActivityResult, from a permission denial or from the back key. EventBus events are turned into
 * JavaScript calls on the page. Pausing, resuming and destroying the activity do the same to the
 * web view.
 */
package com.jalleto.dianbo.module.common.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.share.ShareInfoModel;
import com.jalleto.dianbo.module.common.share.ShareUtil;
import com.jalleto.dianbo.module.common.utils.ActivityStackManager;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.FileUtils;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.utils.WebViewUtils;
import com.jalleto.dianbo.module.common.views.EmptyView;
import com.jalleto.dianbo.module.common.views.loading.TjjRefreshLoading;
import com.jalleto.dianbo.module.common.views.webview.CustomWebView;
import com.jalleto.dianbo.module.common.views.webview.CustomWebViewArm;
import com.jalleto.dianbo.module.common.views.webview.CustomWebViewArmImpl;
import com.from.view.swipeback.ISwipeBack;
import com.orhanobut.logger.Logger;
import com.sdk.socialize.ShareAction;
import com.sdk.socialize.bean.SHARE_PLATFORM;
import com.sdk.socialize.media.MediaImage;
import com.sdk.socialize.media.MediaMini;
import com.tencent.smtt.sdk.DownloadListener;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 营销页面：包含各种乱转活动和H5活动页
 */
@Route(path = "/common/promotion")
public class PromotionDetailActivity extends SwipeBackBaseActivity implements CustomWebView.HideCloseListener
        , CustomWebView.OnPickPicListener, CustomWebView.TitleOnListener, ISwipeBack {
    private ImageView mIvClose;
    private ImageView mGoHome;
    private View mTitleBar;
    private EmptyView mEmptyView;
    /**
     * H5分享按钮
     */
    private View mShare;
    private CustomWebView mWebView;
    private TjjRefreshLoading mLoading;
    private String mStrTitle;
    /**
     * Read by isEnableGesture; setHideClose sets it false when it shows the close button.
     */
    private boolean mIsEnableGesture = true;
    // 选择图片
    private Uri mImageUri;
    /**
     * The web view's pending file request. It must receive exactly one value, an image or null,
     * and is then cleared so a later request starts fresh.
     */
    private ValueCallback mValueCallback;
    /**
     * True when the pending callback expects a Uri array rather than a single Uri.
     */
    private boolean mIsCallbackArray;

    private final static String HIDE_APPBAR = "hideAppBar"; // 控制标题栏（1:隐藏 默认显示）
    private final static String HIDE_TITLE = "1"; // 标题栏隐藏

    /**
     * Never null after init, where a missing extra becomes an empty string.
     */
    private String mActiveUrl;

    /**
     * Request code for the camera permission; the annotation on cameraTask uses it to re-run that
     * method after a grant.
     */
    private static final int RC_CAMERA = 8193;

    private static final int REQUEST_CODE_GETIMAGE_BYCROP = 12291;
    public static final int REQUEST_CODE_GETIMAGE_BYCAMERA = 12290;
    public static final int PMS_CALENDAR = 5343;
    public static final int RECODE_AUDIO = 5344;

    /**
     * 登录后返回的requestCode
     */
    private static final int LOGIN_REQUEST_CODE = 100;
    private static final int ONE_HUNDRED = 100;

    private boolean mFirstFinishLoadUrl = false;

    /**
     * Callbacks the web view makes into this screen for page progress, errors, sharing and nested
     * page loads.
     */
    private CustomWebViewArmImpl mCustomWebViewArm = new CustomWebViewArmImpl() {


        @Override
        public void downloadApk(String apkUrl) {
            super.downloadApk(apkUrl);
        }

        @Override
        public void onPageFinished() {
            if (!mFirstFinishLoadUrl) mFirstFinishLoadUrl = true;
            // Stops and hides the spinner only while it is still shown, so later page loads in the
            // same view skip this.
            if (mLoading.isShown()) {
                mLoading.stop();
                mLoading.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedError(String failingUrl, String errorCode, String description) {
            // Only errors for URLs that begin with the page's starting URL show the error view;
            // other failing requests are ignored.
            if (!failingUrl.startsWith(mActiveUrl)) {
                return;
            }
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.updateEmptyType(EmptyView.VISIBLE_BUTTON_EMPTY_VIEW);
            mEmptyView.setVisibleButtonIconImageRes(R.drawable.icon_empty_no_network);
            mEmptyView.setVisibleButtonTextContent(R.string.webview_refresh_btn);
            // The localized template receives the web view's error description through its format
            // placeholder.
            String descText = String.format(getResources().getString(R.string.webview_refresh_desc), description);
            mEmptyView.setVisibleButtonClickTextContent(descText);
        }

        @Override
        public void showShareBtn(int type) {
            if (type == 1) {
                // The visibility change is posted to the share button's queue and is not applied
                // immediately.
                mShare.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mWebView != null) {
                            ShareInfoModel shareInfo = mWebView.getShareInfo();
                            // The button shows only when the mini-program path, image and link are
                            // all non-empty, the same three values the share click needs.
                            if (EmptyUtil.isNotEmpty(shareInfo.getWxMiniPath()) && EmptyUtil.isNotEmpty(shareInfo.getImgUrl()) && EmptyUtil.isNotEmpty(shareInfo.getLinkUrl()))
                                mShare.setVisibility(View.VISIBLE);
                        }
                    }
                });

            } else {
                mShare.post(new Runnable() {
                    @Override
                    public void run() {
                        mShare.setVisibility(View.GONE);
                    }
                });

            }
        }

        @Override
        public void loadUrl(String url) {
            // Empty URLs are ignored, leaving the current page in place.
            if(EmptyUtil.isNotEmpty(url)){
                mWebView.loadUrl(url);
            }
        }

        @Override
        public void checkCalendarPermissions() {

        }

        @Override
        public void checkRecodeAudioPermissions() {

        }
    };




    /**
     * Extra keys written here are the ones init reads back for the title and the starting URL.
     */
    public static void start(Context context, String activeUrl, String title) {
        Intent intent = new Intent(context, PromotionDetailActivity.class);
        intent.putExtra("title", title);      // 页面header显示的标题
        intent.putExtra("PromotionDetailActivity_activeUrl", activeUrl);
        context.startActivity(intent);
    }

    public static void start(Context context, String activeUrl, String title, boolean attachTaskView) {
        Intent intent = new Intent(context, PromotionDetailActivity.class);
        intent.putExtra("title", title);      // 页面header显示的标题
        intent.putExtra("PromotionDetailActivity_activeUrl", activeUrl);
        // This extra is written for the receiving screen; init does not read it.
        intent.putExtra("attach_task_view", attachTaskView);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gs_promotion_view);
        // Registered before init so refreshH5 can receive events for the whole life of the screen;
        // onDestroy unregisters it.
        EventBusUtils.register(this);
        init();
    }

    private void init() {
        mIvClose = findViewById(R.id.btn_close);
        mGoHome = findViewById(R.id.btn_go_home);
        mTitleBar = findViewById(R.id.title_bar);
        mEmptyView = findViewById(R.id.emptyView);
        mShare = findViewById(R.id.share);

        mGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStackManager.getInstance().backToHome();
            }
        });


        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button steps back through the page history first and leaves the screen
                // only when no history remains.
                if (mWebView.canGoBack()) {
                    goBack();
                } else {
                    closeInput(PromotionDetailActivity.this);
                    finish();
                }
            }
        });

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeInput(PromotionDetailActivity.this);
                finish();
            }
        });

        mEmptyView.setEmptyButtonClickListener(new EmptyView.EmptyButtonClickListener() {
            @Override
            public void emptyButtonClick(View mSureTextVIew) {
                // Retry reloads the page, shows the spinner again and hides the error view until
                // onReceivedError may show it again.
                mWebView.reload();
                mLoading.start();
                mLoading.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
            }
        });


        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareInfoModel shareInfo = mWebView.getShareInfo();
                // The WeChat mini-program share runs only when share info exists and its image,
                // path and link are all present; otherwise the click does nothing.
                if (EmptyUtil.isNotEmpty(mWebView.getShareInfo()) && EmptyUtil.isNotEmpty(shareInfo.getImgUrl()) && EmptyUtil.isNotEmpty(shareInfo.getWxMiniPath()) && EmptyUtil.isNotEmpty(shareInfo.getLinkUrl())) {
                    new ShareAction(PromotionDetailActivity.this)
                            .setPlatform(SHARE_PLATFORM.WEIXIN)
                            .withMedia(new MediaMini(shareInfo.getLinkUrl(), "gh_placeholder", shareInfo.getWxMiniPath(), true, 0,
                                    shareInfo.getContent(), shareInfo.getTitle(), new MediaImage(PromotionDetailActivity.this, shareInfo.getImgUrl())))
                            .setShareCallBackListener(new ShareUtil.ShareActionListener(SHARE_PLATFORM.WEIXIN.name(), mWebView)).share();
                }
            }
        });

        // The click handlers above read mWebView only when clicked, so assigning it after them is
        // fine.
        mWebView = findViewById(R.id.gs_webview);
        mLoading = findViewById(R.id.tjj_refresh_loading);

        // This activity handles the web view's title, close-button and image-pick callbacks.
        mWebView.setOnWebTitle(this);
        mWebView.setHideClose(this);
        mWebView.setOnPickPicListener(this);
        mWebView.setCustomWebViewArm(mCustomWebViewArm);
        // Download requests from the page are received here and dropped.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            }
        });

        WebViewUtils.setWebViewSetting(mWebView);

        final View btnRefresh = findViewById(R.id.btn_refresh);
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWebView.reload();
            }
        });

        mStrTitle = getIntent().getStringExtra("title");
        // The starting URL also decides which load errors count, through onReceivedError.
        mActiveUrl = getIntent().getStringExtra("PromotionDetailActivity_activeUrl");
        if (TextUtils.isEmpty(mActiveUrl)) {
            mActiveUrl = "";
        }
        updateView(mActiveUrl);

        // Runs after the load starts; it only decides whether the title bar stays visible.
        hideTitleBarByParam(mActiveUrl);

        // The spinner runs until the first onPageFinished hides it.
        mLoading.start();
    }


    private void updateView(String url) {
        //如果是静态页，添加一些参数
        String finalUrl = url;
        // Only pages that WebViewUtils marks as static get the common parameters added; other URLs
        // load as given.
        if (WebViewUtils.isStaticWebPage(url)) {
            finalUrl = WebViewUtils.addCommonParameters(url);
        }
        mWebView.loadUrl(finalUrl);
    }

    public CustomWebViewArm getCustomWebViewArm() {
        return mCustomWebViewArm;
    }


    @Override
    protected void onPause() {
        if (mWebView != null) {
            // Timers and page activity pause before the activity's own onPause, and onResume
            // restores them in the same order.
            mWebView.pauseTimers();
            mWebView.onPause();
        }
        super.onPause();
    }


    private void closeInput(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = context.getCurrentFocus();// 如果未点击输入框，再点击对应选项可能为空
        // The current focus is null when no field was tapped, and then there is no keyboard window
        // to hide.
        if (imm != null && view != null && view.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 2); // 隐藏键盘
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshH5(Event event) {
        // Events run on the main thread, as the subscription asks, because they call into the web
        // view; other event codes are ignored.
        if (65540 == event.getEventCode()) {
            //支付失败
            ToastUtils.showToast(R.string.common_pay_failure);
            mWebView.loadUrl("javascript:removePayToUrgency()");
        } else if (event.getEventCode() == 51) {
            mWebView.loadUrl("javascript:withdrawResult(1)");
        }
    }

    private void hideTitleBarByParam(String url) {
        try {
            // For a URL such as one ending in hideAppBar=1 the bar is hidden; any other value, no
            // parameter or a parse error leaves it visible.
            Uri uri = Uri.parse(url);
            String param = uri.getQueryParameter(HIDE_APPBAR);
            if (EmptyUtil.isNotEmpty(param) && HIDE_TITLE.equals(param)) {
                mTitleBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        if (mWebView != null) {
            mWebView.resumeTimers();
            mWebView.onResume();
        }
        super.onResume();
        // 隐藏软键盘
        CommonUtil.hideSoftKeyboard(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        //登录成功
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == RESULT_OK) {
            if (mWebView != null) mWebView.setLoginStatus(true);
        } else if (resultCode == RESULT_CANCELED && mValueCallback != null) {
            mValueCallback.onReceiveValue(null);
            mValueCallback = null;
        }
        // Only successful results go on to deliver an image.
        if (resultCode != RESULT_OK) {
            return;
        }
        try {
            switch (requestCode) {
                case REQUEST_CODE_GETIMAGE_BYCROP:
                    if (mValueCallback != null) {
                        // Gallery results carry the picked image in the returned intent's data,
                        // wrapped in an array when the callback expects one.
                        mValueCallback.onReceiveValue(mIsCallbackArray ? new Uri[]{intent.getData()} : intent.getData());
                    }
                    mValueCallback = null;
                    break;
                case REQUEST_CODE_GETIMAGE_BYCAMERA:
                    if (mValueCallback != null) {
                        // Camera results use the Uri stored by cameraPic, since the capture wrote
                        // the image to that location.
                        mValueCallback.onReceiveValue(mIsCallbackArray ? new Uri[]{mImageUri} : mImageUri);
                    }
                    mValueCallback = null;
                    break;
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        // The super call runs only for successful results, since failed ones return early.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // The system back key walks back through web history before leaving, like the title-bar
        // back button.
        if (mWebView != null && mWebView.canGoBack()) {
            goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void goBack() {
        mWebView.goBack();
    }

    @Override
    public void setWebViewTitle(String title) {
        // Titles that arrive while the screen is closing are ignored.
        if (this.isFinishing()) {
            return;
        }
        if (findViewById(R.id.tv_title) != null) {

            // 如果传入了标题,优先显示传入的标题,不使用网页的标题
            if (StringUtils.isEmpty(mStrTitle)) {
                ((TextView) findViewById(R.id.tv_title)).setText(title);
            } else {
                ((TextView) findViewById(R.id.tv_title)).setText(mStrTitle);
            }
        }
    }

    @Override
    public void setHideClose(boolean hide) {
        // true shows the close button, hides the home button and turns the swipe-back gesture off;
        // false does the reverse.
        if (hide) {
            mIvClose.setVisibility(View.VISIBLE);
            mGoHome.setVisibility(View.GONE);
            mIsEnableGesture = false;
        } else {
            mIvClose.setVisibility(View.GONE);
            mGoHome.setVisibility(View.VISIBLE);
            mIsEnableGesture = true;
        }
    }

    @Override
    public void onPickPic(ValueCallback mValueCallback, boolean mIsCallbackArray) {
        // The callback and its expected shape are kept until onActivityResult, the back key or a
        // permission denial answers it.
        this.mIsCallbackArray = mIsCallbackArray;
        this.mValueCallback = mValueCallback;
        choosePicDialog();
    }

    public void choosePicDialog() {
        final String[] distrub_an = getResources().getStringArray(R.array.camerae_choose);
        AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.sel_image)).setItems(distrub_an,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The second item in the choice array opens the camera; any other choice
                        // opens the gallery.
                        if (which == 1) {
                            cameraTask();
                        } else {
                            startImagePick();
                        }
                    }
                }).create();
        // Touching outside cannot dismiss the dialog, so the pending callback is cancelled only
        // through the back key handler below.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A repeat count of 0 acts once per press, so held keys do not send repeats;
                // returning false still lets the dialog close.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    // 按返回键取消上传图片请求
                    if (mValueCallback != null) {
                        mValueCallback.onReceiveValue(null);
                        mValueCallback = null;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 进行上传照片
     */
    @AfterPermissionGranted(RC_CAMERA)
    private void cameraTask() {
        // With the permission already granted the camera opens at once; otherwise a grant re-runs
        // this method through the annotation.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            cameraPic();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.upload_pic_permission_hint), RC_CAMERA, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions gets the result so it can re-run cameraTask, and a denial answers the
        // pending request with null so the page is not left waiting.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // 拒绝相机权限时取消上传图片请求
        if (requestCode == RC_CAMERA && !EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)
                && mValueCallback != null) {
            mValueCallback.onReceiveValue(null);
            mValueCallback = null;
        }
    }

    private void cameraPic() {
        // A timestamped name in the external cache gives each capture its own file; a failure to
        // create it is only logged.
        File output = new File(getExternalCacheDir(), System.currentTimeMillis() + "_output.png");
        try {
            if (output.exists()) {
                output.delete();
            }
            output.createNewFile();
        } catch (Exception e) {
            Logger.e("dianbo:" + e.getMessage());
        }
        if (Build.VERSION.SDK_INT >= 24) {
            mImageUri = FileUtils.getUriByFileProvider(this, output);
        } else {
            mImageUri = Uri.fromFile(output);
        }
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes into the given Uri and returns no image data, so onActivityResult
        // reads mImageUri instead.
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
        startActivityForResult(openCameraIntent, REQUEST_CODE_GETIMAGE_BYCAMERA);
    }


    private void startImagePick() {
        // The type filter limits the picker to images; the result arrives under
        // REQUEST_CODE_GETIMAGE_BYCROP.
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        startActivityForResult(i, REQUEST_CODE_GETIMAGE_BYCROP);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // The view is stopped, detached from its parent and stripped of its clients before
        // destroy; any failure here is ignored.
        if (EmptyUtil.isNotEmpty(mWebView)) {
            try {
                mWebView.stopLoading();
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                mWebView.removeAllViews();
                mWebView.setWebChromeClient(null);
                mWebView.setWebViewClient(null);
                unregisterForContextMenu(mWebView);
                mWebView.destroy();
            } catch (Exception e) {

            }

        }
    }


    private String getTitleString() {
        String result;
        // The shown title wins, then the intent title, then a fixed default.
        if (EmptyUtil.isNotEmpty(findViewById(R.id.tv_title))) {
            result = ((TextView) findViewById(R.id.tv_title)).getText().toString();
        } else if (EmptyUtil.isNotEmpty(mStrTitle)) {
            result = mStrTitle;
        } else {
            result = "H5页面";
        }
        return result;
    }

    @Override
    public boolean isEnableGesture() {
        // Swipe-back follows the close-button mode set in setHideClose and is on by default.
        return mIsEnableGesture;
    }


}
