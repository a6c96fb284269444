/*
 * Sets up a one-to-one chat screen and links it to server checks. initData styles the chat layout
 * for the ChatInfo given to the constructor, registers this object as the send-success listener,
 * and then calls canSendMsg. The server's reply to canSendMsg decides whether the tvCanChat notice
 * is hidden and whether a follow action appears in the title bar. Tapping that action runs add,
 * which hides both the notice and the action when it succeeds. Each message sent successfully is
 * reported through msgSendSuccess.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import android.view.View;

import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonApiService;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.CanSendMsgModel;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.utils.IMUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.activity.ChatActivity;
import com.jalleto.dianbo.module.user.databinding.UserActivityChatBinding;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.orhanobut.logger.Logger;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

/**
 * Registered as the chat layout's send-success listener in initData, so msgSendSuccess runs for
 * each message that is sent successfully.
 */
public class ChatViewModel extends BaseViewModel<UserActivityChatBinding> implements View.OnClickListener, AbsChatLayout.OnMsgSendSuccessListener {

    private BottomSheetDialog replyDialog;
    private BottomSheetDialog blockDialog;


    /**
     * The ChatInfo is handed to the base class, which passes it back as the data argument of
     * initData; that is why initData casts it to ChatInfo.
     */
    public ChatViewModel(UserActivityChatBinding binding, ChatInfo data) {
        super(binding, data);
    }

    @Override
    protected <T> void initData(LoadState loadState, T data) {
        super.initData(loadState, data);
        // Default setup runs before setChatInfo and before the title bar and message layout are
        // styled, so the custom colours and icons below replace the defaults.
        getBinding().chatLayout.initDefault();
        getBinding().chatLayout.setChatInfo((ChatInfo) data);
        getBinding().chatLayout.getTitleBar().setLeftIcon(R.drawable.back_icon);
        getBinding().chatLayout.getTitleBar().getMiddleTitle().setTextColor(getColor(R.color.white89));
        getBinding().chatLayout.getTitleBar().getLeftTitle().setVisibility(View.GONE);
        getBinding().chatLayout.getTitleBar().getRightIcon().setVisibility(View.GONE);
        getBinding().chatLayout.getTitleBar().setBackgroundColor(getColor(R.color.app_bg_black));
        getBinding().chatLayout.getTitleBar().getRightTitle().setTextColor(getColor(R.color.red_bg));
        getBinding().chatLayout.getTitleBar().getRightTitle().setVisibility(View.GONE);
        // The notice starts visible and stays so until canSendMsg answers with type 1 or add
        // succeeds, since only those paths hide it.
        getBinding().tvCanChat.setVisibility(View.VISIBLE);
        // Any open soft keyboard is closed before leaving, and back handling is left to the
        // activity's onBackPressed; mContext must be a ChatActivity or the cast throws.
        getBinding().chatLayout.getTitleBar().setOnLeftClickListener((v) -> {
            if (SoftKeyBoardUtil.isSHowKeyboard(mContext, getBinding().chatLayout.getInputLayout().getInputText())) {
                SoftKeyBoardUtil.hideKeyBoard(getBinding().chatLayout.getInputLayout().getInputText());
            }
            ((ChatActivity)mContext).onBackPressed();
        });
        getBinding().chatLayout.getMessageLayout().setBackgroundColor(getColor(R.color.app_bg_black));
        getBinding().chatLayout.getMessageLayout().setRightBubble(getDrawable(R.drawable.user_chat_bg_right));
        getBinding().chatLayout.getMessageLayout().setRightChatContentFontColor(getColor(R.color.white));
        getBinding().chatLayout.getMessageLayout().setLeftChatContentFontColor(getColor(R.color.main_text_color));
        getBinding().chatLayout.getMessageLayout().setLeftBubble(getDrawable(R.drawable.user_chat_bg_left));
        getBinding().chatLayout.getMessageLayout().setChatTimeFontColor(getColor(R.color.white35));
        getBinding().chatLayout.getMessageLayout().setTipsMessageFontColor(getColor(R.color.white35));
        getBinding().chatLayout.getMessageLayout().setAvatarRadius(20);
        getBinding().chatLayout.getMessageLayout().setAvatarSize(new int[]{40,40});

        getBinding().chatLayout.getInputLayout().getInputText().setTextColor(getColor(R.color.white));
        getBinding().chatLayout.getInputLayout().disableSendFileAction(true);
        getBinding().chatLayout.getInputLayout().disableVideoRecordAction(true);
        // Registered before canSendMsg is called, so messages sent while that check is pending are
        // still reported.
        getBinding().chatLayout.setOnMsgSendSuccessListener(this);
        // Runs last, after the title bar is styled, because its response may show the right title
        // and give it a listener.
        canSendMsg();
    }

