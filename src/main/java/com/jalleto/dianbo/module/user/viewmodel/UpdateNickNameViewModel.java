/*
 * Lets the user edit their nickname. initData pre-fills the edit field from the nickname extra of
 * the launching Intent. editMsgRequestData sends the new name to the server and shows a dialog
 * while the request runs. On success it updates the IM profile and the local user cache, returns
 * the name to the caller as an activity result and closes the screen.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import android.app.Activity;
import android.content.Intent;

import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.IMUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.user.databinding.UserActivityUpdateNickNameBinding;
import com.jalleto.dianbo.module.user.http.UserApiService;

public class UpdateNickNameViewModel extends BaseViewModel<UserActivityUpdateNickNameBinding> {
    public UpdateNickNameViewModel(UserActivityUpdateNickNameBinding binding, Intent intent) {
        super(binding, intent);
    }

    @Override
    protected void initData(LoadState expectedState, Object args) {
        super.initData(expectedState, args);
        // The args must be an Intent; any other type throws a ClassCastException here.
        Intent intent = (Intent) args;
        String nickName = intent.getStringExtra(Constants.User.NICK_NAME);
        getBinding().etNickname.setText(nickName);

    }

    public void editMsgRequestData(final String nickName) {
        TipDialog requestDialog = getTipDialog();
        // Only the nickname argument is filled in; the other five fields are passed as null.
        RxHttpUtils.createApi(UserApiService.class).
                editUserInfo(nickName, null, null, null, null, null).
                compose(CommonTransformer.switchSchedulers(requestDialog)).
                subscribe(new AbstractCommonObserver<BaseModel>(getContext(), requestDialog, "") {
                    @Override
                    protected void onSuccess(BaseModel mBaseModel) {
                        if (mBaseModel.isSuccess()) {
                            // The IM profile and the cached user name are both updated before the
                            // activity closes, so the caller sees the new name in either place.
                            IMUtils.updateUserNickName(nickName);
                            //更新用户信息
                            UserInfoCache.getInstance().setUseName(mContext,nickName);

                            Intent intent = new Intent();
                            intent.putExtra(Constants.User.NICK_NAME, nickName);
                            // This requires mContext to be an Activity, because the result code
                            // and the Intent holding the name are delivered through it.
                            Activity activity = (Activity) mContext;
                            activity.setResult(Constants.User.UPDATE_NICKNAME_RESULT_CODE, intent);
                            activity.finish();
                        } else {
                            ToastUtils.showToast(mBaseModel.getMessage());
                        }
                    }
                });

    }

}
