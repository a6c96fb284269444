/*
 * Runs the live-room screen for one shopping guide. The static start methods pack the guide id,
 * room id and a trace bundle into an Intent. getViewModel reads the id and bundle back to build a
 * LiveViewModel, and almost every user action is routed from onClick to that view model. EventBus
 * events arrive on the main thread and drive follow updates, chat messages, the steps after a
 * payment, dialog closing and voice muting. The activity is also the view model's dialog-dismiss,
 * goods-list and mic-link callback. onDestroy tears down in a fixed order and ends with resetData,
 * which receives any pending exit listener so that tapping another room's notice can open that
 * room after this one is left.
 */
package com.jalleto.dianbo.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.utils.ActivityStackManager;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.common.views.dialog.CommonPopDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityLiveBinding;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.viewmodel.LinkMicPhoneViewModel;
import com.jalleto.dianbo.module.goods.viewmodel.LiveViewModel;
import com.jalleto.dianbo.module.goods.viewmodel.ShoppingGuideInfoViewModel;
import com.jalleto.dianbo.module.goods.views.dialog.PaySuccessDialog;
import com.dianzhuan.lvb.ImMessage;
import com.dianzhuan.lvb.liveroom.roomutil.commondef.UserInfo;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.permission.AndPermission;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/goods/live")
public class LiveActivity extends BaseBindingActivity<GoodsActivityLiveBinding> implements BaseFragmentDialog.OnDismissListener, ShoppingGuideInfoViewModel.ShowGoodsListListener, LinkMicPhoneViewModel.LinkMicPhoneListener {


    /**
     * Guide id read from the Intent in getViewModel, or 0 when the extra is absent. It is reused
     * for sharing and to address the payment chat message to the guide's live id.
     */
    private int shoppingGuideId;
    /**
     * Set only by the rl_notice branch, just before finish(). onDestroy hands it to resetData. It
     * clears itself before starting the next room, so it opens at most one LiveActivity.
     */
    private LiveViewModel.ExitRoomListener mExitRoomListener;

    /**
     * Starts the room without FLAG_ACTIVITY_NEW_TASK. The overload below does the same but passes
     * an empty room id.
     */
    public static void start(Context context, int shoppingGuideId, String roomId, Bundle bundle) {
        start(context, shoppingGuideId, roomId, bundle, false);
    }

    public static void start(Context context, int shoppingGuideId, Bundle bundle) {
        start(context, shoppingGuideId, "", bundle, false);
    }

