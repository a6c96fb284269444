/*
 * Hosts a chat conversation described by a ChatInfo passed in the intent. Callers go through
 * start, which puts the ChatInfo under CHAT_INFO. createChatViewModel reads it back from the same
 * key and hands it, together with the binding, to ChatViewModel.
 */
package com.jalleto.dianbo.module.user.activity;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserActivityChatBinding;
import com.jalleto.dianbo.module.user.viewmodel.ChatViewModel;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

@Route(path = "/user/chat")
public class ChatActivity extends BaseBindingActivity<UserActivityChatBinding> {

    @Override
    protected BaseViewModel getViewModel() {
        return createChatViewModel();
    }

    public static void start(Context context, ChatInfo chatInfo) {
        Intent starter = new Intent(context, ChatActivity.class);
        starter.putExtra(Constants.User.CHAT_INFO, chatInfo);
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-Activity context, such as the
        // application context.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_chat;
    }

    protected ChatViewModel createChatViewModel() {
        // The status bar is switched to dark mode here, as a side effect of building the view
        // model.
        StatusBarUtil.setDarkMode(this, getColor(R.color.app_bg_black));
        // If the activity was launched without a CHAT_INFO extra, the view model receives null.
        return new ChatViewModel(getBinding(), (ChatInfo) getIntent().getSerializableExtra(Constants.User.CHAT_INFO));
    }
}
