/*
 * Runs the viewer side of a live-stream room: it loads the guide's profile and goods, joins the
 * room over instant messaging, and reacts to room messages that drive chat, gifts, co-streaming
 * ("link mic"), PK contests, leave notices and the shopping cart. Start-up is a chain of network
 * calls: initData calls getGuideInfo, whose first success calls initLiveRoom. Entry is
 * getUserLiveAmount, then loginIm, then enterRoom, then getLivePeopleNum, then sendEnterRoomMsg.
 * After that, the inner MLVBLiveRoomListener reads each incoming text message and branches on its
 * numeric type, changing the observable flags the layout binds to. The link-mic flags, the PK
 * fields and the timers are shared by the outer methods and the listener. resetData cancels the
 * timers and leaves the room.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.base.PromotionDetailActivity;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonApiService;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.BuyInfoModel;
import com.jalleto.dianbo.module.common.models.CanSendMsgModel;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.models.PageModel;
import com.jalleto.dianbo.module.common.models.ShareModel;
import com.jalleto.dianbo.module.common.models.UserInfo;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.utils.AppConfigHelper;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.IMUtils;
import com.jalleto.dianbo.module.common.utils.ImUtil;
import com.jalleto.dianbo.module.common.utils.LocationHelper;
import com.jalleto.dianbo.module.common.utils.PopUtils;
import com.jalleto.dianbo.module.common.utils.SDKConstants;
import com.jalleto.dianbo.module.common.utils.SPUtil;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.utils.SystemUtils;
import com.jalleto.dianbo.module.common.utils.TextUtils;
import com.jalleto.dianbo.module.common.utils.ThreadUtil;
import com.jalleto.dianbo.module.common.utils.TimeUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.common.views.dialog.CommonPopDialog;
import com.jalleto.dianbo.module.common.views.dialog.ShareDialog;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.recyclerviewdivider.RecyclerViewDivider;
import com.jalleto.dianbo.module.common.views.sku.model.SkuSelectModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.activity.AliGoodsDetailsActivity;
import com.jalleto.dianbo.module.goods.activity.LiveActivity;
import com.jalleto.dianbo.module.goods.activity.LiveFinishActivity;
import com.jalleto.dianbo.module.goods.activity.VideoInfoActivity;
import com.jalleto.dianbo.module.goods.adapter.ChatMessageAdapter;
import com.jalleto.dianbo.module.goods.adapter.GoodsIconListAdapter;
import com.jalleto.dianbo.module.goods.adapter.LookAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityLiveBinding;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemGoodsIconBinding;
import com.jalleto.dianbo.module.goods.databinding.GoodsToastLinkMicphoneBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.AdverTiseModel;
import com.jalleto.dianbo.module.goods.model.BaseAnimationModel;
import com.jalleto.dianbo.module.goods.model.CanConnectMicroModel;
import com.jalleto.dianbo.module.goods.model.GiftModel;
import com.jalleto.dianbo.module.goods.model.HorizontalNoticeModel;
import com.jalleto.dianbo.module.goods.model.LiveNumModel;
import com.jalleto.dianbo.module.goods.model.LiveRoomInfoModel;
import com.jalleto.dianbo.module.goods.model.PKLiveInfoModel;
import com.jalleto.dianbo.module.goods.model.PKModel;
import com.jalleto.dianbo.module.goods.model.RankingConfigModel;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.model.ShareContextModel;
import com.jalleto.dianbo.module.goods.model.UserInfoBan;
import com.jalleto.dianbo.module.goods.model.UserLiveAmountModel;
import com.jalleto.dianbo.module.goods.utils.ShoppingCartHelper;
import com.jalleto.dianbo.module.goods.view.dialog.CommonWebDialog;
import com.jalleto.dianbo.module.goods.view.dialog.InputTextMsgDialog;
import com.jalleto.dianbo.module.goods.view.dialog.ShowGuardianListDialog;
import com.jalleto.dianbo.module.goods.view.dialog.ShowLiveGoodsDialog;
import com.jalleto.dianbo.module.goods.views.dialog.FollowDialog;
import com.jalleto.dianbo.module.goods.views.dialog.GiftDialog;
import com.jalleto.dianbo.module.goods.views.dialog.GuideRequestLinkMicDialog;
import com.jalleto.dianbo.module.goods.views.dialog.LinkMicPhoneDialog;
import com.jalleto.dianbo.module.goods.views.dialog.LiveLeaveDialog;
import com.jalleto.dianbo.module.goods.views.dialog.LiveUserDialog;
import com.jalleto.dianbo.module.goods.views.dialog.ShoppingCartDialog;
import com.jalleto.dianbo.module.goods.views.dialog.ShoppingGuideGoodsDialog;
import com.jalleto.dianbo.module.goods.views.dialog.ShoppingGuideInfoDialog;
import com.dianzhuan.lvb.ExtModel;
import com.dianzhuan.lvb.ImMessage;
import com.dianzhuan.lvb.RewardNoticeModel;
import com.dianzhuan.lvb.liveroom.IMLVBLiveRoomListener;
import com.dianzhuan.lvb.liveroom.ImMessageFactory;
import com.dianzhuan.lvb.liveroom.MLVBLiveRoom;
import com.dianzhuan.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.dianzhuan.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.dianzhuan.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.dianzhuan.lvb.liveroom.roomutil.commondef.RoomInfo;
import com.dianzhuan.lvb.liveroom.ui.fragment.LiveRoomChatFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.rtmp.ITXLivePlayListener;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LiveViewModel extends BaseViewModel<GoodsActivityLiveBinding> implements ITXLivePlayListener, IMLVBLiveRoomListener.GetAudienceListCallback, GiftViewModel.OnShowGiftAnimationListener {
    /**
     * Number of one-second ticks the recommended-goods card stays on screen:
     * startRecommendGoodsCountDownTime uses take(15) and hides the card when the sequence
     * completes.
     */
    private final int COUNT_DOWN_TIME_RECOMMEND = 15;
    /**
     * Seconds shown in the custom link-mic toast before a request is sent on its own; take(3 + 1)
     * emits the values 3, 2, 1, 0 and linkMicPhone(1) runs on completion.
     */
    private final static long COUNT_DOWN_TIME_LINK_MIC = 3L;
    /**
     * Ticks in the call-out countdown; when all 40 have been emitted (first tick at 0 s, last at
     * 39 s), the cancel-link-mic button is shown.
     */
    private final static long COUNT_DOWN_TIME_CALL_LIVE = 40L;
    /**
     * Milliseconds for one pass of the 0..100 progress ring around the link-mic avatar while a
     * request is waiting.
     */
    private final static long CALL_LIVE_CIRCLE_ANIMATION_DURATION = 1500;
    /**
     * Pixels taken off each grid cell width in showGoodsIconListData; at 0 it has no effect on the
     * result.
     */
    private final static int COMPATIBLE_SPACE = 0;
    /**
     * pk画布高宽比 10:15
     */
    private final float PK_CANVAS_RATIO = 1.5f;
    /**
     * Shared room instance, null until initLiveRoom runs; sendMessage, exitRoom, setVoiceMute and
     * switchCamera check for null before they use it.
     */
    private MLVBLiveRoom mLiveRoom;
    /**
     * Set from the canSendMsg response or from a type 12 message addressed to this user; while
     * true, the input dialog sends nothing and shows mPullBlackHint instead.
     */
    private boolean mIsPullBlack;
    private String mPullBlackHint;
    private InputTextMsgDialog mTextMsgInputDialog;
    private ChatMessageAdapter mChatMsgAdapter;
    private LookAdapter mLookAdapter;
    /**
     * Backs mChatMsgAdapter. New messages go in at index 0, and because the layout manager is
     * reversed, index 0 is drawn at the bottom.
     */
    private ArrayList<ImMessage> mChatMsgList;
    private RecyclerView mChatRecyclerView;
    /**
     * The first handle belongs to the 15-second recommend card and is disposed before a new card
     * starts. The second belongs to the 40-second call-out countdown and is disposed when a
     * request ends.
     */
    private Disposable mCutDownTimeDisposable, mCallLiveCountDownTimeDisposable;
    private String mLiveUrl;
    /**
     * True when a PK was first seen with 15 seconds or less left; the next countdown tick then
     * starts the countdown animation with the real seconds remaining and clears this flag.
     */
    private boolean mShowCountDownAnimationNow;
    private GuideRequestLinkMicDialog mGuideRequestLinkMicDialog;
    private ShoppingGuideGoodsDialog mShoppingGuideGoodsDialog;
    private LiveLeaveDialog mLeaveDialog;
    private BaseFragmentDialog.OnDismissListener mOnSkuDialogDismissListener;
    /**
     * 购物车
     */
    private ShoppingCartDialog mShoppingCartDialog;
    private GiftDialog mGiftDialog;
    /**
     * PK type and id handed to GiftDialog. handelBloodPkInfo sets them from each accepted PK
     * message, and resetPKInfo sends nulls to an open gift dialog.
     */
    String mPKType;
    String mPKId;
    // 关注弹窗倒计时，秒
    private int COUNT_DOWN_TIME_FOLLOW = 120;
    /**
     * Heartbeat period in seconds, default 10, replaced by a positive config value. startHeart
     * reads it once, so a later change does not alter a heartbeat that is already running.
     */
    private int COUNT_DOWN_TIME_HEARTBEATINTERVAL = 10;
    /**
     * Suffixes cycled by the call-out text animator; animated values 0..4 map through index % 4,
     * so 4 wraps back to the empty suffix.
     */
    private String[] mCallLiveTextSuffix = new String[] {"", ".", "..", "..."};
    /**
     * Text carried by the type 34 message that linkMicPhone(6) sends; startLinkMicCountDownTime
     * sets it just before calling that method.
     */
    private String mCancelLinkMicHint;
    /**
     * Filled by the refreshLevel callback in getAllGoodsData and null until then, so readers fall
     * back: for example, intimacy comes from the stored preference and admin checks treat null as
     * not an admin.
     */
    UserInfo currentUserInfo;
    /**
     * Current guide's profile, set on each getGuideInfo success. Many UI paths (follow, goods
     * dialog, street address) do nothing or return early while it is null.
     */
    SalesmanInfoModel mSalesmanInfo;
    private String mStreetAddress;
    /**
     * True from a successful joinAnchor until a quit succeeds or resetLinkMicInfo runs; it blocks
     * the follow prompt and auto link.
     */
    private ObservableBoolean mOnLinkMic = new ObservableBoolean();
    /**
     * True while a request started by the user is waiting for the guide; linkMicPhone sets it and
     * every outcome callback clears it.
     */
    private ObservableBoolean mIsBeingLinkMic = new ObservableBoolean();
    /**
     * Same as mIsBeingLinkMic but for requests of type 4, which answer an invitation from the
     * guide.
     */
    private ObservableBoolean mIsBeingLinkMicFromGuide = new ObservableBoolean();
    /**
     * Set when a link-mic prompt is shown. linkMicPhone clears it first, and type 16 and 26
     * messages are ignored while it is true so no second prompt opens.
     */
    private ObservableBoolean mStartLinkMic = new ObservableBoolean();
    // 当前是否有其他用户正在连麦
    private ObservableBoolean mHasOtherUserLinkMic = new ObservableBoolean();
    /**
     * false: video  true: audio
     */
    private ObservableBoolean mIsAudioMic = new ObservableBoolean(true);
    /**
     * 当前是否有挂起的上麦请求
     */
    private ObservableBoolean mPendingLinkMicReq = new ObservableBoolean();
    /**
     * Starts true and is cleared by the first type 18 or type 16 message, so the automatic link
     * check in the type 18 branch runs at most once for this view model.
     */
    private ObservableBoolean mIsAutoLinkMic = new ObservableBoolean(true);
    /**
     * 是否导购发起的连麦
     */
    private ObservableBoolean mIsGuideRequestLinkMic = new ObservableBoolean(false);
    /**
     * True while a PK is running and not yet marked ended; setShopName keeps the shop name hidden
     * while it is set.
     */
    ObservableBoolean mIsPkIng = new ObservableBoolean(false);
    private ObservableBoolean mIsBloodPkIng = new ObservableBoolean(false);
    /**
     * Queue length of pending mic requests, taken from room info in type 4 and type 5 messages.
     */
    private ObservableInt mPendingNum = new ObservableInt();
    private ObservableInt mOnlookerNum = new ObservableInt();
    /**
     * Guide id given by the caller; it keys the live URL, the live id, every request and the cart,
     * and is compared with PK entries to tell this room's side from the other.
     */
    int mShoppingGuideId;
    /**
     * Link-mic button. It is hidden while this user is on the mic or queued and shown again on
     * failure, timeout or reset.
     */
    private RoundButton mBtnLinkMic;
    private ObservableBoolean mShowCancelLinkMicBt = new ObservableBoolean();
    private ObservableBoolean mTaobaoActEnable = new ObservableBoolean();
    /**
     * 连麦人的头像 ：有人连麦时 返回连麦人头像
     */
    private ObservableField<String> mLinkMicAvatar = new ObservableField<>();
    /**
     * Total row count of the guide's shelf goods as a string, set by getAllGoodsData.
     */
    private ObservableField<String> mGoodsTotalsNum = new ObservableField<>();
    private LinkMicPhoneViewModel.LinkMicPhoneListener mLinkMicPhoneListener;
    /**
     * 分享弹窗
     */
    private ShareDialog shareDialog;
    /**
     *  商品列表弹窗
     */
    private ShowLiveGoodsDialog showLiveGoodsDialog;
    private CommonWebDialog showGuardianHtmlDialog;
    /**
     * Push address returned by canConnectMicro and passed to joinAnchor; it only holds a value
     * once linkMicStatusCheck has succeeded.
     */
    private String mLinkMicPushUrl;
    /**
     * Audience count sent in the join message; set to 0 when the count request returns a
     * non-success result.
     */
    private int mLivePeopleNum;
    private LiveUserDialog mLiveUserDialog;
    private CommonWebDialog mTaobaoDiscountDialog;
    /**
     * One ring animator reused for every request; updateCallLiveAnimation cancels it before
     * starting it again.
     */
    private ValueAnimator callLiveCircleAnimation = ValueAnimator.ofInt(0, 100);
    private ValueAnimator mCallLiveTextAnimator;

    /**
     * Counts down the mic time announced by type 35 messages and drops the mic when it finishes.
     */
    private CountDownTimer mLinkMicCountDownTimer;
    private Disposable mToastLinkMicDisposable;
    private Disposable mHeartDisposable;
    private CountDownTimer mPKCountDownTimer;
    private CountDownTimer mPKPunishmentTimer;
    private CountDownTimer mADCountDownTimer;
    /**
     * PK entry for this guide; setLiveRoomPKInfo fills it and the progress bar and result views
     * compare it with mAnotherPKInfo.
     */
    private ObservableField<PKLiveInfoModel> mCurrentPKInfo = new ObservableField<>();
    private ObservableField<PKLiveInfoModel> mAnotherPKInfo = new ObservableField<>();
    /**
     * Profile of the opposing guide, fetched once per PK; resetPKInfo sets it back to null so the
     * next PK fetches again.
     */
    private ObservableField<SalesmanInfoModel> mAnotherSalesmanInfo = new ObservableField<>();

    /**
     * First page of the guide's shelf goods, null until getAllGoodsData succeeds. Type 8 and type
     * 10 messages fetch it on demand when it is still empty.
     */
    private List<GoodsModel> mAllGoodsList;
    /**
     * Highest PK value accepted so far. Type 31 messages with a lower value are dropped as stale,
     * and resetPKInfo sets it back to 0.
     */
    private int mPkTotalsValue;
    /**
     * Copy of isPKEnd from the last accepted PK message. The next PK message or a resolution
     * change resets the PK UI when it is true.
     */
    private boolean mIsPKEnd;
    /**
     * Ensures the start animation and countdown timer start only once per PK; resetPKInfo clears
     * it.
     */
    private boolean mPKStartAnimationAlrPlay;
    /**
     * IM id of whoever is on the mic, or "" when nobody is. It is passed to the guardian list.
     */
    private String mLinkUserId = "";
    String mRoomId;
    /**
     * Id of the PK whose punishment phase is showing; "0" means none.
     */
    String mPunishmentTimePkId = "0";
    private List<LiveRoomChatFragment.RoomVideoView> mPlayerViews = new ArrayList<>();
    /**
     * Audience shown in the onlooker strip; each type 18 message replaces the whole list.
     */
    private List<com.dianzhuan.lvb.liveroom.roomutil.commondef.UserInfo> users = new ArrayList<>();
    /**
     * Whether the ban check allows typing; stays true if that request fails.
     */
    private boolean canTypeIng = true;
    /**
     * The first value is the HTML entry hint sent with the join message; the second is appended to
     * the plain join text.
     */
    private String mEntRoomHint = "", mEntRoomHintOld = "";
    /**
     * Guardian list settings; when a link is present, the list opens as a web page instead of the
     * native dialog.
     */
    private RankingConfigModel rankingConfigModel;
    /**
     * First-in, first-out queue of reward notices that the handler shows one at a time.
     */
    private LinkedList<HorizontalNoticeModel> messageNoticeList;
    private Handler handler;
    /**
     * Latest purchase notice, either sent locally or received in a type 29 message.
     */
    private BuyInfoModel mBuyInfoModel;

    /**
     * Stores the guide id and callbacks, derives the live URL from the guide id, then calls
     * initData, which starts every first-load request.
     */
    public LiveViewModel(GoodsActivityLiveBinding binding, int shoppingGuideId, LinkMicPhoneViewModel.LinkMicPhoneListener linkMicPhoneListener, Bundle bundle, BaseFragmentDialog.OnDismissListener onSkuDialogDismissListener) {
        super(binding);
        this.mShoppingGuideId = shoppingGuideId;
        mLinkMicPhoneListener = linkMicPhoneListener;
        mLiveUrl = CommonUtil.getLiveUrl(shoppingGuideId);
        mOnSkuDialogDismissListener = onSkuDialogDismissListener;
        initData(bundle);
    }

    /**
     * True while any link-mic stage is active: prompt shown, request pending, invitation pending,
     * queued or on the mic.
     */
    public boolean isNotStartLive() {
        return mOnLinkMic.get() || mIsBeingLinkMicFromGuide.get() || mIsBeingLinkMic.get() || mStartLinkMic.get() || mPendingLinkMicReq.get();
    }

    /**
     * Runs only after the first guide profile has loaded. It marks the app as live, takes the
     * shared room and installs the listener, unmutes playback, builds the chat list, then requests
     * the latest live session and the advert.
     */
    private void initLiveRoom() {
        BaseApplication.getAppInstance().setIsLiveIng(true);
        mLiveRoom = MLVBLiveRoom.sharedInstance(BaseApplication.getAppInstance());
        mLiveRoom.setListener(new MLVBLiveRoomListener());
        setVoiceMute(false);
        mChatMsgList = new ArrayList<>();
        mChatMsgAdapter = new ChatMessageAdapter(mChatMsgList, CommonUtil.getLiveId(mShoppingGuideId));
        mChatRecyclerView = getBinding().liveChatInclude.chatRecyclerView;
        mChatRecyclerView.addItemDecoration(new RecyclerViewDivider.Builder(getContext()).size(UIUtil.dip2px(4)).build());
        // A reversed layout draws item 0 at the bottom, so inserting at index 0 and scrolling to 0
        // keeps the newest message in view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);
        mChatRecyclerView.setLayoutManager(linearLayoutManager);
        mChatRecyclerView.setAdapter(mChatMsgAdapter);
        // 获取主播信息
        RxHttpUtils.createApi(GoodsApiService.class).getLatestLive(mShoppingGuideId + "")
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new LatestLiveObserver(this, getContext()));
        getAdverTiseInfo();
    }

    private void loginIm(int level, int amount, int rank) {
        // Login status 3 makes it log in again before entering the room; any other status goes
        // straight to enterRoom.
        if(IMUtils.getIMLoginStatus() == 3){
            int intimacy = -1;
            // -1 means no cached user info. For example, with currentUserInfo null, intimacy falls
            // back to the stored "intimacy" preference, default 0.
            if(currentUserInfo != null) intimacy = currentUserInfo.getIntimacy();

            Logger.e("IM登陆失效，重新登录中。。。");
            LoginInfo loginInfo = new LoginInfo();
            loginInfo.sdkAppID = SDKConstants.LIVE_SDK_APP_ID;
            loginInfo.userID = CommonUtil.getIMId();
            loginInfo.userSig = UserInfoCache.getInstance().getUserInfo(getContext()).getUserSig();
            loginInfo.userName = UserInfoCache.getInstance().getNickName();
            loginInfo.userAvatar = UserInfoCache.getInstance().getAvater(getContext());
            loginInfo.level = level;
            loginInfo.intimacy = intimacy < 0 ? (int)SPUtil.getData("intimacy", 0) : intimacy;
            loginInfo.cost = amount;
            loginInfo.rank = rank;
            mLiveRoom.login(loginInfo, new IMLVBLiveRoomListener.LoginCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    // A failed login reports the error, signs the user out, closes this screen and
                    // opens the login route with type 1.
                    errorGoBack(getString(R.string.hint), errCode, errInfo);
                    CommonUtil.loginOut(getContext());
                    ((Activity)getContext()).finish();
                    ToastUtils.showToast(getString(R.string.goods_user_info_invalid_hint));
                    ARouter.getInstance().build("/user/login").withInt("type", 1).navigation();
                }

                @Override
                public void onSuccess() {
                    DataBuryingPointUtils.reportEnterRoomFailureInfo(getContext(), 0, "test", mShoppingGuideId+"");
                    // Entry continues only after the login succeeds, with the same level, amount
                    // and rank.
                    enterRoom(level, amount, rank);
                }
            });
        }else{
            enterRoom(level, amount, rank);
        }
    }

    /**
     * Sends the profile and room info (level, intimacy, amount, rank) to the room, then enters
     * with playback in videoView. On success it checks the ban state and fetches the audience
     * count, which leads to the join message.
     */
    private void enterRoom(int level, int amount, int rank) {
        String userName = UserInfoCache.getInstance().getUserName(getContext());
        String avatar = UserInfoCache.getInstance().getAvater(getContext());
        mLiveRoom.setSelfProfile(userName, avatar);
        int intimacy = -1;
        if(currentUserInfo != null) intimacy = currentUserInfo.getIntimacy();
        // Same fallback as loginIm: -1 means no user info, so the stored preference value is used.
        int finalIntimacy = intimacy < 0 ? (int)SPUtil.getData("intimacy", 0) : intimacy;
        mLiveRoom.setRoomInfo(new RoomInfo(mRoomId, "", "", CommonUtil.getLiveId(mShoppingGuideId), mLiveUrl, null, level,
                finalIntimacy, amount, rank));
        mLiveRoom.enterRoom(mRoomId, getBinding().videoView, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Logger.e("进入直播间错误:errCode====>" + errCode + "\nerrInfo====>" + errInfo);
                // Only these two codes send the user to the finish screen and close the activity;
                // any other entry error is only logged.
                if(errCode == 10015 || errCode == 10010){
                    DataBuryingPointUtils.reportRoomDestroyInfo(mShoppingGuideId + "", "enterRoom  error,errCode is："+errCode);
                    LiveFinishActivity.start(getContext(), mSalesmanInfo);
                    ((Activity)getContext()).finish();
                }
            }

            @Override
            public void onSuccess() {
                checkUserBlackStatus();
                getLivePeopleNum();
            }
        });
    }

    private void getLivePeopleNum() {
        // Both the success and error paths call sendEnterRoomMsg, so the join message is sent even
        // when the count is unavailable; a non-success reply sets the count to 0.
        RxHttpUtils.createApi(GoodsApiService.class).getLiveNum(mRoomId)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<LiveNumModel>>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel<LiveNumModel> liveNumModelBaseModel) {
                        mLivePeopleNum = liveNumModelBaseModel.isSuccess() ? liveNumModelBaseModel.getData().getNum() : 0;
                        sendEnterRoomMsg();
                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        sendEnterRoomMsg();
                    }
                });
    }

    private void sendEnterRoomMsg() {
        // Admins enter silently: no join message and no saved group id.
        if(EmptyUtil.isNotEmpty(currentUserInfo) && currentUserInfo.isAdmin()) return;
        ImMessage imMessage = new ImMessage<>();
        // Type 13 carries the plain join text plus the older hint, the HTML hint, and the audience
        // count in the room info extension.
        imMessage.setType(13);
        imMessage.setMsg(getString(R.string.goods_join_room) + mEntRoomHintOld);
        imMessage.setHtmlMsg(mEntRoomHint);
        ExtModel extModel = new ExtModel();
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.audienceCount = mLivePeopleNum;
        extModel.setRoomInfo(roomInfo);
        imMessage.setExt(extModel);
        sendMessage(imMessage);
        Logger.e("进入直播间成功");
        // Saves the room id as the current group; resetData clears it when leaving the room
        // succeeds.
        SPUtil.setData("live_group_id", this.mRoomId);
    }

    /**
     * Fetches the user's spending amount, rank level and entry hints, then logs in. A failed or
     * non-success reply still logs in, with amount and rank 0, so entry does not depend on this
     * call.
     */
    final void getUserLiveAmount(int level) {
        RxHttpUtils.createApi(GoodsApiService.class).getUserLiveAmount(mShoppingGuideId + "")
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<UserLiveAmountModel>>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel<UserLiveAmountModel> model) {
                        if (model.isSuccess()) {
                            int amount = model.getData().getAmount();
                            int rank = model.getData().getLevel();
                            mEntRoomHint = model.getData().getAmountTip();
                            mEntRoomHintOld = model.getData().getOldAmountTip();
                            loginIm(level, amount, rank);
                        } else {
                            loginIm(level, 0, 0);
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        loginIm(level, 0, 0);
                    }
                });
    }

    /**
     * Fetches the advert for this guide. Each successful advert starts a timer whose finish calls
     * this method again, which makes a poll loop with a period set by the server.
     */
    public void getAdverTiseInfo() {
        RxHttpUtils.createApi(GoodsApiService.class).getAdverTiseInfo(mShoppingGuideId + "")
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<AdverTiseModel>>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel<AdverTiseModel> model) {
                        if(model.isSuccess() && model != null && model.getData() != null) startAdCountDownTimer(model.getData());
                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                    }
                });
    }

    private void startAdCountDownTimer(AdverTiseModel model) {
        // A length of 0 or less ends the poll loop, because no timer is started.
        if(model.getLength() <= 0) return;
        if(EmptyUtil.isNotEmpty(mADCountDownTimer)) mADCountDownTimer.cancel();
        // Display type 1 shows the clickable cover image, which opens the promotion link; any
        // other type hides it but still schedules the next fetch.
        if(model.getDisplayType() == 1){
            getBinding().liveChatInclude.adIv.setVisibility(View.VISIBLE);
            BindingConfig.loadImage(getBinding().liveChatInclude.adIv, model.getCoverUrl());
            getBinding().liveChatInclude.adIv.setOnClickListener(view -> PromotionDetailActivity.start(getContext(), model.getLink(), model.getTitle()));
        }else{
            getBinding().liveChatInclude.adIv.setVisibility(View.GONE);
        }
        // Length is in seconds; for example, 30 gives a 30 000 ms timer and a new fetch 30 s
        // later.
        mADCountDownTimer = new CountDownTimer(model.getLength() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                getAdverTiseInfo();
            }
        }.start();
    }

    /**
     * Logs the error and reports the failed entry; the title parameter is not read.
     */
    private void errorGoBack(String title, int errorCode, String errorMsg) {
        Logger.e(errorMsg + "[" + errorCode + "]");
        DataBuryingPointUtils.reportEnterRoomFailureInfo(getContext(), errorCode, errorMsg, mShoppingGuideId+"");
    }

    /**
     * Order matters: views and adapters are prepared first, then getGuideInfo(false, true, true)
     * loads the profile, and its success starts the room. Goods, location, trace, ranking and
     * notice setup run in parallel with that request.
     */
    protected void initData(Bundle bundle) {
        mBtnLinkMic = getBinding().linkMicrophoneBt;
        getBinding().avatarVideoView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the preview to the common_68_dp radius; it only clips because
                // setClipToOutline(true) is called below.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), getContext().getResources().getDimensionPixelOffset(R.dimen.common_68_dp));
            }
        });
        // The config callback may arrive later; values of 0 or less put back the defaults of 120 s
        // and 10 s.
        AppConfigHelper.getInstance().getAppConfigData(appConfigModel -> {
            COUNT_DOWN_TIME_FOLLOW = appConfigModel.getWatchAlterTime();
            if(COUNT_DOWN_TIME_FOLLOW <= 0) COUNT_DOWN_TIME_FOLLOW = 120;
            COUNT_DOWN_TIME_HEARTBEATINTERVAL = appConfigModel.getHeartbeatInterval();
            if(COUNT_DOWN_TIME_HEARTBEATINTERVAL <= 0) COUNT_DOWN_TIME_HEARTBEATINTERVAL = 10;
            mTaobaoActEnable.set(appConfigModel.double11ActEnable());
            if(mTaobaoActEnable.get()) BindingConfig.loadImage(getBinding().liveChatInclude.taobaoDiscountIconIv, appConfigModel.getDouble11ActIcon());
        });
        getBinding().avatarVideoView.setClipToOutline(true);
        getBinding().linkMicAvatarVideoPb.setProgress(100);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().onlookerLayout.setLayoutManager(layoutManager);
        mLookAdapter = new LookAdapter(users);
        getBinding().onlookerLayout.setAdapter(mLookAdapter);
        updateOnlookerLayout();
        getGuideInfo(false, true, true);
        LocationHelper.getInstance().reportLocationInfo(false, true);
        getAllGoodsData(null);
        reportData(bundle);
        getStudioRankingConfig();
        initNotice();
    }

    final void startHeart() {
        // Ticks at once and then every heartbeat interval; each tick sends user, guide, room and
        // city. The subscription is kept in mHeartDisposable so resetData can stop it.
        Observable.interval(0, COUNT_DOWN_TIME_HEARTBEATINTERVAL, TimeUnit.SECONDS)
                .flatMap(aLong -> RxHttpUtils.createApi(GoodsApiService.class).heartBeat(UserInfoCache.getInstance().getUserId(), mShoppingGuideId + "", mRoomId, LocationHelper.getInstance().getCity()))
                .compose(Transformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<PageModel>>(mContext) {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                        mHeartDisposable = d;
                    }

                    @Override
                    protected void onSuccess(BaseModel<PageModel> model) {
                        Logger.e("startHeart--RxHttpUtils.createApi");
                    }
                });
    }

    /**
     * Builds "为" + guide name + action + gift name and colours the guide name and the gift name.
     * For example, guide "Ann", action "gave", gift "Rose" gives length 12, spans [1,4) and
     * [8,12). Any exception, such as a missing notice model, returns an empty string.
     */
    public SpannableString getSpannableDescText(HorizontalNoticeModel model) {
        try {
            RewardNoticeModel noticeModel = model.getRewardNoticeModel();
            String noticeText = "为" + model.getGuideName() + noticeModel.getAction() + model.getGiftModel().getName();
            SpannableString spannableString = new SpannableString(noticeText);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.goods_notice_color)), 1, model.getGuideName().length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.goods_notice_color)), model.getGuideName().length() + 1 + noticeModel.getAction().length(), noticeText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return spannableString;
        } catch (Exception e) {
            return new SpannableString("");
        }
    }

    public void initNotice() {
        messageNoticeList = new LinkedList<>();
        // Each message shows the head of the queue and starts its slide animation. When the
        // animation ends, another message is posted after 5 s, so notices follow one another until
        // the queue is empty and the banner is hidden.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (!messageNoticeList.isEmpty()) {
                    getBinding().liveChatInclude.rlNotice.setVisibility(View.VISIBLE);
                    HorizontalNoticeModel model = messageNoticeList.getFirst();
                    messageNoticeList.remove(0);
                    getBinding().liveChatInclude.rlNotice.setTag(model.getGuideId());
                    RewardNoticeModel noticeModel = model.getRewardNoticeModel();
                    // Without a reward notice model the texts are not set and no animation starts,
                    // so no follow-up message is posted from here.
                    if (model.getRewardNoticeModel() != null) {
                        getBinding().liveChatInclude.noticeTvName.setText(TextUtils.getSpannable(mContext, noticeModel.getLevelTitle() + model.getUserName(), model.getUserName(), R.color.goods_notice_color));
                        getBinding().liveChatInclude.noticeTvDesc.setText(getSpannableDescText(model));
                        startAnimation();
                    }
                } else {
                    getBinding().liveChatInclude.rlNotice.clearAnimation();
                    getBinding().liveChatInclude.rlNotice.setVisibility(View.GONE);
                }
            }
        };
    }

    private void startAnimation() {
        Animation translateAppearAnimation1 = AnimationUtils.loadAnimation(getContext(), R.anim.goods_translateout);
        translateAppearAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Keeps the notice visible for 5 s after the entry animation, then lets the
                // handler show the next one or hide the banner.
                handler.sendEmptyMessageDelayed(1, 5000);
            }
        });
        getBinding().liveChatInclude.rlNotice.startAnimation(translateAppearAnimation1);
    }

    public void getShareData(int guideId) {
        // The tip dialog goes to the observer as a loading indicator; a non-success reply shows
        // the server message instead of the share sheet.
        TipDialog dialog = PopUtils.getTipDialog(getContext());
        RxHttpUtils.createApi(GoodsApiService.class).getInviteShareContext(guideId + "")
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<ShareContextModel>>(getContext(), dialog, null) {
                    @Override
                    protected void onSuccess(BaseModel<ShareContextModel> baseModel) {
                        if (baseModel.isSuccess()) {
                            showShareDialog(baseModel.getData());
                        } else {
                            showToast(baseModel.getMessage());
                        }
                    }
                });
    }

    private void getStudioRankingConfig() {
        // Stores the guardian ranking settings only on success; otherwise showGuardianListDialog
        // uses the native list.
        RxHttpUtils.createApi(GoodsApiService.class).studioRankingConfig()
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<RankingConfigModel>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<RankingConfigModel> rankingConfigModelBaseModel) {
                        if (rankingConfigModelBaseModel.isSuccess()) {
                            rankingConfigModel = rankingConfigModelBaseModel.getData();
                        }
                    }
                });
    }

    public void getAllGoodsData(OnGuideGoodsFetchListener listener) {
        // Requests the guide's shelf goods with the last argument "1". On success it stores the
        // total and the list, syncs new-user flags on the cart, draws the icon strip and only then
        // calls the listener, so a failed request never calls it.
        RxHttpUtils.createApi(GoodsApiService.class).searchShelfGoods(mShoppingGuideId + "", null, null, null, null, "1")
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<PageModel<List<GoodsModel>>>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<PageModel<List<GoodsModel>>> pageModelBaseModel) {
                        if (pageModelBaseModel.isSuccess() && pageModelBaseModel.getData() instanceof PageModel) {
                            PageModel<List<GoodsModel>> model = pageModelBaseModel.getData();
                            mGoodsTotalsNum.set("" + model.getRowCount());
                            mAllGoodsList = model.getData();
                            syncNewUserActivityStatus(canUseNerUserActivity());
                            showGoodsIconListData(model.getData(), model.getRowCount());
                            if (listener != null) listener.OnGuideGoodsFetch(model.getData());
                        }
                    }
                });
        // Also refreshes the user level; its second callback is what sets currentUserInfo.
        CommonUtil.refreshLevel(getContext(), mShoppingGuideId + "",
                info -> Logger.e("refreshLevel22" + mShoppingGuideId),
                info -> this.currentUserInfo = info);
    }

    /**
     * When no shelf item offers the new-user activity, clears that flag on every cart item for
     * this guide; otherwise the cart is left unchanged.
     */
    private void syncNewUserActivityStatus(boolean isNewUserActivity) {
        List<GoodsModel> cartList = ShoppingCartHelper.getInstance().getShoppingCartGoods(mShoppingGuideId);
        if(!isNewUserActivity){
            for (GoodsModel goodsModel : cartList) {
                goodsModel.setShowNewUserActivity(0);
            }
        }
    }

    private void showGoodsIconListData(List<GoodsModel> data, int total) {
        if(EmptyUtil.isEmpty(data)) return;
        mBinding.liveChatInclude.goodsIconListMainFl.setVisibility(View.VISIBLE);
        // The config decides between a grid and a plain row; both end the list with an empty
        // GoodsModel that acts as the "more" cell.
        AppConfigHelper.getInstance().getAppConfigData(appConfigModel -> {
            List<GoodsModel> list = new ArrayList<>();
            if(appConfigModel.isShowGridView()){
                int spacing = 5;
                int margin = 24;
                // Cell width for four columns. For example, on a 1080 px screen at density 3:
                // (1080 − 72 − 48 − 45) / 4 = 228 px.
                int width = (UIUtil.getScreenWidth() - UIUtil.dip2px(margin) - UIUtil.dip2px(16) - UIUtil.dip2px(4 * spacing - spacing)) / 4 - COMPATIBLE_SPACE;
                getBinding().liveChatInclude.goodsIconListNewFl.setVisibility(View.VISIBLE);
                getBinding().liveChatInclude.goodsIconListLl.setVisibility(View.GONE);
                // 1–3 goods: all are shown plus the more cell in total + 1 columns, and the list
                // width is set to total × 5dp + width × (total + 1). 4–6 goods: three plus the
                // more cell in one row of four. 7 or more: seven plus the more cell in two rows. A
                // total of 0 adds only the more cell and leaves the layout manager unchanged.
                if(1 <= total && total < 4){
                    list.addAll(data);
                    getBinding().liveChatInclude.goodsIconListRv.getLayoutParams().width = UIUtil.dip2px(total * spacing) + width * (total + 1);
                    getBinding().liveChatInclude.goodsIconListRv.setLayoutManager(new GridLayoutManager(getContext(), total + 1));
                }else if(4 <= total && total < 7){
                    list.addAll(data.subList(0, 3));
                    getBinding().liveChatInclude.goodsIconListRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
                }else if(total >= 7){
                    list.addAll(data.subList(0, 7));
                    getBinding().liveChatInclude.goodsIconListRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
                }
                list.add(new GoodsModel());
                GoodsIconListAdapter adapter = new GoodsIconListAdapter(list, total, width);
                adapter.setOnItemClickListener((adapterChild, view, position) -> {
                    // The last position is the placeholder and opens the full goods dialog; every
                    // other position opens that item's details.
                    if(list.size() - 1 == position){
                        showGuideGoodsList();
                    }else{
                        startGoodsDetail(adapter.getData().get(position));
                    }
                });
                getBinding().liveChatInclude.goodsIconListRv.setAdapter(adapter);
            }else{
                getBinding().liveChatInclude.goodsIconListNewFl.setVisibility(View.GONE);
                getBinding().liveChatInclude.goodsIconListLl.removeAllViews();
                getBinding().liveChatInclude.goodsIconListLl.setVisibility(View.VISIBLE);
                // The row layout shows at most five goods plus the more cell; only the last
                // inflated item gets isLastItem true.
                if (total > 5){
                    list.addAll(data.subList(0, 5));
                }else{
                    list.addAll(data);
                }
                list.add(new GoodsModel());
                for (int i = 0, size = list.size(); i < size; i++) {
                    GoodsItemGoodsIconBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.goods_item_goods_icon, getBinding().liveChatInclude.goodsIconListLl, true);
                    binding.setModel(list.get(i));
                    binding.setIsLastItem(i == (size - 1));
                    binding.executePendingBindings();
                }
            }
        });
    }

    private void reportData(Bundle bundle) {
        // A null bundle reports nothing. from_page "0" adds a tab name, "1" adds the search key,
        // "2" adds the category, and any other value reports from_page alone.
        if (bundle != null) {
            Map<String, Object> mapData = new HashMap<>();
            String fromPage = bundle.getString(Constants.FROM_PAGE);
            mapData.put("from_page", fromPage);
            if (fromPage.equals("0")) {
                mapData.put("tab_name", fromPage);
            } else if (fromPage.equals("1")) {
                mapData.put("search_key", bundle.getString(Constants.SEARCH_KEY));
            } else if (fromPage.equals("2")) {
                mapData.put("cat_name", bundle.getString("cat_name"));
            }
            DataBuryingPointUtils.reportTraceInfo("live_room", "pv", "view", mapData);
        }
    }

    /**
     * Reports one tap on a recommended item with fixed click and buy counts of 1.
     */
    private void reportRecommendData(GoodsModel goodsModel) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsid", goodsModel.getGoodsId());
        map.put("click_num", 1);
        map.put("buy_num", 1);
        DataBuryingPointUtils.reportTraceInfo("live_room", "recommending_commodities", "tap", map);
    }

    private void startRecommendGoodsCountDownTime(List<GoodsModel> goods, GoodsModel brandAssignedGoodModel) {
        // Nothing happens without the recommended item; the goods list parameter is not read.
        if(EmptyUtil.isEmpty(brandAssignedGoodModel)) return;
        List<GoodsModel> list = new ArrayList<>();
        if (EmptyUtil.isNotEmpty(brandAssignedGoodModel)) list.add(brandAssignedGoodModel);
        if (EmptyUtil.isNotEmpty(brandAssignedGoodModel)) {
            // The new-user flag is 1 only for new customers: for example, a new customer and a
            // new-user price of 9.9 gives 1, a price of 0 gives 0, and a customer who is not new
            // always gets 0.
            if (currentUserInfo != null) {
                brandAssignedGoodModel.setShowNewUserActivity(brandAssignedGoodModel.isShowNewUserActivity() && currentUserInfo.isNewCustomer() ? 1 : 0);
                if (currentUserInfo.isNewCustomer())
                    brandAssignedGoodModel.setShowNewUserActivity(brandAssignedGoodModel.getNewUserPrice() <= 0 ? 0 : 1);
            }
            getBinding().liveChatInclude.recommendGoodsInclude.getRoot().setVisibility(View.VISIBLE);
            getBinding().liveChatInclude.recommendGoodsInclude.setGoodsModel(brandAssignedGoodModel);
        }
        // Disposing the previous countdown without completing it keeps the card visible, so a new
        // recommendation restarts the full 15 s.
        if (mCutDownTimeDisposable != null) {
            mCutDownTimeDisposable.dispose();
        }
        Observable.interval(0, 1, TimeUnit.SECONDS).take(COUNT_DOWN_TIME_RECOMMEND)
                .compose(Transformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<Long>(getContext()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCutDownTimeDisposable = d;
                    }

                    @Override
                    protected void onSuccess(Long aLong) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getBinding().liveChatInclude.recommendGoodsInclude.getRoot().setVisibility(View.GONE);
                    }
                });
    }

    /**
     * isInit with isRefresh false is the first load: it starts the follow timer and the live room.
     * isInit with isRefresh true opens the guide info dialog. isInit false, as used by type 32
     * messages, only rebinds the profile. The loading dialog is shown only when isShowDialog is
     * true.
     */
    public void getGuideInfo(boolean isRefresh, boolean isInit, boolean isShowDialog) {
        TipDialog tipDialog = PopUtils.getTipDialog(mContext);
        RxHttpUtils.createApi(GoodsApiService.class).getSalesmanInfo(mShoppingGuideId, LocationHelper.getInstance().getLongitude(), LocationHelper.getInstance().getLatitude())
                .compose(CommonTransformer.switchSchedulers(isShowDialog ? tipDialog : null))
                .subscribe(new AbstractCommonObserver<BaseModel<SalesmanInfoModel>>(getContext(), tipDialog, null) {
                    @Override
                    protected void onSuccess(BaseModel<SalesmanInfoModel> model) {
                        if (model.isSuccess()) {
                            mSalesmanInfo = model.getData();
                            // Re-attaches the street address last received in a type 6 or 18
                            // message, because the fresh profile lacks it.
                            mSalesmanInfo.setStreetAddress(mStreetAddress);
                            getBinding().setSalesmanInfo(mSalesmanInfo);
                            setShopName();
                            if (isInit) {
                                if (!isRefresh) {
                                    initFollowCountDownTime();
                                    initLiveRoom();
                                } else {
                                    ShoppingGuideInfoDialog.newInstance(getBinding().getSalesmanInfo().getSalesmanId(), getBinding().getSalesmanInfo(), null,
                                            (LiveActivity) mContext).show(((LiveActivity) mContext).getSupportFragmentManager());
                                    getBinding().goodsItemLiveLiveinfoInclude.guideShortVideoNumTv.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            showToast(model.getMessage());
                        }
                    }
                });
    }

    private void setShopName() {
        // A shop name is shown only outside PK; an empty name hides the label in every state.
        if (!StringUtils.isEmpty(mSalesmanInfo.getBetaShopName())) {
            getBinding().liveChatInclude.tvShopName.setText(mSalesmanInfo.getBetaShopName());
            if (!getIsPkIng().get()) {
                getBinding().liveChatInclude.lrShopName.setVisibility(View.VISIBLE);
            }
        } else {
            getBinding().liveChatInclude.lrShopName.setVisibility(View.GONE);
        }
    }

    /**
     * After COUNT_DOWN_TIME_FOLLOW seconds it shows the follow prompt, but only if the guide is
     * not followed (isCollection 0), the user is not on the mic and the goods dialog is not
     * showing.
     */
    private void initFollowCountDownTime() {
        if(EmptyUtil.isEmpty(mSalesmanInfo)) return;
        Observable.interval(0, 1, TimeUnit.SECONDS).take(COUNT_DOWN_TIME_FOLLOW)
                .compose(Transformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<Long>(getContext()) {
                    @Override
                    protected void onSuccess(Long aLong) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if(EmptyUtil.isNotEmpty(mSalesmanInfo) && mSalesmanInfo.getIsCollection() == 0 && !mOnLinkMic.get() && (showLiveGoodsDialog == null || !showLiveGoodsDialog.isAdded())){
                            FollowDialog.newInstance(mShoppingGuideId, mSalesmanInfo).show(getFragmentManager());
                        }
                    }
                });
    }

    /**
     * Dismisses the cart, goods, share and guardian dialogs if they are showing and drops each
     * reference, so the next open builds a new one.
     */
    public void closeDialog() {
        if (null != mShoppingCartDialog) {
            if (mShoppingCartDialog.isShowing()) {
                mShoppingCartDialog.dismiss();
            }
            mShoppingCartDialog = null;
        }
        if (null != showLiveGoodsDialog) {
            if (showLiveGoodsDialog.isAdded()) {
                showLiveGoodsDialog.dismiss();
            }
            showLiveGoodsDialog = null;
        }
        if (null != shareDialog) {
            if (shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
            shareDialog = null;
        }
        if (null != showGuardianHtmlDialog) {
            if (showGuardianHtmlDialog.isShowing()) {
                showGuardianHtmlDialog.dismiss();
            }
            showGuardianHtmlDialog = null;
        }
    }

    private void addOnlookerToLayout(List<com.dianzhuan.lvb.liveroom.roomutil.commondef.UserInfo> users) {
        // Posted so it runs after the pending layout; INVISIBLE keeps the strip's space when the
        // list is empty.
        mBinding.onlookerLayout.post(() -> {
            if (users.size() > 0) {
                mBinding.onlookerLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.onlookerLayout.setVisibility(View.INVISIBLE);
            }
            mLookAdapter.setNewData(users);
        });
    }

    /**
     * The nested posts wait until headLayout and onlookerNumTv have been measured. Free width is
     * screen minus both widths minus 36dp. With 34dp per avatar, for example 1080 − 500 − 120 −
     * 108 = 352 px: three avatars (306 px) wrap, four (408 px) are capped at 352.
     */
    public void updateOnlookerLayout() {
        getBinding().goodsItemLiveLiveinfoInclude.headLayout.invalidate();
        getBinding().goodsItemLiveLiveinfoInclude.headLayout.post(() -> {
            getBinding().onlookerNumTv.invalidate();
            getBinding().onlookerNumTv.post(() -> {
                ConstraintLayout.LayoutParams onlookerLayoutParams = (ConstraintLayout.LayoutParams) getBinding().onlookerLayout.getLayoutParams();
                Logger.e("headLayout.getMeasuredWidth()===>" + getBinding().goodsItemLiveLiveinfoInclude.headLayout.getMeasuredWidth());
                Logger.e("onlookerNumTv.getMeasuredWidth()===>" + getBinding().onlookerNumTv.getMeasuredWidth());
                int maxWidth = UIUtil.getScreenWidth() - getBinding().goodsItemLiveLiveinfoInclude.headLayout.getMeasuredWidth() - getBinding().onlookerNumTv.getMeasuredWidth() - UIUtil.dip2px(36);
                if (UIUtil.dip2px(34) * users.size() < maxWidth) {
                    onlookerLayoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                } else {
                    onlookerLayoutParams.width = maxWidth;
                }
                getBinding().onlookerLayout.setLayoutParams(onlookerLayoutParams);
                getBinding().onlookerLayout.invalidate();
                addOnlookerToLayout(users);
            });
        });
    }

    @Override
    public void onPlayEvent(int eventCode, Bundle bundle) {
        Logger.e("onPlayEventCode==>" + eventCode);
        // 收到自定义消息
        if (eventCode == 2012) {
            String data = new String(bundle.getByteArray("EVT_GET_MSG"), StandardCharsets.UTF_8);
            Logger.e("自定消息为==>" + data);
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {
    }

    /**
     * Expects mSalesmanInfo to be loaded; the onlooker layout is redrawn because the follow state
     * sits in the header.
     */
    public void updateFollowStatus(int isCollection) {
        mSalesmanInfo.setIsCollection(isCollection);
        updateOnlookerLayout();
    }

    public void follow(boolean isCurrentSalesman) {
        // State 1 is sent by default and 2 when this room's guide is already followed, so the
        // current guide toggles while the other PK guide can only be followed.
        if(!isCurrentSalesman && EmptyUtil.isEmpty(mAnotherSalesmanInfo)) return;
        if(isCurrentSalesman && EmptyUtil.isEmpty(mSalesmanInfo)) return;
        int state = 1;
        if(isCurrentSalesman && mSalesmanInfo.getIsCollection() == 1) state = 2;
        int guideId = isCurrentSalesman ? mShoppingGuideId : mAnotherSalesmanInfo.get().getSalesmanId();
        RxHttpUtils.createApi(GoodsApiService.class).indexcollect(state, guideId)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel model) {
                        // On success the current guide's flag flips, and a new follow sends a type
                        // 9 message with the follow text; the other guide is marked followed. The
                        // server message is shown either way.
                        if (model.isSuccess()){
                            if(isCurrentSalesman){
                                mSalesmanInfo.setIsCollection(mSalesmanInfo.getIsCollection() == 1 ? 0 : 1);
                                updateOnlookerLayout();
                                if(mSalesmanInfo.getIsCollection() == 1) sendMessage(new ImMessage.Builder().msg(getString(R.string.goods_follow_live)).type(9).build());
                            }else{
                                mAnotherSalesmanInfo.get().setIsCollection(1);
                            }
                        }
                        showToast(model.getMessage());
                    }
                });
    }

    public void showInputMsgDialog() {
        // Created once and reused. canTypeIng and mIsPullBlack are read at send time, so later ban
        // checks or type 12 messages take effect; when both block, the cannot-type toast wins.
        if (mTextMsgInputDialog == null) {
            mTextMsgInputDialog = new InputTextMsgDialog((Activity) getContext(), R.style.goods_input_dialog);
            mTextMsgInputDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    if(canTypeIng && !mIsPullBlack){
                        ImMessage imMessage = ImMessageFactory.createText(msg);
                        sendMessage(imMessage);
                    }
                    if(!canTypeIng) ToastUtils.showToast(R.string.goods_user_cannotTypeIng_hint);
                    else if(mIsPullBlack) ToastUtils.showToast(mPullBlackHint);
                }

                @Override
                public void dismiss() {
                }
            });
        }
        mTextMsgInputDialog.show();
    }

    public void sendMessage(ImMessage imMessage) {
        // Does nothing until initLiveRoom has created the room.
        if (EmptyUtil.isEmpty(mLiveRoom)) return;
        Logger.e("发出文本消息message=="+imMessage.toString());
        mLiveRoom.sendRoomTextMsg(imMessage, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // A failed send shows a dialog and sends both a trace report and a send-failure
                // report carrying the message text and error.
                CommonPopDialog dialog = new CommonPopDialog().setBodyMessage(R.string.goods_msg_send_fail).setTitle(R.string.hint).hideCancelButton();
                dialog.show(getFragmentManager());
                DataBuryingPointUtils.reportTraceInfo("live", "imMsg", "sendMsg", getSendFailureMsg(errorCode, errorMsg));
                DataBuryingPointUtils.reportSendMsgInfo(getContext(), imMessage.toString(), errorCode, errorMsg);
            }

            @Override
            public void onSuccess() {
                // Only messages for which isChatRoomMessage() is true are added to the local chat
                // after a successful send.
                if (imMessage.isChatRoomMessage()) {
                    addMessageItem(imMessage);
                }
            }
        });
    }

    private Map getSendFailureMsg(int errCode, String errMsg) {
        Map map = new HashMap();
        map.put("errCode", errCode);
        map.put("errInfo", errMsg);
        return map;
    }

    private void addMessageItem(ImMessage imMessage) {
        // Runs on the UI thread; the scroll is posted so it happens after the adapter change has
        // been laid out.
        ThreadUtil.runInUIThread(() -> {
            mChatMsgAdapter.getData().add(0, imMessage);
            mChatMsgAdapter.notifyDataSetChanged();
            mChatRecyclerView.post(() -> mChatRecyclerView.scrollToPosition(0));
        });
    }

    private void updateGiftCount(List<ImMessage> data, GiftModel giftModel) {
        if(EmptyUtil.isEmpty(giftModel)) return;
        for (ImMessage imMessage : data) {
            if(imMessage.getType() == 7 && EmptyUtil.isNotEmpty(imMessage.getExt().getGiftInfo())){
                GiftModel tempGiftModel = (GiftModel) imMessage.getExt().getGiftInfo();
                if(EmptyUtil.isNotEmpty(giftModel.getUserId()) && giftModel.getUserId().equals(tempGiftModel.getUserId())){
                    giftModel.getId().equals(tempGiftModel.getId());
                }
            }
        }
    }

    /**
     * Teardown. It destroys the video view and dialogs, cancels timers, toasts and subscriptions,
     * sends a type 14 message while still in the room, quits the mic if linked, and then leaves
     * the room. exitRoomListener gets the result.
     */
    public void resetData(ExitRoomListener exitRoomListener) {
        getBinding().videoView.onDestroy();
        resetDialog();
        if(EmptyUtil.isNotEmpty(mADCountDownTimer)) mADCountDownTimer.cancel();
        if(EmptyUtil.isNotEmpty(mPKCountDownTimer)) mPKCountDownTimer.cancel();
        if(EmptyUtil.isNotEmpty(mPKPunishmentTimer)) mPKPunishmentTimer.cancel();
        ToastUtils.cancel();
        if(EmptyUtil.isNotEmpty(mToastLinkMicDisposable)) mToastLinkMicDisposable.dispose();
        if(EmptyUtil.isNotEmpty(mHeartDisposable)) mHeartDisposable.dispose();
        updateVoiceAnimation(false);
        if(EmptyUtil.isNotEmpty(mCallLiveCountDownTimeDisposable)) mCallLiveCountDownTimeDisposable.dispose();
        // Skipped only for a known admin, matching sendEnterRoomMsg.
        if(!EmptyUtil.isNotEmpty(currentUserInfo) || !currentUserInfo.isAdmin()){
            ImMessage imMessage = new ImMessage<>();
            imMessage.setType(14);
            sendMessage(imMessage);
        }
        if (mOnLinkMic.get() || mIsBeingLinkMic.get() || mIsBeingLinkMicFromGuide.get()) {
            mLiveRoom.quitJoinAnchor(new IMLVBLiveRoomListener.QuitAnchorCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Logger.e("退出连麦错误==》errCode:" + errCode + "\nonError:" + errInfo);
                }

                @Override
                public void onSuccess() {
                    SPUtil.setData("live_has_add_anchor", false);
                    Logger.e("退出连麦onSuccess");
                    reportLinkMicInfo(false);
                }
            });
        }
        if (mLiveRoom != null) {
            mLiveRoom.stopLocalPreview();
            // Detaching the listener before exiting means no later room event reaches this view
            // model.
            mLiveRoom.setListener(null);
            mLiveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Logger.e("exitRoom failed, errorCode = " + errCode + " errMessage = " + errInfo);
                    DataBuryingPointUtils.reportExitLiveRoomInfo(getContext(), errInfo, mShoppingGuideId, mRoomId, false);
                    if (EmptyUtil.isNotEmpty(exitRoomListener)) exitRoomListener.exitRoom(false);
                }

                @Override
                public void onSuccess() {
                    Logger.e("exitRoom Success");
                    // Clears the group id saved by sendEnterRoomMsg.
                    SPUtil.setData("live_group_id", "");
                    if (EmptyUtil.isNotEmpty(exitRoomListener)) exitRoomListener.exitRoom(true);
                }
            });
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        // Part of the audience-list callback; both outcomes are only logged.
        Logger.e("获取观众列表失败==》errCode："+errCode + "\nerrInfo:" + errInfo);
    }

    @Override
    public void onSuccess(ArrayList<AudienceInfo> audienceInfos) {
        Logger.e("获取观众列表成功回调");
    }

    public void exitRoom() {
        // Leaves the room without the teardown steps of resetData.
        if(EmptyUtil.isEmpty(mLiveRoom)) return;
        mLiveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
            @Override
            public void onSuccess() {
                Logger.e("exitRoom Success");
            }

            @Override
            public void onError(int errCode, String errInfo) {
                Logger.e("exitRoom failed, errorCode = " + errCode + " errMessage = " + errInfo);
            }
        });
    }

    /**
     * 释放连麦资源
     */
    private void close() {
        if (mLiveRoom != null) {
            mLiveRoom.stopLocalPreview();
            mLiveRoom.setListener(null);
        }
    }

    /**
     * Types 2, 5 and 6 leave the mic; any other type requests it, with 4 meaning an answer to the
     * guide's invitation. Leaving sends a private message to the guide's live id (21 by default,
     * 28 for type 5, 34 with mCancelLinkMicHint for type 6) and resets the flags only when the
     * quit succeeds.
     */
    public void linkMicPhone(int type, DialogFragment dialog) {
        // Cleared first so the prompt stage ends whether this call leaves or requests.
        mStartLinkMic.set(false);
        if (type == 2 || type == 5 || type == 6) {
            mIsBeingLinkMic.set(false);
            mIsBeingLinkMicFromGuide.set(false);
            updateCallLiveAnimation(false, type);
            updateCallLiveCountDownTime(false, type);
            ImMessage.Builder builder = new ImMessage.Builder();
            int msgType = 21;
            if(type == 5) msgType = 28;
            else if(type == 6){
                msgType = 34;
                builder.msg(mCancelLinkMicHint);
            }
            builder.type(msgType).conversationType(2).receiver(new com.dianzhuan.lvb.liveroom.roomutil.commondef.UserInfo.Builder()
                    .userId(CommonUtil.getLiveId(mShoppingGuideId)).build());
            sendMessage(builder.build());
            mLiveRoom.quitJoinAnchor(new IMLVBLiveRoomListener.QuitAnchorCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Logger.e("退出连麦错误==》errCode:" + errCode + "\nonError:" + errInfo);
                }

                @Override
                public void onSuccess() {
                    Logger.e("退出连麦onSuccess");
                    reportLinkMicInfo(false);
                    mOnLinkMic.set(false);
                    mIsGuideRequestLinkMic.set(false);
                    mPendingLinkMicReq.set(false);
                    mShowCancelLinkMicBt.set(false);
                    mLinkUserId = "";
                    SPUtil.setData("live_has_add_anchor", false);
                }
            });
        } else {
            // Request path. It marks the pending flag, shows the user's avatar, then starts the
            // ring, the call-out text and the 40 s countdown before asking the guide.
            if (type == 4) mIsBeingLinkMicFromGuide.set(true);
            else mIsBeingLinkMic.set(true);
            updateVoiceAnimation(true);
            mLinkMicAvatar.set(UserInfoCache.getInstance().getAvater(getContext()));
            updateCallLiveAnimation(true, type);
            updateCallLiveCountDownTime(true, type);
            // Type 4 sends "-10" as the request argument; all other types send "".
            mLiveRoom.requestJoinAnchor(type == 4 ? "-10" : "", new IMLVBLiveRoomListener.RequestJoinAnchorCallback() {
                @Override
                public void onAccept() {
                    Logger.e("linkMicPhoneOnAccept");
                    mHasOtherUserLinkMic.set(false);
                    // The camera preview is started and the mute image set before joinAnchor
                    // publishes to mLinkMicPushUrl.
                    mLiveRoom.startLocalPreview(true, getBinding().avatarVideoView);
                    mLiveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.pause_publish));
                    mLiveRoom.joinAnchor(new IMLVBLiveRoomListener.JoinAnchorCallback() {
                        @Override
                        public void onError(int errCode, String errInfo) {
                            Logger.e("linkMicPhoneOnError==>errCode:" + errCode + "\nerrInfo:" + errInfo);
                            // A join failure stops the preview and quits the mic, then brings back
                            // the button.
                            stopLinkMic();
                            if (dialog != null) dialog.dismiss();
                            mBtnLinkMic.setVisibility(View.VISIBLE);
                            mShowCancelLinkMicBt.set(false);
                            if(type != 2 && type != 5) ToastUtils.showToast("连麦失败：" + errInfo);
                        }

                        @Override
                        public void onSuccess() {
                            Logger.e("linkMicPhoneOnSuccess");
                            if (dialog != null) dialog.dismiss();
                            mBtnLinkMic.setVisibility(View.GONE);
                            // A new link always starts in audio mode. Type 3 tells the room this
                            // user is on the mic, trace result 0 records the success, and the
                            // preference marks the user as added to the anchor.
                            mIsAudioMic.set(true);
                            mOnLinkMic.set(true);
                            if (4 == type) mIsGuideRequestLinkMic.set(true);
                            mLinkUserId = CommonUtil.getIMId();
                            mIsBeingLinkMic.set(false);
                            mIsBeingLinkMicFromGuide.set(false);
                            updateCallLiveAnimation(false, type);
                            updateCallLiveCountDownTime(false, type);
                            mShowCancelLinkMicBt.set(false);
                            mLinkMicAvatar.set(UserInfoCache.getInstance().getAvater(getContext()));
                            updateVoiceAnimation(true);
                            getBinding().liveChatInclude.linkMicHintLayout.loadLinkMicItemView(UserInfoCache.getInstance().getNickName(), UserInfoCache.getInstance().getAvater(getContext()));
                            ImMessage imMessage = new ImMessage<>();
                            imMessage.setType(3);
                            sendMessage(imMessage);
                            reportTraceData("tap", 0);
                            SPUtil.setData("live_has_add_anchor", true);
                            reportLinkMicInfo(true);
                        }
                    }, mLinkMicPushUrl);
                }

                @Override
                public void onReject(String reason) {
                    Logger.e("linkMicPhoneOnReject==>reason:" + reason);
                    if (dialog != null) dialog.dismiss();
                    // "-8" puts the request in the queue: it stays pending, the button is hidden
                    // and trace result 1 is sent. "-9" only shows a toast and leaves the
                    // in-progress flags and animations as they are. Any other reason resets them
                    // and shows the reason.
                    if (reason.equals("-8")) {
                        mPendingLinkMicReq.set(true);
                        mShowCancelLinkMicBt.set(false);
                        mIsBeingLinkMic.set(false);
                        mIsBeingLinkMicFromGuide.set(false);
                        updateCallLiveAnimation(false, type);
                        updateCallLiveCountDownTime(false, type);
                        mBtnLinkMic.setVisibility(View.GONE);
                        ToastUtil.toastShortMessage("已加入连麦队列");
                        reportTraceData("tap", 1);
                    } else if (reason.equals("-9")) {
                        ToastUtil.toastShortMessage("加入连麦队列失败");
                    } else {
                        mShowCancelLinkMicBt.set(false);
                        mPendingLinkMicReq.set(false);
                        mIsBeingLinkMic.set(false);
                        mIsBeingLinkMicFromGuide.set(false);
                        updateCallLiveAnimation(false, type);
                        updateCallLiveCountDownTime(false, type);
                        ToastUtil.toastShortMessage(reason);
                    }
                }

                @Override
                public void onTimeOut() {
                    // Timeout and request errors both reset the pending state and show the button
                    // again; only a timeout shows a message.
                    Logger.e("linkMicPhoneTimeOut");
                    if (dialog != null) dialog.dismiss();
                    mBtnLinkMic.setVisibility(View.VISIBLE);
                    mShowCancelLinkMicBt.set(false);
                    mIsBeingLinkMic.set(false);
                    mIsBeingLinkMicFromGuide.set(false);
                    updateCallLiveAnimation(false, type);
                    updateCallLiveCountDownTime(false, type);
                    ToastUtils.showToast("连麦请求超时，主播没有做出回应");
                }

                @Override
                public void onError(int errCode, String errInfo) {
                    Logger.e("linkMicPhoneOnError==>code:" + errCode + "\nerrInfo:" + errInfo);
                    if (dialog != null) dialog.dismiss();
                    mShowCancelLinkMicBt.set(false);
                    mIsBeingLinkMic.set(false);
                    mIsBeingLinkMicFromGuide.set(false);
                    updateCallLiveAnimation(false, type);
                    updateCallLiveCountDownTime(false, type);
                    mBtnLinkMic.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void reportLinkMicInfo(boolean isLinkMic) {
    }

    /**
     * countTime is the remaining mic time in seconds from a type 35 message; a new message
     * replaces the running timer. When it finishes, the mic is dropped through linkMicPhone(6),
     * which sends the exit hint to the guide.
     */
    private void startLinkMicCountDownTime(long countTime) {
        if (EmptyUtil.isNotEmpty(mLinkMicCountDownTimer)) mLinkMicCountDownTimer.cancel();
        mLinkMicCountDownTimer = new CountDownTimer(countTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished <= 5 * 60 * 1000 && (millisUntilFinished % 60) * 1000 == 0) {
                    ToastUtils.showToast(getString(R.string.goods_link_mic_time_shortage_hint));
                }
            }

            @Override
            public void onFinish() {
                ToastUtils.showToast(getString(R.string.goods_link_mic_exit_hint));
                mCancelLinkMicHint = getString(R.string.goods_link_mic_exit_hint);
                linkMicPhone(6, null);
            }
        };
        mLinkMicCountDownTimer.start();
    }

    /**
     * Type 4 shows a fixed "linking" text; other types cycle the dots with a 2 s infinite
     * animator. The ring shows value + 1, so it runs 1..101; stopping sets it back to a full 100.
     */
    private void updateCallLiveAnimation(boolean isStart, int type) {
        if (isStart) {
            // 导购方发起连麦
            if(type == 4){
                getBinding().callLiveTv.setText(getString(R.string.goods_linking));
            }else{// 用户发起连麦
                if (mCallLiveTextAnimator == null) {
                    mCallLiveTextAnimator = ValueAnimator.ofInt(0, 4).setDuration(2000);
                    mCallLiveTextAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    mCallLiveTextAnimator.addUpdateListener(animation -> {
                        int index = (int) animation.getAnimatedValue();
                        getBinding().callLiveTv.setText(getString(R.string.goods_calling_live) + mCallLiveTextSuffix[index % mCallLiveTextSuffix.length]);
                    });
                }
                mCallLiveTextAnimator.start();
            }
            getBinding().linkMicAvatarPb.setProgressFormatter(null);
            callLiveCircleAnimation.cancel();
            callLiveCircleAnimation.setRepeatCount(ValueAnimator.INFINITE);
            callLiveCircleAnimation.addUpdateListener(animation -> {
                int progress = (int) animation.getAnimatedValue();
                getBinding().linkMicAvatarPb.setProgress(progress + 1);
            });
            callLiveCircleAnimation.setDuration(CALL_LIVE_CIRCLE_ANIMATION_DURATION);
            callLiveCircleAnimation.start();
        } else {
            if (EmptyUtil.isNotEmpty(mCallLiveTextAnimator)) mCallLiveTextAnimator.cancel();
            callLiveCircleAnimation.cancel();
            getBinding().linkMicAvatarPb.setProgress(100);
        }
    }

    /**
     * Type 4 shows the cancel button at once without a timer. Other requests show it when the
     * 40-tick countdown completes, about 39 s after the first tick. Stopping disposes the
     * countdown so its completion never fires.
     */
    private void updateCallLiveCountDownTime(boolean isStart, int type) {
        if (4 == type && isStart) {
            mShowCancelLinkMicBt.set(true);
        } else {
            if (!isStart) {
                if (EmptyUtil.isNotEmpty(mCallLiveCountDownTimeDisposable))
                    mCallLiveCountDownTimeDisposable.dispose();
            } else {
                Observable.interval(0, 1, TimeUnit.SECONDS).take(COUNT_DOWN_TIME_CALL_LIVE)
                        .map(aLong -> COUNT_DOWN_TIME_CALL_LIVE - aLong)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                mCallLiveCountDownTimeDisposable = d;
                            }

                            @Override
                            public void onNext(Long aLong) {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                                mShowCancelLinkMicBt.set(true);
                            }
                        });
            }
        }
    }

    /**
     * Plays the voice drawable in audio mode and the video one otherwise, always stopping the
     * other. start is called only when not running, so repeated calls do not restart the frames.
     * Both image views must hold AnimationDrawables, because of the casts.
     */
    private void updateVoiceAnimation(boolean needAnimation) {
        AnimationDrawable voiceDrawable = (AnimationDrawable) getBinding().voiceIv.getDrawable();
        AnimationDrawable videoDrawable = (AnimationDrawable) getBinding().videoMicVoiceIv.getDrawable();
        if (mIsAudioMic.get()) {
            videoDrawable.stop();
            if (needAnimation) {
                if (!voiceDrawable.isRunning()) voiceDrawable.start();
            } else {
                voiceDrawable.stop();
            }
        } else {
            voiceDrawable.stop();
            if (needAnimation) {
                if (!videoDrawable.isRunning()) videoDrawable.start();
            } else {
                videoDrawable.stop();
            }
        }
    }

    public void exitLinkMic() {
    }

    /**
     * Local state is reset whether the quit succeeds or fails; only success clears the stored
     * anchor flag.
     */
    private void stopLinkMic() {
        mLiveRoom.stopLocalPreview();
        mLiveRoom.quitJoinAnchor(new IMLVBLiveRoomListener.QuitAnchorCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                resetLinkMicInfo();
            }

            @Override
            public void onSuccess() {
                SPUtil.setData("live_has_add_anchor", false);
                reportLinkMicInfo(false);
                resetLinkMicInfo();
            }
        });
    }

    private void resetLinkMicInfo() {
        // Passing type 2 sends both helpers down their stop branches.
        mIsBeingLinkMic.set(false);
        mIsBeingLinkMicFromGuide.set(false);
        mStartLinkMic.set(false);
        updateCallLiveAnimation(false, 2);
        updateCallLiveCountDownTime(false, 2);
        mOnLinkMic.set(false);
        mIsGuideRequestLinkMic.set(false);
        mLinkUserId = "";
        mBtnLinkMic.setVisibility(View.VISIBLE);
        updateVoiceAnimation(false);
    }

    /**
     * Switching from audio sends type 20 and starts the camera preview; switching from video sends
     * type 19 and stops it. The flag flips before updateVoiceAnimation, so the drawable for the
     * new mode plays.
     */
    public void changeLinkMicType() {
        if (mIsAudioMic.get()) {
            ImMessage audioImMessage = new ImMessage.Builder().type(20).conversationType(2).receiver(new com.dianzhuan.lvb.liveroom.roomutil.commondef.UserInfo.Builder()
                    .userId(CommonUtil.getLiveId(mShoppingGuideId)).build()).build();
            sendMessage(audioImMessage);
            mLiveRoom.startLocalPreview(true, getBinding().avatarVideoView);
        } else {
            ImMessage audioImMessage = new ImMessage.Builder().type(19).conversationType(2).receiver(new com.dianzhuan.lvb.liveroom.roomutil.commondef.UserInfo.Builder()
                    .userId(CommonUtil.getLiveId(mShoppingGuideId)).build()).build();
            sendMessage(audioImMessage);
            mLiveRoom.stopLocalPreview();
        }
        mIsAudioMic.set(!mIsAudioMic.get());
        updateVoiceAnimation(true);
    }

    public void showGuideGoodsList() {
        // 显示导购商品列表Dialog
        if(mSalesmanInfo == null) return;
        showLiveGoodsDialog = new ShowLiveGoodsDialog(getContext());
        showLiveGoodsDialog.show(getFragmentManager());
        showLiveGoodsDialog.showData(mSalesmanInfo, mRoomId);
        showLiveGoodsDialog.setDismissListener(() -> ThreadUtil.runInUIThread(() -> UIUtil.hideKeyboard(mBinding.liveChatInclude.distanceTv), 100));
    }

    public ShoppingGuideGoodsDialog getShoppingGuideGoodsDialog() {
        return mShoppingGuideGoodsDialog;
    }

    public void resetDialog() {
        // Dismisses the goods and leave dialogs and drops both references so they are built again
        // when needed.
        if (EmptyUtil.isNotEmpty(mShoppingGuideGoodsDialog)) mShoppingGuideGoodsDialog.dismiss();
        mShoppingGuideGoodsDialog = null;
        if (null != mLeaveDialog) {
            if (mLeaveDialog.isShowing()) mLeaveDialog.dismiss();
        }
        mLeaveDialog = null;
    }

    public void showShareDialog(ShareContextModel model) {
        // Maps the share payload onto a ShareModel with invite mode on; the dialog reference is
        // kept so closeDialog can dismiss it.
        shareDialog = new ShareDialog(mContext);
        ShareModel shareModel = new ShareModel();
        shareModel.setH5(model.getUrl());
        shareModel.setContent(model.getShareContext());
        shareModel.setPic(model.getPicture());
        shareModel.setTitle(model.getShareTitle());
        shareModel.setInviteContext(model.getContext());
        shareModel.setInviteTitle(model.getTitle());
        shareModel.setInvite(true);
        shareDialog.setShareModel(shareModel);
        shareDialog.show();
    }

    public void showGiftDialog() {
        // Created once with the PK type and id known at that moment; later changes reach it
        // through updatePKType.
        if (mGiftDialog == null) {
            mGiftDialog = new GiftDialog(getContext(), mShoppingGuideId, this, mPKType, mPKId);
        }
        mGiftDialog.show();
    }

    public void updateUserBalance() {
        if (EmptyUtil.isNotEmpty(mGiftDialog))
            mGiftDialog.getBinding().getViewModel().getUserBalanceData();
    }

    @Override
    public void showGiftAnimation(GiftModel giftModel) {
        // Called after the user sends a gift: fills in the sender from the cache, plays the small
        // animation with a clone and the full-screen one with the original, and sends a type 7
        // message carrying the gift.
        giftModel.setUserName(UserInfoCache.getInstance().getNickName());
        giftModel.setUserAvatar(UserInfoCache.getInstance().getAvater(getContext()));
        giftModel.setUserId(UserInfoCache.getInstance().getUserId());
        giftModel.setGuideId(String.valueOf(mShoppingGuideId));
        getBinding().liveChatInclude.giftRootLayout.loadNormalGift(giftModel.clone());
        BaseAnimationModel baseAnimationModel = new BaseAnimationModel();
        baseAnimationModel.setAnimationType(0);
        baseAnimationModel.setAnimationModel(giftModel);
        getBinding().liveChatInclude.allAnimationView.loadAllScreenGift(baseAnimationModel);
        ExtModel extModel = new ExtModel();
        extModel.setGiftInfo(giftModel);
        sendMessage(new ImMessage.Builder().type(7)
                .msg(UserInfoCache.getInstance().getNickName() + String.format(getString(R.string.goods_send_gift_hint_format), giftModel.getName() + giftModel.getGiftNum())).ext(extModel).build());
    }

    public void startGoodsDetail(GoodsModel goodsModel) {
        // Goods for which isTaobaoGoods() is true open their own details screen with the room id;
        // others open the video info screen. Both paths report a recommendation tap.
        if(goodsModel.isTaobaoGoods()){
            AliGoodsDetailsActivity.start(getContext(), goodsModel,  mShoppingGuideId + "", mRoomId);
        }else{
            VideoInfoActivity.start(mShoppingGuideId, goodsModel.getGoodsId());
        }
        reportRecommendData(goodsModel);
    }

    public GoodsModel transformsToGoodsModel(BuyInfoModel buyInfoModel){
        // Copies only goods id, name, external goods id, price, coupon, source and external
        // coupon; every other field keeps its default.
        GoodsModel model = new GoodsModel();
        model.setGoodsId(buyInfoModel.getGoodsId());
        model.setGoodsName(buyInfoModel.getGoodsName());
        model.setTaobaoGoodsId(buyInfoModel.getTaobaoGoodsId());
        model.setPrice(buyInfoModel.getPrice());
        model.setCoupon(buyInfoModel.getCoupon());
        model.setSource(buyInfoModel.getSource());
        model.setTaobaoCoupon(buyInfoModel.getTaobaoCoupon());
        return model;
    }

    public void setVoiceMute(boolean voiceMute) {
        if (mLiveRoom != null) mLiveRoom.setVoiceMute(voiceMute);
    }

    public ObservableBoolean getOnLinkMic() {
        return mOnLinkMic;
    }

    public ObservableBoolean getIsAudioMic() {
        return mIsAudioMic;
    }

    public ObservableBoolean getPendingLinkMicReq() {
        return mPendingLinkMicReq;
    }

    public ObservableInt getPendingNum() {
        return mPendingNum;
    }

    public ObservableInt getOnlookerNum() {
        return mOnlookerNum;
    }

    public ObservableBoolean getHasOtherUserLinkMic() {
        return mHasOtherUserLinkMic;
    }

    public ObservableBoolean getIsBeingLinkMic() {
        return mIsBeingLinkMic;
    }

    public ObservableBoolean getIsBeingLinkMicFromGuide() {
        return mIsBeingLinkMicFromGuide;
    }

    public ObservableBoolean getStartLinkMic() {
        return mStartLinkMic;
    }

    public ObservableBoolean getIsPkIng() {
        return mIsPkIng;
    }

    public ObservableBoolean getIsBloodPkIng() {
        return mIsBloodPkIng;
    }

    public ObservableField<PKLiveInfoModel> getCurrentPKInfo() {
        return mCurrentPKInfo;
    }

    public ObservableField<PKLiveInfoModel> getAnotherPKInfo() {
        return mAnotherPKInfo;
    }

    public ObservableField<SalesmanInfoModel> getAnotherSalesmanInfo() {
        return mAnotherSalesmanInfo;
    }

    public int getPkCanvasHeight() {
        // Height for the PK canvas: for example, a 1080 px wide screen gives 1080 / 1.5 = 720 px.
        return (int) (Float.parseFloat("" + UIUtil.getScreenWidth()) / PK_CANVAS_RATIO);
    }

    public int getPkAdaptationHeight() {
        // Adds 15dp where the device check in SystemUtils returns true, otherwise 0.
        if (SystemUtils.isSamsung())
            return UIUtil.dip2px(15);
        return 0;
    }

    public ObservableBoolean getShowCancelLinkMicBt() {
        return mShowCancelLinkMicBt;
    }

    public ObservableField<String> getLinkMicAvatar() {
        return mLinkMicAvatar;
    }

    public ObservableField getGoodsTotalsNum() {
        return mGoodsTotalsNum;
    }

    public ObservableBoolean getIsGuideRequestLinkMic() {
        return mIsGuideRequestLinkMic;
    }

    public ObservableBoolean getTaobaoActEnable(){
        return mTaobaoActEnable;
    }

    public void checkUserBlackStatus(){
        // Two independent requests: the first sets canTypeIng and shows the tip when typing is not
        // allowed, the second sets the blacklist state and hint. A failure leaves the earlier
        // values.
        RxHttpUtils.createApi(GoodsApiService.class).getUserBanInfo()
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<UserInfoBan>>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel<UserInfoBan> model) {
                        if(model.isSuccess()){
                            canTypeIng = model.getData().isCanTypeing();
                            if(!canTypeIng){
                                ToastUtils.showToast(model.getData().getTypeingTips());
                            }
                        }
                    }
                });
        RxHttpUtils.createApi(CommonApiService.class).canSendMsg(mShoppingGuideId)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<CanSendMsgModel>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<CanSendMsgModel> model) {
                        if(model.isSuccess()){
                            mIsPullBlack = model.getData().isBlack();
                            mPullBlackHint = model.getData().getTips();
                        }
                    }
                });
    }

    public void linkMicStatusCheck(int type, boolean showCancelBt, String linkMicAvatar) {
        // Saves the push address from any success reply. When connecting is allowed, type 0 shows
        // the prompt, type 1 requests at once and type 4 opens the invitation dialog with the
        // inviter's avatar. When not allowed, the tip is shown.
        RxHttpUtils.createApi(GoodsApiService.class).canConnectMicro(CommonUtil.getIMId(), mShoppingGuideId + "", mRoomId)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<CanConnectMicroModel>>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel<CanConnectMicroModel> baseModel) {
                        if (baseModel.isSuccess()) {
                            mLinkMicPushUrl = baseModel.getData().getPushUrl();
                            if (baseModel.getData().isCanConnect()) {
                                if (type == 0) {
                                    // 显示是否连麦的提示
                                    showLinMicHint(showCancelBt, type, mLinkMicPhoneListener);
                                } else if (type == 1) {
                                    linkMicPhone(1, null);
                                } else if (type == 4) {
                                    mGuideRequestLinkMicDialog = GuideRequestLinkMicDialog.newInstance(mLinkMicPhoneListener, linkMicAvatar);
                                    mGuideRequestLinkMicDialog.show(getFragmentManager());
                                }
                            } else {
                                showToast(baseModel.getData().getTips());
                            }
                        }
                    }
                });
    }

    private void showLinMicHint(boolean showCancelBt, int type, LinkMicPhoneViewModel.LinkMicPhoneListener mLinkMicPhoneListener) {
        // With a cancel option the confirm dialog is shown; otherwise the countdown toast requests
        // the mic by itself. Either way the prompt stage is marked as started.
        if (showCancelBt) LinkMicPhoneDialog.newInstance(type, mLinkMicPhoneListener).show(getFragmentManager());
        else showLinkMicToast();
        mStartLinkMic.set(true);
    }

    public void showLinkMicToast() {
        GoodsToastLinkMicphoneBinding binding = DataBindingUtil.bind(View.inflate(getContext(), R.layout.goods_toast_link_micphone, null));
        ToastUtils.showCustomLong(binding.getRoot());
        // Emits 3, 2, 1, 0 one second apart; only the non-zero values update the text. Completion
        // requests the mic with type 1 when a listener is set.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(COUNT_DOWN_TIME_LINK_MIC + 1)
                .map(aLong -> COUNT_DOWN_TIME_LINK_MIC - aLong)
                .compose(Transformer.switchSchedulers())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mToastLinkMicDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (getBinding() == null || binding.linkMicphoneInclude.linkMicphoneHintTv == null)
                            return;
                        if (aLong != 0) {
                            String desc = aLong + getString(R.string.goods_link_micphone_count_down_time_hint);
                            binding.linkMicphoneInclude.linkMicphoneHintTv.setText(desc);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtil.isNotEmpty(mLinkMicPhoneListener))
                            linkMicPhone(1, null);
                    }
                });
    }

    /**
     * link_result is 0 for a joined mic and 1 for a queued request, stamped with the current time.
     */
    public void reportTraceData(String action, int type) {
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("link_result", type);
        mapData.put("manual_link_t", System.currentTimeMillis());
        DataBuryingPointUtils.reportTraceInfo("live_room", "automatic_connection", action, mapData);
    }

    public void showGuardianListDialog() {
        // A configured link opens the guardian page in a web dialog; without one, or without
        // config, the native list opens for the linked user's id.
        if(rankingConfigModel != null){
            if(!StringUtils.isEmpty(rankingConfigModel.getHrefUrl())){
                showGuardianHtmlDialog = new CommonWebDialog(getContext());
                showGuardianHtmlDialog.show();
                showGuardianHtmlDialog.loadUrl(rankingConfigModel.getHrefUrl());
            }else{
                ShowGuardianListDialog.newInstance(ImUtil.getUserId(mLinkUserId), mShoppingGuideId + "").show(getFragmentManager());
            }
        }else{
            ShowGuardianListDialog.newInstance(ImUtil.getUserId(mLinkUserId), mShoppingGuideId + "").show(getFragmentManager());
        }
    }

    private void handleHelpBuyGoods(List<GoodsModel> goods) {
        // Each matched item is cloned into the cart with its count, then event 65637 is sent. An
        // empty list adds nothing and sends no event, but the cart is still shown.
        if (EmptyUtil.isNotEmpty(goods)) {
            for (GoodsModel good : goods) {
                ShoppingCartHelper.getInstance().addGoodsToShoppingCart(mShoppingGuideId, good.clone(), good.getCount());
            }
            EventBusUtils.sendEvent(new Event(65637));
        }
        // 更新购物车
        if (EmptyUtil.isNotEmpty(mShoppingCartDialog) && mShoppingCartDialog.isShowing()) {
            mShoppingCartDialog.getBinding().getViewModel().setNewData(goods);
        } else {
            mShoppingCartDialog = ShoppingCartDialog.newInstance(getContext(), getFragmentManager(), mShoppingGuideId, mSalesmanInfo, "2");
            mShoppingCartDialog.show();
        }
    }

    /**
     * For each requested entry, finds the catalogue item with the same goods id. Flagged goods are
     * added as they are. Otherwise the spec whose id equals the requested specId decides: count,
     * spec, sku format and price are copied onto the catalogue item, which is added, and the outer
     * loop moves on. For example, two requests for different specs of one item yield that same
     * object twice, holding the second request's values.
     */
    private List<GoodsModel> matchGoodsInfo(List<GoodsModel> allGoods, List<GoodsModel> buyInfoList, boolean isTaoBaoGoods) {
        if (EmptyUtil.isEmpty(allGoods) || EmptyUtil.isEmpty(buyInfoList)) return new ArrayList<>();
        List<GoodsModel> goodsModels = new ArrayList<>();
        outer:
        for (GoodsModel goodsModel : buyInfoList) {
            for (GoodsModel model : allGoods) {
                if (model.getGoodsId().equals(goodsModel.getGoodsId())) {
                    if (isTaoBaoGoods) {
                        goodsModels.add(model);
                        break;
                    }
                    List<SkuSelectModel> specs = model.getSpecs();
                    for (SkuSelectModel skuSelectModel : specs) {
                        if (skuSelectModel.getId().equals(goodsModel.getSpecId())) {
                            model.setCount(goodsModel.getCount());
                            model.setSpecId(goodsModel.getSpecId());
                            model.setSelectSkuFormat(goodsModel.getSelectSkuFormat());
                            model.setPrice(goodsModel.getPrice());
                            goodsModels.add(model);
                            continue outer;
                        }
                    }
                }
            }
        }
        return goodsModels;
    }

    public boolean canUseNerUserActivity(){
        // True when any shelf item shows the new-user activity; false for an empty or missing
        // list.
        if(EmptyUtil.isEmpty(mAllGoodsList)) return false;
        for (GoodsModel goodsModel : mAllGoodsList) {
            if(goodsModel.isShowNewUserActivity()) return true;
        }
        return false;
    }

    public void sendBuyInfoIMMsg(BuyInfoModel buyInfoModel) {
        // Stores the purchase with the user's nickname, sends it as type 29 and plays both
        // animations locally; other viewers play them from the type 29 branch.
        if(EmptyUtil.isEmpty(buyInfoModel)) return;
        mBuyInfoModel = buyInfoModel;
        mBuyInfoModel.setUserName(UserInfoCache.getInstance().getNickName());
        ExtModel extModel = new ExtModel();
        extModel.setBuyInfo(mBuyInfoModel);
        sendMessage(new ImMessage.Builder().type(29).ext(extModel).build());
        getBinding().liveChatInclude.buyGoodsInfoView.loadBuyInfoAnimation(mBuyInfoModel);
        BaseAnimationModel baseAnimationModel = new BaseAnimationModel();
        baseAnimationModel.setAnimationType(1);
        baseAnimationModel.setAnimationModel(buyInfoModel);
        getBinding().liveChatInclude.allAnimationView.loadAllScreenGift(baseAnimationModel);
    }

    public BuyInfoModel getBuyInfoModel() {
        return mBuyInfoModel;
    }

    public void switchCamera() {
        if(EmptyUtil.isNotEmpty(mLiveRoom)) mLiveRoom.switchCamera();
    }

    public void showLiveUserDialog() {
        // Built once and refreshed on each later open.
        if (EmptyUtil.isEmpty(mLiveUserDialog)) {
            mLiveUserDialog = new LiveUserDialog(getContext(), mShoppingGuideId + "", mRoomId);
        } else {
            mLiveUserDialog.onRefresh();
        }
        mLiveUserDialog.show();
    }

    public void showTaobaoDiscountDialog() {
        // The dialog keeps the URL read at first open.
        AppConfigHelper.getInstance().getAppConfigData(appConfigModel -> {
            if (EmptyUtil.isEmpty(mTaobaoDiscountDialog)) {
                mTaobaoDiscountDialog = new CommonWebDialog(getContext(), appConfigModel.getDouble11ActUrl());
            }
            mTaobaoDiscountDialog.show();
        });
    }

    /**
     * Receives the room's events. initLiveRoom installs it; resetData and close remove it. Its
     * handlers change the outer class's link-mic, PK and notice state.
     */
    final class MLVBLiveRoomListener implements IMLVBLiveRoomListener, LiveLeaveDialog.OnLiveLeaveFinishListener {
        final LiveViewModel liveViewModel = LiveViewModel.this;

        private MLVBLiveRoomListener() {

        }

        @Override
        public void onError(int errCode, String errInfo, Bundle extraInfo) {
            // Any room error exits the room through the helper below.
            errorGoBack("直播间错误", errCode, errInfo);
        }

        private void errorGoBack(String title, int errCode, String errorMsg) {
            // Leaves the room with no callback, then builds an error text for the code and writes
            // it to the log.
            mLiveRoom.exitRoom(null);
            String errorInfo = errorMsg + "[" + errCode + "]";
            SpannableStringBuilder spannableStrBuidler = null;
            switch (errCode) {
                case -5://LICENSE 使用文档
                    int start = (errorInfo + " 详情请点击[").length();
                    int end = (errorInfo + " 详情请点击[License 使用指南").length();
                    spannableStrBuidler = new SpannableStringBuilder(errorInfo + " 详情请点击[License 使用指南]");
                    ClickableSpan clickableSpan2 = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://cloud.tencent.com/document/product/454/34750"));
                            getContext().startActivity(intent);
                        }
                    };
                    spannableStrBuidler.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStrBuidler.setSpan(clickableSpan2, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 10036:
                    spannableStrBuidler = new SpannableStringBuilder("您当前使用的云通讯账号未开通音视频聊天室功能，创建聊天室数量超过限额，请前往腾讯云官网开通【IM音视频聊天室】");
                    ClickableSpan clickableSpan1 = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://buy.cloud.tencent.com/avc"));
                            getContext().startActivity(intent);
                        }
                    };
                    spannableStrBuidler.setSpan(new ForegroundColorSpan(Color.BLUE), 46, 54, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStrBuidler.setSpan(clickableSpan1, 46, 54, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case -2301:
                    spannableStrBuidler = new SpannableStringBuilder("未能请求到数据，请退出房间重新进入");
                    break;
                default:
                    spannableStrBuidler = new SpannableStringBuilder(errorInfo);
                    break;
            }
            Logger.e("spannableStrBuidler===" + spannableStrBuidler);
        }

        @Override
        public void onWarning(int code, String msg, Bundle extraInfo) {
        }

        @Override
        public void onDebugLog(String line) {
            Logger.e(line);
        }

        @Override
        public void onRoomDestroy(String roomId) {
            // Reports the room destruction, opens the finish screen and closes this activity.
            DataBuryingPointUtils.reportRoomDestroyInfo(mShoppingGuideId + "", "call onRoomDestroy：roomID is："+roomId);
            LiveFinishActivity.start(getContext(), mSalesmanInfo);
            ((Activity)getContext()).finish();
        }

        @Override
        public void onAnchorEnter(AnchorInfo anchorInfo) {
        }

        @Override
        public void onAnchorExit(AnchorInfo anchorInfo) {
            // Stops the remote view of an anchor who left.
            mLiveRoom.stopRemoteView(anchorInfo);
        }

        @Override
        public void onAudienceEnter(AudienceInfo audienceInfo) {
        }

        @Override
        public void onAudienceExit(AudienceInfo audienceInfo) {
        }

        @Override
        public void onRequestRoomPK(AnchorInfo anchorInfo) {
        }

        @Override
        public void onQuitRoomPK(AnchorInfo anchorInfo) {
        }

        @Override
        public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
        }

        @Override
        public void onChangeResolution(int height) {
            // A height over half the screen counts as full screen for the log line. If the last PK
            // message ended the PK, the PK UI is reset here as well.
            boolean isAllScreen = height > UIUtil.getScreenHeight() / 2;
            Logger.e("message==onChangeResolution mIsPKEnd ==>" + mIsPKEnd + "===>changeHeight：" + height + "==>isAllScreen:" + isAllScreen);
            if (mIsPKEnd) {
                Logger.e("message==onChangeResolution reset PK info");
                resetPKInfo();
            }
        }

        @Override
        public void onKickoutJoinAnchor() {
            // Being removed from the mic runs the same stop and reset as a failed join.
            stopLinkMic();
        }

        @Override
        public void onRecvRoomTextMsg(String roomId, String userId, String userName, String userAvatar, String message) {
            // The type token fills the generic extension slots with GoodsModel, GiftModel,
            // BuyInfoModel and PKModel, which the casts below depend on.
            Type type = new TypeToken<ImMessage<GoodsModel, GiftModel, BuyInfoModel,PKModel>>() {
            }.getType();
            ImMessage imMessage = new Gson().fromJson(message, type);
            // Branches on message type. Branches with conversation type 2 act only when the
            // receiver is this user's IM id. Type 7 is caught by the gift branch, so the 7 in the
            // shared chat-list branch never matches.
            if (imMessage.getType() == 4) {// 导购更新观众人数
                RoomInfo roomInfo = imMessage.getExt().getRoomInfo();
                // Nobody else is on the mic now, so the linker is cleared, audio mode is restored
                // and both counters are refreshed.
                mHasOtherUserLinkMic.set(false);
                mLinkUserId = "";
                mIsAudioMic.set(true);
                mPendingNum.set(roomInfo.getPendingAnchorCount());
                mOnlookerNum.set(roomInfo.getAudienceCount());
            } else if (imMessage.getType() == 3) {// 用户上麦通知
                // Another user holds the mic: marks that, drops this user's on-mic flag and shows
                // the sender as the linker.
                mHasOtherUserLinkMic.set(true);
                mOnLinkMic.set(false);
                mIsAudioMic.set(true);
                mIsGuideRequestLinkMic.set(false);
                updateVoiceAnimation(true);
                mLinkMicAvatar.set(imMessage.getSender().getHeadUrl());
                mLinkUserId = imMessage.getSender().getUserId();
                getBinding().liveChatInclude.linkMicHintLayout.loadLinkMicItemView(imMessage.getSender().getName(), imMessage.getSender().getHeadUrl());
            } else if (imMessage.getType() == 7) {// 礼物消息
                // Fills in the sender from the message, plays both animations, then rewrites the
                // text with the piece suffix before adding it to the chat.
                GiftModel giftModel = (GiftModel) imMessage.getExt().getGiftInfo();
                giftModel.setUserName(imMessage.getSender().getName());
                giftModel.setUserAvatar(imMessage.getSender().getHeadUrl());
                giftModel.setUserId(imMessage.getSender().getUserId());
                giftModel.setGuideId(String.valueOf(mShoppingGuideId));
                getBinding().liveChatInclude.giftRootLayout.loadNormalGift(giftModel);
                BaseAnimationModel baseAnimationModel = new BaseAnimationModel();
                baseAnimationModel.setAnimationType(0);
                baseAnimationModel.setAnimationModel(giftModel);
                getBinding().liveChatInclude.allAnimationView.loadAllScreenGift(baseAnimationModel);
                imMessage.setMsg(String.format(getString(R.string.goods_send_gift_hint_format), giftModel.getName() + giftModel.getGiftNum() + getString(R.string.goods_piece)));
                addMessageItem(imMessage);
            } else if (imMessage.getType() == 8) {// 推荐商品
                // Shows the recommended card, fetching the goods list first when it is still
                // empty.
                GoodsModel brandAssignedGoodModel = (GoodsModel) imMessage.getExt().getGoodsInfo();
                if (EmptyUtil.isEmpty(mAllGoodsList)) {
                    getAllGoodsData(goodsModels -> startRecommendGoodsCountDownTime(goodsModels, brandAssignedGoodModel));
                } else {
                    startRecommendGoodsCountDownTime(mAllGoodsList, brandAssignedGoodModel);
                }
            } else if (imMessage.getType() == 1 || imMessage.getType() == 13
                    || imMessage.getType() == 15 || imMessage.getType() == 7 || imMessage.getType() == 9 || imMessage.getType() == 17) {// 添加消息列表
                // These types only append to the chat list.
                addMessageItem(imMessage);
            } else if (imMessage.getType() == 6) {// 更新观看人数
                // Street address and onlooker count come from the room info; the address is stored
                // only once the profile has loaded.
                if (EmptyUtil.isNotEmpty(mSalesmanInfo)) {
                    mStreetAddress = imMessage.getExt().getRoomInfo().getStreetAddress();
                    mSalesmanInfo.setStreetAddress(mStreetAddress);
                    updateOnlookerLayout();
                }
                mOnlookerNum.set(imMessage.getExt().getRoomInfo().getAudienceCount());
            } else if (imMessage.getType() == 10 && imMessage.getConversationType() == 2) {
                // 导购帮用户加购商品
                if (imMessage.getReceiver().getUserId().equals(CommonUtil.getIMId())) {
                    // The guide's list replaces this guide's cart: the cart is cleared first, then
                    // matched items are added and the cart dialog opens.
                    ShoppingCartHelper.getInstance().cleanShoppingCartByGuide(mShoppingGuideId);
                    List<GoodsModel> buyInfoList = imMessage.getExt().getBuyInfoList();
                    if(EmptyUtil.isEmpty(mAllGoodsList)){
                        getAllGoodsData(allGoods -> {
                            List<GoodsModel> goodsModels = matchGoodsInfo(allGoods, buyInfoList, false);
                            handleHelpBuyGoods(goodsModels);
                        });
                    }else{
                        List<GoodsModel> goodsModels = matchGoodsInfo(mAllGoodsList, buyInfoList, false);
                        handleHelpBuyGoods(goodsModels);
                    }
                }
            } else if (imMessage.getType() == 16 && imMessage.getConversationType() == 2) {
                // 通知用户连麦
                if (imMessage.getReceiver().getUserId().equals(CommonUtil.getIMId())) {
                    // Ignored while a prompt is already open; otherwise it clears queue, auto-link
                    // and other-linker state and shows the prompt as type 0.
                    if (mStartLinkMic.get()) return;
                    mStartLinkMic.set(true);
                    mPendingLinkMicReq.set(false);
                    mIsAutoLinkMic.set(false);
                    mHasOtherUserLinkMic.set(false);
                    AppConfigHelper.getInstance().getAppConfigData(appConfigModel -> {
                        showLinMicHint(appConfigModel.showCancelBt(), 0, mLinkMicPhoneListener);
                    });
                }
            } else if (imMessage.getType() == 5 && imMessage.getConversationType() == 2) {
                // 更新连麦排队信息
                if (imMessage.getReceiver().getUserId().equals(CommonUtil.getIMId())) {
                    // Queue update for this user; a non-zero queue means someone else is ahead, so
                    // the linker avatar is shown.
                    RoomInfo roomInfo = imMessage.getExt().getRoomInfo();
                    mPendingNum.set(roomInfo.getPendingAnchorCount());
                    if (mPendingNum.get() > 0) {
                        mHasOtherUserLinkMic.set(true);
                    }
                    mOnlookerNum.set(roomInfo.getAudienceCount());
                    updateVoiceAnimation(true);
                    mLinkMicAvatar.set(roomInfo.getLinker().getHeadUrl());
                }
            } else if (imMessage.getType() == 18) {
                // 同步直播间状态
                RoomInfo roomInfo = imMessage.getExt().getRoomInfo();
                // Runs only for the first sync. With no linker, once audio and camera permissions
                // are granted, it checks whether the user can connect, if the config enables auto
                // link and no mic stage is active. Otherwise it records the current linker.
                if (mIsAutoLinkMic.get()) {
                    mIsAutoLinkMic.set(false);
                    if (EmptyUtil.isEmpty(roomInfo.getLinker())) {
                        mLinkUserId = "";
                        mHasOtherUserLinkMic.set(false);
                        AndPermission.with(getContext()).runtimeHideWaitDialog().permission("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
                                .onGranted(permissions -> {
                                    AppConfigHelper.getInstance().getAppConfigData(appConfigModel -> {
                                        if(appConfigModel.isAutoLinkMic() && !mOnLinkMic.get() && !mIsBeingLinkMic.get() && !mStartLinkMic.get()) linkMicStatusCheck(0, appConfigModel.showCancelBt(), null);
                                    });
                                }).start();
                    } else{
                        mHasOtherUserLinkMic.set(true);
                        updateVoiceAnimation(true);
                        mLinkMicAvatar.set(roomInfo.getLinker().getHeadUrl());
                        mLinkUserId = roomInfo.getLinker().getUserId();
                    }
                }
                mOnlookerNum.set(roomInfo.getAudienceCount());
                if(EmptyUtil.isNotEmpty(mSalesmanInfo)){
                    mStreetAddress = imMessage.getExt().getRoomInfo().getStreetAddress();
                    mSalesmanInfo.setStreetAddress(mStreetAddress);
                }
                // Every sync replaces the audience list, redraws the strip and may open the leave
                // countdown.
                users = roomInfo.getAudiences();
                updateOnlookerLayout();
                updateLeaveStatus(roomInfo.getLeaveSeconds());
            } else if (imMessage.getType() == 26) {
                // 导购邀请用户连麦
                if (imMessage.getReceiver().getUserId().equals(CommonUtil.getIMId())) {
                    // An invitation is ignored while a prompt is already open; otherwise it is
                    // checked as type 4 with the inviter's avatar.
                    if (mStartLinkMic.get()) return;
                    linkMicStatusCheck(4, false, imMessage.getSender().getHeadUrl());
                }
            } else if (imMessage.getType() == 25) {
                // 连麦被主播关闭
                if (mOnLinkMic.get()) linkMicPhone(2, null);
                // The guide closed the mic: a user on the mic leaves with type 2, and the join
                // message is sent again.
                sendEnterRoomMsg();
            } else if (imMessage.getType() == 32) {
                // 刷新导购信息
                getGuideInfo(false, false, false);
            } else if (imMessage.getType() == 27) {
                // 导购结束连麦邀请
                if (imMessage.getReceiver().getUserId().equals(CommonUtil.getIMId())) {
                    // Only an invitation dialog that was built is dismissed, with a toast saying
                    // the guide ended it.
                    if (mGuideRequestLinkMicDialog != null) {
                        mGuideRequestLinkMicDialog.dismiss();
                        ToastUtils.showToast(R.string.goods_guide_alr_finish_lin_mic);
                    }
                }
            } else if (imMessage.getType() == 12) {
                // 拉黑用户
                if(imMessage.getReceiver().getUserId().equals(CommonUtil.getIMId())){
                    // Blocks chat at once with the local blacklist hint.
                    mIsPullBlack = true;
                    mPullBlackHint = getString(R.string.user_pull_black_hint);
                }
            } else if (imMessage.getType() == 29) {
                // 购买提醒
                mBuyInfoModel = (BuyInfoModel) imMessage.getExt().getBuyInfo();
                // Plays the purchase animations under the sender's name; when the sender is this
                // user and the goods are flagged by isTaobaoGoods(), a hint text message is also
                // sent.
                mBuyInfoModel.setUserName(imMessage.getSender().getName());
                getBinding().liveChatInclude.buyGoodsInfoView.loadBuyInfoAnimation(mBuyInfoModel);
                BaseAnimationModel baseAnimationModel = new BaseAnimationModel();
                baseAnimationModel.setAnimationType(1);
                baseAnimationModel.setAnimationModel(mBuyInfoModel);
                getBinding().liveChatInclude.allAnimationView.loadAllScreenGift(baseAnimationModel);
                String imId = CommonUtil.getIMId();
                if(mBuyInfoModel.isTaobaoGoods() && imMessage.getSender().getUserId().equals(imId)){
                    ImMessage valueImMessage = ImMessageFactory.createText(getString(R.string.goods_live_buy_info_hint));
                    sendMessage(valueImMessage);
                }
            } else if (imMessage.getType() == 30) {
                // 礼物打赏提醒
                GiftModel giftModel = (GiftModel) imMessage.getExt().getGiftInfo();
                // Every reward is queued for the banner. The full-screen animation is skipped when
                // (guide info is present and matches this guide) or a PK is running: for example,
                // in a PK it is always skipped.
                addNotice(imMessage, giftModel);
                if(EmptyUtil.isNotEmpty(imMessage.getGuideInfo()) && mShoppingGuideId == imMessage.getGuideInfo().getGuideId() || mIsPkIng.get()) return;
                giftModel.setUserName(imMessage.getSender().getName());
                giftModel.setUserAvatar(imMessage.getSender().getHeadUrl());
                giftModel.setUserId(imMessage.getSender().getUserId());
                giftModel.setGuideId(String.valueOf(mShoppingGuideId));
                BaseAnimationModel baseAnimationModel = new BaseAnimationModel();
                baseAnimationModel.setAnimationType(0);
                baseAnimationModel.setAnimationModel(giftModel);
                getBinding().liveChatInclude.allAnimationView.loadAllScreenGift(baseAnimationModel);
            } else if (imMessage.getType() == 23) {
                // Opens the leave countdown for the given seconds.
                updateLeaveStatus(imMessage.getExt().getRoomInfo().getLeaveSeconds());
            } else if (imMessage.getType() == 24) {
                // Dismisses the leave countdown if it is showing.
                if (EmptyUtil.isNotEmpty(mLeaveDialog) && mLeaveDialog.isShowing()) mLeaveDialog.dismiss();
            } else if (imMessage.getType() == 35) {
                // Restarts the mic-time countdown and adds a type 35 chat line with the message
                // text.
                startLinkMicCountDownTime(imMessage.getAnchorRemainTime());
                addMessageItem(new ImMessage.Builder().type(35).msg(imMessage.getMsg()).build());
            } else if (imMessage.getType() == 31) {
                // Messages whose PK value is lower than the best seen are stale and dropped; equal
                // values pass.
                PKModel pkInfoModel = (PKModel) imMessage.getExt().getPKInfo();
                if (pkInfoModel.getPKValue() < mPkTotalsValue) return;
                mPkTotalsValue = pkInfoModel.getPKValue();
                Logger.e("message==onRecvRoomTextMsg mIsPKEnd ==>" + mIsPKEnd);
                // A PK that ended with the previous message is cleared before the new state is
                // applied.
                if(mIsPKEnd) resetPKInfo();
                mIsPKEnd = pkInfoModel.isPKEnd();
                mIsBloodPkIng.set(pkInfoModel.isBloodPKing());
                handelBloodPkInfo(pkInfoModel);
                setLiveRoomPKInfo(pkInfoModel.getLiveRoomInfo());
                mBinding.liveChatInclude.goodsIconListMainFl.setVisibility(View.GONE);
                getAnotherGuideInfo(pkInfoModel.isPKEnd());
                // Running phase: the start animation and countdown run once; later messages only
                // move the progress bar.
                if (pkInfoModel.isPKing()) {
                    mIsPkIng.set(!pkInfoModel.isPKEnd());
                    if (mPKStartAnimationAlrPlay) {
                        updatePKProgressInfo();
                    } else {
                        mPKStartAnimationAlrPlay = true;
                        // Times are in seconds. For example, end 1000 and timestamp 980 leave 20
                        // s, so the start animation plays; timestamp 990 leaves 10 s, so the
                        // countdown animation waits for the first tick.
                        if(((pkInfoModel.getPKEndTime() * 1000L) - (pkInfoModel.getTimestamp()) * 1000L) > 15 * 1000L){
                            mBinding.pkStartIv.startAnimations(null);
                            mShowCountDownAnimationNow = false;
                        }else{
                            mShowCountDownAnimationNow = true;
                        }
                        mBinding.pkProgressBar.showProgressAnimation(() -> updatePKProgressInfo());
                        startPKCountDownTime(pkInfoModel.getPKEndTime(), pkInfoModel.getTimestamp(), pkInfoModel.getPKPunishmentEndTime());
                    }
                } else if (pkInfoModel.isPunishmentTime() || pkInfoModel.isPKCountDownFinish()) {
                    // Punishment or finished countdown: keeps the PK id, shows the result and
                    // starts the punishment timer.
                    mIsPkIng.set(!pkInfoModel.isPKEnd());
                    mPunishmentTimePkId = pkInfoModel.getPKId();
                    updatePKProgressInfo();
                    showPkResultInfo(pkInfoModel.isPKCountDownFinish());
                    startPunishmentTime(pkInfoModel.getPKPunishmentEndTime(), pkInfoModel.getTimestamp());
                } else if (pkInfoModel.isPKEnd() ){
                    // Ended: stops both timers and shows the empty time, keeping the punishment
                    // prefix if it was showing.
                    if (EmptyUtil.isNotEmpty(mPKCountDownTimer)) mPKCountDownTimer.cancel();
                    if (EmptyUtil.isNotEmpty(mPKPunishmentTimer)) mPKPunishmentTimer.cancel();
                    if (getBinding().pkCountDownTimeTv.getText().toString().contains(getString(R.string.goods_pk_punishment))) {
                        getBinding().pkCountDownTimeTv.setText(getString(R.string.goods_pk_punishment) + getString(R.string.goods_pk_empty_time));
                    } else {
                        getBinding().pkCountDownTimeTv.setText(getString(R.string.goods_pk_empty_time));
                    }
                }
            }
        }

        private void handelBloodPkInfo(PKModel pkInfoModel) {
            // A missing top user falls back to the "no one" text and the default avatar. The PK
            // type and id go to an open gift dialog.
            getBinding().pkRewardMoneyTv.setText(pkInfoModel.getAwardAmount());
            if (EmptyUtil.isEmpty(pkInfoModel.getTopUserNickname())) {
                getBinding().pkRewardNameTv.setText(getString(R.string.goods_pk_no_one_reward));
                getBinding().pkRewardAvatarIv.setImageResource(R.drawable.goods_pk_reward_avatar);
            } else {
                getBinding().pkRewardNameTv.setText(pkInfoModel.getTopUserNickname());
                BindingConfig.loadImage(getBinding().pkRewardAvatarIv, pkInfoModel.getTopUserHeadUrl());
            }
            mPKType = String.valueOf(pkInfoModel.getPKType());
            mPKId = pkInfoModel.getPKId();
            if(EmptyUtil.isNotEmpty(mGiftDialog))
                mGiftDialog.updatePKType(mPKType, mPKId);
        }

        private void getAnotherGuideInfo(boolean isPkEnd) {
            // Fetched once per PK and never after it ends. It reads mAnotherPKInfo, which
            // setLiveRoomPKInfo fills earlier in the same message.
            if(EmptyUtil.isNotEmpty(mAnotherSalesmanInfo.get()) || isPkEnd) return;
            RxHttpUtils.createApi(GoodsApiService.class).getSalesmanInfo(mAnotherPKInfo.get().getSalesmanId(), LocationHelper.getInstance().getLongitude(), LocationHelper.getInstance().getLatitude())
                    .compose(CommonTransformer.switchSchedulers())
                    .subscribe(new AbstractCommonObserver<BaseModel<SalesmanInfoModel>>(getContext()) {
                        @Override
                        protected void onSuccess(BaseModel<SalesmanInfoModel> model) {
                            if (model.isSuccess()) {
                                mAnotherSalesmanInfo.set(model.getData());
                            }
                        }
                    });
        }

        private void updatePKProgressInfo() {
            // Skipped until both sides' PK entries are known.
            if (EmptyUtil.isEmpty(mCurrentPKInfo.get()) || EmptyUtil.isEmpty(mAnotherPKInfo.get()))
                return;
            mBinding.pkProgressBar.updateProgress(mCurrentPKInfo.get().getPKValue(), mAnotherPKInfo.get().getPKValue());
        }

        private void startPKCountDownTime(long pkEndTime, long nowTimestamp, long pkPunishmentEndTime) {
            // Seconds left in the PK; 0 or less starts no timer.
            long countDownTime = pkEndTime - nowTimestamp;
            if (countDownTime <= 0) return;
            if (EmptyUtil.isNotEmpty(mPKCountDownTimer)) mPKCountDownTimer.cancel();
            getBinding().pkCountDownTimeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.goods_pk, 0, 0, 0);
            mPKCountDownTimer = new CountDownTimer(countDownTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if(getBinding() != null){
                        // Each tick shows the remaining time. The first tick may start the
                        // countdown animation with the real seconds left; otherwise the animation
                        // starts when exactly 15 whole seconds remain.
                        getBinding().pkCountDownTimeTv.setText(TimeUtils.date2Seconds(new Date(millisUntilFinished)));
                        if(mShowCountDownAnimationNow){
                            mShowCountDownAnimationNow = false;
                            getBinding().pkCountDownView.startAnimation((int)(millisUntilFinished / 1000), () -> { });
                        }else{
                            if(millisUntilFinished / 1000 == 15)
                                getBinding().pkCountDownView.startAnimation(15, () -> { });
                        }
                    }
                }

                @Override
                public void onFinish() {
                }
            };
            mPKCountDownTimer.start();
        }

        private void showPkResultInfo(boolean isPKEnd) {
            // Current ahead: left and right views get codes 1 and 2 and the blue failure markers
            // show. Equal: the draw view gets code 4 and all markers hide. Behind: codes 0 and 3
            // and the red markers show.
            if (EmptyUtil.isEmpty(mCurrentPKInfo) || EmptyUtil.isEmpty(mAnotherPKInfo) || EmptyUtil.isEmpty(getBinding()))
                return;
            if (mCurrentPKInfo.get().getPKValue() > mAnotherPKInfo.get().getPKValue()) {
                getBinding().pkEndLeftView.showPkResultView(isPKEnd, 1, null);
                getBinding().pkEndRightView.showPkResultView(isPKEnd, 2, null);
                getBinding().pkEndDrawView.setVisibility(View.GONE);
                mBinding.pkFailureRedIconTv.setVisibility(View.GONE);
                mBinding.pkFailureRedTitleTv.setVisibility(View.GONE);
                mBinding.pkFailureBlueIconTv.setVisibility(View.VISIBLE);
                mBinding.pkFailureBlueTitleTv.setVisibility(View.VISIBLE);
            } else if (mCurrentPKInfo.get().getPKValue() == mAnotherPKInfo.get().getPKValue()) {
                getBinding().pkEndDrawView.showPkResultView(isPKEnd, 4, null);
                getBinding().pkEndLeftView.setVisibility(View.GONE);
                getBinding().pkEndRightView.setVisibility(View.GONE);
                mBinding.pkFailureRedIconTv.setVisibility(View.GONE);
                mBinding.pkFailureRedTitleTv.setVisibility(View.GONE);
                mBinding.pkFailureBlueIconTv.setVisibility(View.GONE);
                mBinding.pkFailureBlueTitleTv.setVisibility(View.GONE);
            } else if (mCurrentPKInfo.get().getPKValue() < mAnotherPKInfo.get().getPKValue()) {
                getBinding().pkEndLeftView.showPkResultView(isPKEnd, 0, null);
                getBinding().pkEndRightView.showPkResultView(isPKEnd, 3, null);
                getBinding().pkEndDrawView.setVisibility(View.GONE);
                mBinding.pkFailureRedIconTv.setVisibility(View.VISIBLE);
                mBinding.pkFailureRedTitleTv.setVisibility(View.VISIBLE);
                mBinding.pkFailureBlueIconTv.setVisibility(View.GONE);
                mBinding.pkFailureBlueTitleTv.setVisibility(View.GONE);
            }
        }

        private void startPunishmentTime(long pkPunishmentEndTime, long nowTimestamp) {
            // Seconds left in the punishment; the countdown text is hidden and its icon removed
            // while the punishment timer, which receives this listener, runs.
            long countDownTime = pkPunishmentEndTime - nowTimestamp;
            if (countDownTime <= 0) return;
            if (EmptyUtil.isNotEmpty(mPKPunishmentTimer)) mPKPunishmentTimer.cancel();
            getBinding().pkCountDownTimeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            getBinding().pkCountDownTimeTv.setVisibility(View.GONE);
            mPKPunishmentTimer = new PkPunishmentCountDownTimer(this, countDownTime * 1000, 1000);
            mPKPunishmentTimer.start();
        }

        private void setLiveRoomPKInfo(List<PKLiveInfoModel> liveRoomInfo) {
            // The entry matching this guide becomes the current side; any other becomes the
            // opponent, so with more than two entries the last non-matching one wins.
            for (PKLiveInfoModel pkLiveInfoModel : liveRoomInfo) {
                if (mShoppingGuideId == pkLiveInfoModel.getSalesmanId()) {
                    mCurrentPKInfo.set(pkLiveInfoModel);
                } else {
                    mAnotherPKInfo.set(pkLiveInfoModel);
                }
            }
        }

        final void resetPKInfo() {
            // Puts all PK state back to idle: flags, animation markers, opponent, result and
            // ranking images, progress and reward. Zeroing mPkTotalsValue keeps the next PK's
            // messages from being dropped as stale.
            mIsPkIng.set(false);
            mIsBloodPkIng.set(false);
            mPKStartAnimationAlrPlay = false;
            mShowCountDownAnimationNow = false;
            mAnotherSalesmanInfo.set(null);
            mBinding.pkEndLeftView.setVisibility(View.GONE);
            mBinding.pkEndRightView.setVisibility(View.GONE);
            mBinding.pkEndDrawView.setVisibility(View.GONE);
            mBinding.pkFailureRedIconTv.setVisibility(View.GONE);
            mBinding.pkFailureRedTitleTv.setVisibility(View.GONE);
            mBinding.pkFailureBlueIconTv.setVisibility(View.GONE);
            mBinding.pkFailureBlueTitleTv.setVisibility(View.GONE);
            mBinding.liveChatInclude.goodsIconListMainFl.setVisibility(View.VISIBLE);
            mBinding.pkRedRankingOneIv.setImageResource(R.drawable.goods_pk_red_ranking_bg);
            mBinding.pkProgressBar.updateProgress(0, 0);
            mPkTotalsValue = 0;
            // 重置惩罚阶段的PK ID
            mPunishmentTimePkId = "0";
            getBinding().pkRewardMoneyTv.setText("0");
            getBinding().pkRewardNameTv.setText(getString(R.string.goods_pk_no_one_reward));
            getBinding().pkRewardAvatarIv.setImageResource(R.drawable.goods_pk_reward_avatar);
            mBinding.pkRedRankingTwoIv.setImageResource(R.drawable.goods_pk_red_ranking_bg);
            mBinding.pkRedRankingThreeIv.setImageResource(R.drawable.goods_pk_red_ranking_bg);
            mBinding.pkBlueRankingOneIv.setImageResource(R.drawable.goods_pk_blue_ranking_bg);
            mBinding.pkBlueRankingTwoIv.setImageResource(R.drawable.goods_pk_blue_ranking_bg);
            mBinding.pkBlueRankingThreeIv.setImageResource(R.drawable.goods_pk_blue_ranking_bg);
            getBinding().pkCountDownView.clearAnimation();
            getBinding().pkCountDownView.setVisibility(View.GONE);
            if (EmptyUtil.isNotEmpty(mPKCountDownTimer)) mPKCountDownTimer.cancel();
            if (EmptyUtil.isNotEmpty(mPKPunishmentTimer)) mPKPunishmentTimer.cancel();
            if(EmptyUtil.isNotEmpty(mGiftDialog))
                mGiftDialog.updatePKType(null, null);
        }

        private void addNotice(ImMessage message, GiftModel model) {
            HorizontalNoticeModel noticeModel = new HorizontalNoticeModel();
            // Notices without guide info are ignored. The handler is started only when the banner
            // is hidden; otherwise the running chain reaches the new entry after the current one.
            if(message.getGuideInfo() == null) return;
            noticeModel.setGiftModel(model);
            noticeModel.setGuideId(message.getGuideInfo().getGuideId());
            noticeModel.setMsg(message.getMsg());
            noticeModel.setUserName(message.getSender().getName());
            noticeModel.setGuideName(message.getGuideInfo().getGuideName());
            noticeModel.setRewardNoticeModel(message.getRewardNotice());
            messageNoticeList.addLast(noticeModel);
            if(getBinding().liveChatInclude.rlNotice.getVisibility() != View.VISIBLE) handler.sendEmptyMessage(0);
        }

        @Override
        public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmd, String message) {
            // Custom room messages are only logged.
            Logger.e("收到收到自定义消息" + message);
            Logger.e("roomID==" + roomId + "userID==" + userId + "userName==" + userName + "userAvatar==" + userAvatar + "cmd==" + cmd + "message==" + message);
        }

        private void updateLeaveStatus(int countDownTime) {
            // Needs a positive number of seconds and opens at most one leave dialog at a time;
            // onLiveLeaveFinish dismisses it when its countdown ends.
            if(countDownTime <= 0) return;
            if ((EmptyUtil.isNotEmpty(mLeaveDialog)) && mLeaveDialog.isShowing()) return;
            mLeaveDialog = new LiveLeaveDialog(getContext(), countDownTime, this);
            mLeaveDialog.show();
        }

        @Override
        public void onLiveLeaveFinish(Dialog dialog) {
            dialog.dismiss();
        }

    }

    /**
     * Gets the result of resetData's room exit; it is not called when no room was created.
     */
    public interface ExitRoomListener{
        void exitRoom(boolean isSuccess);
    }

    /**
     * One-time callback with the fetched goods, called only when getAllGoodsData succeeds.
     */
    public interface OnGuideGoodsFetchListener{
        void OnGuideGoodsFetch(List<GoodsModel> goodsModelList);
    }
}