    /**
     * isEnterByDown adds FLAG_ACTIVITY_NEW_TASK. The rl_notice exit listener passes true because
     * its context is this activity, which is already finishing.
     */
    public static void start(Context context, int shoppingGuideId, String roomId, Bundle bundle, boolean isEnterByDown) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra(Constants.Goods.SHOPPING_GUIDE_ID, shoppingGuideId);
        intent.putExtra("room_id", roomId);
        if (isEnterByDown)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Constants.TRACE_BUNDLE, bundle);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.goods_activity_live;
    }

    @Override
    protected LiveViewModel getViewModel() {
        // The extras are read here, so shoppingGuideId is set as soon as the view model exists. A
        // missing id falls back to 0, and a missing bundle is passed on as null.
        shoppingGuideId = getIntent().getIntExtra(Constants.Goods.SHOPPING_GUIDE_ID, 0);
        Bundle bundle = getIntent().getBundleExtra(Constants.TRACE_BUNDLE);
        return new LiveViewModel(getBinding(), shoppingGuideId, this, bundle, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusBarUtil.setTransparentForWindow(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        //set screen always light
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registration must stay paired with the unregister in onDestroy, or EventBus would keep
        // delivering events to, and holding, a finished activity.
        EventBusUtils.register(this);
        // This activity is passed as the click listener for goods images shown in the chat
        // animation view.
        getBinding().liveChatInclude.allAnimationView.setGoodsImageClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.link_microphone_bt) {
            // Mic linking starts only after both RECORD_AUDIO and CAMERA are granted. No onDenied
            // handler is set, so a denial does nothing here.
            AndPermission.with(this).runtime().permission("android.permission.RECORD_AUDIO", "android.permission.CAMERA").onGranted(data -> getBinding().getViewModel().linkMicStatusCheck(1, true, null)).start();
        } else if (view.getId() == R.id.liver_avatar_iv) {
            getBinding().getViewModel().getGuideInfo(true, true, true);
        } else if (view.getId() == R.id.all_goods_iv || view.getId() == R.id.goods_num_tv) {
            showGoodsList();
        } else if (view.getId() == R.id.hand_up_bt) {
            // The toast appears when the guide is already linking, but linkMicPhone(2, null) runs
            // in either case.
            if(getBinding().getViewModel().getIsBeingLinkMicFromGuide().get()){
                ToastUtils.showToast(R.string.goods_guide_alr_finish_lin_mic);
            }
            getBinding().getViewModel().linkMicPhone(2, null);
        } else if (view.getId() == R.id.close_iv) {
            finish();
        } else if (view.getId() == R.id.buy_bt) {
            // Opens detail for whatever goods model is currently bound to the recommended-goods
            // include.
            getBinding().getViewModel().startGoodsDetail(getBinding().liveChatInclude.recommendGoodsInclude.getGoodsModel());
        } else if (view.getId() == R.id.follow_bt) {
            getBinding().getViewModel().follow(true);
        } else if (view.getId() == R.id.chat_bt) {
            getBinding().getViewModel().showInputMsgDialog();
        } else if (view.getId() == R.id.open_video_bt || view.getId() == R.id.change_voice_bt) {
            getBinding().getViewModel().changeLinkMicType();
        } else if (view.getId() == R.id.gift_iv) {
            getBinding().getViewModel().showGiftDialog();
        } else if(view.getId()==R.id.goods_icon_list_main_fl){
            getBinding().getViewModel().showGuideGoodsList();
        }else if (view.getId() == R.id.collapse_tv) {
            getBinding().liveChatInclude.goodsIconListMainFl.setVisibility(View.GONE);
        }else if(view.getId()==R.id.rl_defend_list){
            getBinding().getViewModel().showGuardianListDialog();
        }else if(view.getId()==R.id.voice_link_mic_close_iv||view.getId()==R.id.video_link_mic_close_iv){
            // Ending a link asks for confirmation first. The sure button goes through
            // linkMicPhone(2, null), the same call the hand-up button makes.
            new CommonPopDialog().hideTitle().setBodyCenter(true).setBodyMessage(R.string.goods_confirm_exit_link_mic).setSureButtonListener(new CommonPopDialog.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    linkMicPhone(2,null);
                    ToastUtils.showToast(R.string.goods_guide_alr_finish_lin_mic);
                }
            }).show(getSupportFragmentManager());
        }
        else if(view.getId()==R.id.btn_share){
            getBinding().getViewModel().getShareData(shoppingGuideId);
        }else if(view.getId()==R.id.buy_goods_info_view||view.getId()==R.id.img_round){

            // The view model's latest buy info is converted to a GoodsModel, so the same
            // startGoodsDetail path used by buy_bt can open it.
            GoodsModel goodsModel = getBinding().getViewModel().transformsToGoodsModel(getBinding().getViewModel().getBuyInfoModel());
            getBinding().getViewModel().startGoodsDetail(goodsModel);
        }else if(view.getId()==R.id.avatar_video_view){
            getBinding().getViewModel().switchCamera();
        }else if(view.getId()==R.id.follow_another_live_bt){
            getBinding().getViewModel().follow(false);
        }else if(view.getId()==R.id.rl_notice){
            // The notice view's tag must hold a numeric salesman id. A null or non-numeric tag is
            // ignored.
            Object tagObj = view.getTag();
            if(null==tagObj){
                return;
            }
            if(!StringUtils.isNumber(tagObj.toString())){
                return;
            }
            int salesmanId = Integer.parseInt(tagObj.toString());
            SalesmanInfoModel salesmanInfo = getBinding().getSalesmanInfo();
            // Nothing happens if salesman info is not bound yet, or if the notice points at the
            // room already being watched.
            if(null==salesmanInfo||salesmanId==salesmanInfo.getSalesmanId()){
                return;
            }
            Bundle bundle = getIntent().getBundleExtra(Constants.TRACE_BUNDLE);
            // Switching rooms is allowed only once this live has started. Otherwise the user sees
            // a hint toast and stays in the room.
            if(!getBinding().getViewModel().isNotStartLive()){
                // open the other live room once this room has been exited
                mExitRoomListener = isExit -> {
                    mExitRoomListener = null;
                    start(LiveActivity.this, salesmanId, "" + salesmanId, bundle, true);
                };
                // finish() leads to onDestroy, which passes mExitRoomListener to resetData. The
                // room id handed to start is the salesman id as a string, so 42 becomes "42".
                finish();
            }else {
                ToastUtils.showToast(getString(R.string.goods_arrow_live_hint));
            }
        }else if(view.getId()==R.id.onlooker_num_tv){
            getBinding().getViewModel().showLiveUserDialog();
        }else if(view.getId()==R.id.taobao_discount_icon_iv){
            getBinding().getViewModel().showTaobaoDiscountDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground unmutes the room voice. Events 65640 and 65641 below mute
        // and unmute it while the activity runs.
        getBinding().getViewModel().setVoiceMute(false);
    }

    /**
     * Each branch touches the binding or shows dialogs, so the handler must run on the main
     * thread. For 65622 the payload must be an Integer, because it is unboxed with an (int) cast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMsg(Event<Object> event) {
        if (event.getEventCode() == 65622) {
            //修改关注人数
            getBinding().getViewModel().updateFollowStatus((int) event.getData());
            // A payload of 1 also announces the follow in chat as a type-9 message.
            if ((int) event.getData() == 1) {
                getBinding().getViewModel().sendMessage(new ImMessage.Builder<>().msg(getString(R.string.goods_follow_live)).type(9).build());
            }
        } else if (event.getEventCode() == 65623) {
            getBinding().getViewModel().sendMessage(new ImMessage.Builder<>().type(15).msg(getString(R.string.goods_create_order_msg_hint)).build());
        } else if (event.getEventCode() == 65570) {
            getBinding().getViewModel().updateUserBalance();
            // The balance is refreshed for any payload. A "recharge" payload stops there and skips
            // the dialogs, the chat message and the goods reload.
            if (event.getData().equals("recharge")) {
                return;
            }
            //check if success pay page is need showing
            getBinding().getViewModel().closeDialog();
            // The pay-success dialog is shown only when the most recently pushed activity on the
            // stack is a LiveActivity, so it does not pop up under a page opened on top.
            String className = ActivityStackManager.getInstance().getLastPushInStackActivity().getClass().getSimpleName();
            if (!EmptyUtil.isEmpty(className)&&className.equals(LiveActivity.class.getSimpleName()))
                PaySuccessDialog.newInstance(event.getEventCode(), getBinding().getSalesmanInfo(), null).show(getSupportFragmentManager());
            // Sends a type-22 message with conversation type 2 to the guide's live id. The text
            // carries the formatted total price from the app-wide buy info, and the first format
            // argument is an empty string.
            getBinding().getViewModel().sendMessage(new ImMessage.Builder<>().type(22).msg(
                    String.format(getString(R.string.goods_user_pay_success_format), "", StringUtils.priceFormat(BaseApplication.getAppInstance().getBuyInfoModel().getTotalPrice())))
                    .conversationType(2)
                    .receiver(new UserInfo.Builder().userId(CommonUtil.getLiveId(shoppingGuideId)).build()).build());

            // After a non-recharge payment, the open guide-goods dialog's list, if any, and this
            // screen's goods data are both reloaded.
            if(EmptyUtil.isNotEmpty(getBinding())&&EmptyUtil.isNotEmpty(getBinding().getViewModel())){
                if(getBinding().getViewModel().getShoppingGuideGoodsDialog()!=null){
                    getBinding().getViewModel().getShoppingGuideGoodsDialog().getBinding().getViewModel().getAllGoodsData();
                }
                getBinding().getViewModel().getAllGoodsData(null);
            }

        } else if (event.getEventCode() == 65625) {
            getBinding().getViewModel().sendMessage(new ImMessage.Builder<>().msg(getString(R.string.goods_follow_live)).type(9).build());
        } else if (event.getEventCode() == 65540) {
            getBinding().getViewModel().closeDialog();
        }else if(event.getEventCode()==65634){
            if(getBinding().getViewModel().getShoppingGuideGoodsDialog()!=null){
                getBinding().getViewModel().getShoppingGuideGoodsDialog().dismiss();
            }
        }else if(event.getEventCode()==65638){
            // The app-wide buy info is broadcast in chat first, and then any VideoInfoActivity
            // still on the stack is popped.
            getBinding().getViewModel().sendBuyInfoIMMsg(BaseApplication.getAppInstance().getBuyInfoModel());
            //结束前一页
            ActivityStackManager.getInstance().popActivityByClassNameInStack(VideoInfoActivity.class.getSimpleName());
        }else if(event.getEventCode()==65640){
            Logger.e("LIVE_VOICE_PAUSE");
            getBinding().getViewModel().setVoiceMute(true);
        }else if(event.getEventCode()==65641){
            Logger.e("LIVE_VOICE_RESUME");
            getBinding().getViewModel().setVoiceMute(false);
        }

    }

    @Override
    protected void onDestroy() {
        // Teardown order: unregister first so no event reaches a half-torn-down view model, then
        // clear the app-wide live flag, close dialogs and detach the goods-count observer.
        // resetData runs last, with the pending exit listener, before super.onDestroy().
        EventBusUtils.unregister(this);
        BaseApplication.getAppInstance().setIsLiveIng(false);
        getBinding().getViewModel().closeDialog();
       if( getBinding().getViewModel().getShoppingGuideGoodsDialog()!=null){
            getBinding().getViewModel().getShoppingGuideGoodsDialog().removeGoodsCountObserver();
        }
        getBinding().getViewModel().resetData(mExitRoomListener);
        super.onDestroy();
    }

    @Override
    public void onDismissListener() {
        getBinding().getViewModel().showGuideGoodsList();
    }

    @Override
    public void showGoodsList() {
        getBinding().getViewModel().showGuideGoodsList();
    }

    /**
     * Lets dialogs request a mic-link action. The type and dialog are passed to the view model
     * unchanged.
     */
    @Override
    public void linkMicPhone(int type, DialogFragment dialogFragment) {
        getBinding().getViewModel().linkMicPhone(type, dialogFragment);
    }
}
