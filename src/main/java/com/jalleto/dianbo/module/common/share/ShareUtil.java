/*
 * Sends a ShareInfoModel to the WEIXIN or WEIXIN_CIRCLE platform through the socialize ShareAction
 * API and reports the outcome through ShareActionListener. Each share method casts the context to
 * Activity, picks the media type, attaches a listener built from the platform name and the model's
 * callback flag, and calls share(). The listener posts an event on success when asked and shows
 * toasts on failure or cancel. When given a CustomWebView it also passes a result code to it; the
 * share methods here all pass null for the view.
 */
package com.jalleto.dianbo.module.common.share;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.utils.BitmapUtil;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.views.webview.CustomWebView;
import com.orhanobut.logger.Logger;
import com.sdk.socialize.ShareAction;
import com.sdk.socialize.ShareCallBackListener;
import com.sdk.socialize.bean.SHARE_PLATFORM;
import com.sdk.socialize.media.MediaImage;
import com.sdk.socialize.media.MediaMini;

/**
 * <br>
 * <p>
 * Description: 分享
 */
public class ShareUtil {
    private static final int MARGIN_SIZE = 13;
    private static final int TEXT_SIZE = 12;
    private static final int SHARE_WX_MINI_PATH_IMAGE_WIDTH = 210;
    private static final int SHARE_WX_MINI_PATH_IMAGE_HEIGHT = 168;

    /**
     * 分享图片到微信
     *
     * @param context    上下文对象
     * @param shareModel 分享实体类
     */
    public static void shareLive(final Context context, ShareInfoModel shareModel) {
        TextView textView = new TextView(context);
        BitmapUtil.view2Bitmap(textView);

        new ShareAction((Activity) context)
                .setPlatform(SHARE_PLATFORM.WEIXIN)
                .withMedia(new MediaImage(context, shareModel.getImgUrl()))
                .setShareCallBackListener(new ShareActionListener(SHARE_PLATFORM.WEIXIN.name(), null, shareModel.isNeedShareCallBack()))
                .share();
    }

    /**
     * 分享链接给微信好友: a card with the link (as mini-program card with the web page as fallback).
     */
    public static void shareWechatFriend(final Context context, ShareInfoModel shareModel) {
        // Passes the link, mini-program path, content, title and image to MediaMini; unlike the
        // other getters, getWxMiniPath can hand it null.
        new ShareAction((Activity) context)
                .setPlatform(SHARE_PLATFORM.WEIXIN)
                .withMedia(new MediaMini(shareModel.getLinkUrl(), "gh_placeholder", shareModel.getWxMiniPath(), true, 0,
                        shareModel.getContent(), shareModel.getTitle(), new MediaImage(context, shareModel.getImgUrl())))
                .setShareCallBackListener(new ShareActionListener(SHARE_PLATFORM.WEIXIN.name(), null, shareModel.isNeedShareCallBack()))
                .share();
    }

    /**
     * 分享到微信朋友圈: the picture of the share.
     */
    public static void shareWechatFriendCircle(final Context context, ShareInfoModel shareModel) {
        // Same image share as shareLive, sent to WEIXIN_CIRCLE with that platform's name for the
        // listener.
        new ShareAction((Activity) context)
                .setPlatform(SHARE_PLATFORM.WEIXIN_CIRCLE)
                .withMedia(new MediaImage(context, shareModel.getImgUrl()))
                .setShareCallBackListener(new ShareActionListener(SHARE_PLATFORM.WEIXIN_CIRCLE.name(), null, shareModel.isNeedShareCallBack()))
                .share();
    }

    /**
     * Maps the SDK's share callbacks to app reactions; mPlatformName decides which result codes
     * the web view receives.
     */
    public static class ShareActionListener implements ShareCallBackListener {
        private String mPlatformName;
        private CustomWebView mWebView;
        /**
         * Defaults to false with the one- and two-argument constructors, so no event is posted
         * unless it is set.
         */
        private boolean mNeedCallBack;
        private String mGoodsId;

        public ShareActionListener(String name, CustomWebView webView) {
            this.mPlatformName = name;
            this.mWebView = webView;
        }

        public ShareActionListener(String name, CustomWebView webView, boolean mNeedCallBack) {
            this.mPlatformName = name;
            this.mWebView = webView;
            this.mNeedCallBack = mNeedCallBack;
        }

        public ShareActionListener(String name) {
            this.mPlatformName = name;
        }

        public void setNeedCallBack(boolean mNeedCallBack) {
            this.mNeedCallBack = mNeedCallBack;
        }

        public void setGoodsId(String mGoodsId) {
            this.mGoodsId = mGoodsId;
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onResult() {
            // Event 65572 goes out only on success, and only when the share asked for a callback.
            if (mNeedCallBack) {
                EventBusUtils.sendEvent(new Event<>(65572));
            }
            if (mWebView != null) {
                // For WEIXIN every outcome reports "-1"; other platforms report "1" for success,
                // "2" for error and "3" for cancel, e.g. a cancelled WEIXIN_CIRCLE share loads
                // "3".
                mWebView.loadShareResultUrl(SHARE_PLATFORM.WEIXIN.name().equals(mPlatformName) ? "-1" : "1");
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Logs the full throwable but toasts only its message.
            Logger.e(throwable.toString());
            ToastUtils.showToast(throwable.getMessage());
            if (mWebView != null) {
                mWebView.loadShareResultUrl(SHARE_PLATFORM.WEIXIN.name().equals(mPlatformName) ? "-1" : "2");
            }
        }

        @Override
        public void onCancel() {
            // Takes the string from the application instance, so no Activity context is needed
            // here.
            ToastUtils.showToast(BaseApplication.getAppInstance().getString(R.string.share_cancel));
            if (mWebView != null) {
                mWebView.loadShareResultUrl(SHARE_PLATFORM.WEIXIN.name().equals(mPlatformName) ? "-1" : "3");
            }
        }
    }
}
