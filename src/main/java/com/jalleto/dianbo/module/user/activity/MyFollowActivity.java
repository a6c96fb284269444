/*
 * Lists the users the current user follows, with an edit mode for unfollowing several at once.
 * UserMyFollowViewModel owns the adapter, the edit flag and the checked state. Tapping the title's
 * right text toggles edit mode. An item tap flips that item's check mark in edit mode, or opens
 * that person otherwise, and the cancel button sends the checked ids through requestData. Outside
 * edit mode, a person who is live opens the live room with a trace bundle; otherwise a C2C chat
 * starts.
 */
package com.jalleto.dianbo.module.user.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.adapter.FindAdapter;
import com.jalleto.dianbo.module.user.databinding.UserActivityMyFollowBinding;
import com.jalleto.dianbo.module.user.models.UserModel;
import com.jalleto.dianbo.module.user.viewmodel.UserMyFollowViewModel;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

@Route(path = "/user/myFollow")
public class MyFollowActivity extends BaseBindingActivity<UserActivityMyFollowBinding> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Cached from the view model in initView; onItemClick relies on it being set before any tap
     * arrives.
     */
    private FindAdapter findAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_my_follow;
    }

    @Override
    protected BaseViewModel getViewModel() {
        StatusBarUtil.setDarkMode(this, getColor(R.color.app_bg_black));
        return new UserMyFollowViewModel(getBinding());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        findAdapter = getBinding().getViewModel().getFindAdapter();
        findAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.common_title_right_tv) {
            getBinding().getViewModel().chageEidtStatus();
        }
        // Cancel acts only when isCheckMsg() is true and getIds() returns a non-empty string;
        // otherwise nothing is sent.
        if (v.getId() == R.id.btn_cancel && getBinding().getViewModel().isCheckMsg()) {
            String ids = getBinding().getViewModel().getIds();
            if (StringUtils.isEmpty(ids)) {
                return;
            }
            getBinding().getViewModel().requestData(2, ids);

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserModel userModel = (UserModel) findAdapter.getData().get(position);
        if (getBinding().getViewModel().isEdit()) {
            ((UserModel) findAdapter.getData().get(position)).setCheck(!userModel.isCheck());
            findAdapter.notifyDataSetChanged();
            getBinding().getViewModel().changeBtn();
        } else {
            if (userModel.getIsAlive()) {
                // The live room receives the salesman id, the room id and a trace bundle naming
                // the page it came from.
                ARouter.getInstance().build("/goods/live")
                        .withInt(Constants.Goods.SHOPPING_GUIDE_ID, userModel.getSalesman_id())
                        .withBundle(Constants.TRACE_BUNDLE, getTraceBundle())
                        .withString("room_id", userModel.getRoom_id())
                        .navigation();
            } else {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setChatName(userModel.getNickname());
                chatInfo.setType(TIMConversationType.C2C);
                // The chat id is "2_" followed by the salesman id; for example, salesman 15 gives
                // "2_15".
                chatInfo.setId("2_" + userModel.getSalesman_id());
                ChatActivity.start(this, chatInfo);
            }
        }
    }

    /**
     * Builds a fresh bundle for each navigation, with FROM_PAGE set to "7", so the live room can
     * record where it was opened from.
     */
    private Bundle getTraceBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.FROM_PAGE, "7");
        return bundle;
    }
}
