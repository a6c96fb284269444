/*
 * Lets the user change their nickname. The intent is handed to UpdateNickNameViewModel, and
 * tapping the title bar's right text submits the edited text through editMsgRequestData.
 */
package com.jalleto.dianbo.module.user.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserActivityUpdateNickNameBinding;
import com.jalleto.dianbo.module.user.viewmodel.UpdateNickNameViewModel;

@Route(path = "/user/updateNickname")
public class UpdateNickNameActivity extends BaseBindingActivity<UserActivityUpdateNickNameBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_update_nick_name;
    }

    @Override
    protected BaseViewModel getViewModel() {
        StatusBarUtil.setDarkMode(this, getColor(R.color.app_bg_black));
        return new UpdateNickNameViewModel(getBinding(), getIntent());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.common_title_right_tv) {
            // The text is read straight from the edit field at tap time, not from the view model.
            String nickName = getBinding().etNickname.getText().toString();
            // An empty nickname shows the input hint as a toast and sends no request.
            if (StringUtils.isEmpty(nickName)) {
                showToast(getString(R.string.user_input_hint_nickname));
                return;
            }
            getBinding().getViewModel().editMsgRequestData(nickName);
        }
    }
}