    /**
     * Sends a follow request for the current chat peer; on success it hides the notice and the
     * follow action, and on failure it shows nothing.
     */
    private void add() {
        // The peer id is the chat id with its first two characters removed, so an id of "ab123"
        // becomes "123"; an id shorter than two characters makes substring throw.
        RxHttpUtils.createApi(UserApiService.class).indexcollect(1
                ,getBinding().chatLayout.getChatInfo().getId().substring(2), 0)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel model) {
                        if (model.isSuccess()) {
                            ToastUtils.showToast("关注成功");
                            getBinding().tvCanChat.setVisibility(View.GONE);
                            getBinding().chatLayout.getTitleBar().getRightTitle().setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
    }

    private void canSendMsg() {
        // Uses the same trimmed id as add, but parsed to an Integer, so a remainder that is not a
        // number makes Integer.valueOf throw NumberFormatException before the request is made.
        RxHttpUtils.createApi(CommonApiService.class).canSendMsg(Integer.valueOf(getBinding().chatLayout.getChatInfo().getId().substring(2)))
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<CanSendMsgModel>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<CanSendMsgModel> model) {
                        if (model.isSuccess()) {
                            // The response type selects the UI change; a type other than 1 to 5
                            // changes nothing and shows no toast.
                            switch (model.getData().getType()) {
                                // Type 1 hides the notice, and the title-bar action stays hidden.
                                case 1:
                                    getBinding().tvCanChat.setVisibility(View.GONE);
                                    ToastUtils.showToast(model.getData().getTips());

                                    break;
                                // Type 2 is the only case that shows the follow action and gives
                                // it a click handler.
                                case 2:
                                    //发送IM 还可以关注
                                    getBinding().chatLayout.getTitleBar().getRightTitle().setVisibility(View.VISIBLE);
                                    getBinding().chatLayout.getTitleBar().getRightTitle().setText("+ 关注");
                                    ToastUtils.showToast(model.getData().getTips());
                                    getBinding().chatLayout.getTitleBar().setOnRightClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            add();
                                        }
                                    });
                                    break;
                                // Types 3 to 5 only show the server tip, so the notice stays
                                // visible.
                                case 3:
                                case 4:
                                case 5:
                                    ToastUtils.showToast(model.getData().getTips());
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            ToastUtils.showToast(model.getMessage());
                        }
                    }
                });
    }

    @Override
    public void msgSendSuccess(MessageInfo msgInfo) {
        // The receiver id is first mapped through IMUtils, so the reported id can differ from the
        // raw receiver id.
        String realGuideId = IMUtils.getRealGuideId(msgInfo.getReceiveUser());
        String content = "";
        // Falls back to empty content when the extra is missing or is not a String. The report is
        // still sent either way.
        if (msgInfo.getExtra() instanceof String) {
            content = (String) msgInfo.getExtra();
        }
        // The report carries the current user's cached id, the mapped receiver id and the message
        // text, and its outcome is only logged, so nothing in the chat UI changes when it fails.
        RxHttpUtils.createApi(UserApiService.class).reportIMChatMsg(UserInfoCache.getInstance().getUserId(),realGuideId,content)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel model) {
                        Logger.e("result code is" + model.getCode());
                    }
                });
    }

}
