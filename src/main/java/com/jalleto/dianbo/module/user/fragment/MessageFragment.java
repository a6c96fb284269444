/*
 * Shows the message page at route /user/message and passes clicks on the mark-all-read control to
 * the view model. Each time the page resumes, or is shown again after being hidden, it asks
 * IMUtils for the IM login status. When that status is 3, it logs into the live room. The login
 * uses the app id plus the IM id, signature, nickname and avatar from the cached user info.
 */
package com.jalleto.dianbo.module.user.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.IMUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserFragmentMessageBinding;
import com.jalleto.dianbo.module.user.viewmodel.MessageViewModel;
import com.dianzhuan.lvb.liveroom.IMLVBLiveRoomListener;
import com.dianzhuan.lvb.liveroom.MLVBLiveRoom;
import com.dianzhuan.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.orhanobut.logger.Logger;

@Route(path = "/user/message")
public class MessageFragment extends BaseBindingFragment<UserFragmentMessageBinding> {

    // IM SDK app id
    private static final long IM_SDK_APP_ID = 0L;

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_message;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return createMessageViewModel();
    }

    protected MessageViewModel createMessageViewModel() {
        return new MessageViewModel(getBinding());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks on any other view id get only the base class handling.
        if (v.getId() == R.id.all_alr_read_tv) {
            getBinding().getViewModel().setMessageHaveRead();
        }
    }


    private void loginIm() {
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.sdkAppID = IM_SDK_APP_ID;
        loginInfo.userID = CommonUtil.getIMId();
        loginInfo.userSig = UserInfoCache.getInstance().getUserInfo(getContext()).getUserSig();
        loginInfo.userName = UserInfoCache.getInstance().getNickName();
        loginInfo.userAvatar = UserInfoCache.getInstance().getAvater(getContext());
        // Login runs through a callback that only writes the result to the log. A failed login
        // changes nothing here, and login is tried again on the next resume or reveal while the
        // status is still 3.
        MLVBLiveRoom.sharedInstance(mContext).login(loginInfo, new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int i, String s) {
                Logger.e("IM登录异常=======》" + i + ":" + s);
            }

            @Override
            public void onSuccess() {
                Logger.e("IM登录成功=======》");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // status 3: IM not logged in
        if (IMUtils.getIMLoginStatus() == 3) {
            loginIm();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched with hide and show does not get onResume again, so the status is
        // checked here as well.
        if (!hidden) {
            if (IMUtils.getIMLoginStatus() == 3) {
                loginIm();
            }
        }
    }
}
