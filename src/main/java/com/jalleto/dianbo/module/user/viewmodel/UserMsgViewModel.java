/*
 * Loads the user's profile into the bound layout as soon as the view model is built, and sends
 * profile changes back through the user API. Each request creates the service with RxHttpUtils,
 * passes a tip dialog into CommonTransformer's scheduler switch, and handles the BaseModel reply
 * in an AbstractCommonObserver, which shows the server message as a toast when isSuccess is false.
 * Picking a birthday and uploading an avatar both end in editMsgRequestData, with null for every
 * field they do not change. An avatar change takes two requests: the file is posted first, and the
 * path and id that come back are then saved into the profile.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import android.view.View;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.FileInfo;
import com.jalleto.dianbo.module.common.models.UserInfo;
import com.jalleto.dianbo.module.common.utils.IMUtils;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.utils.TimeUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.user.databinding.UserActivityMsgBinding;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserMsgViewModel extends BaseViewModel<UserActivityMsgBinding> {
    public UserMsgViewModel(UserActivityMsgBinding binding) {
        super(binding);
        // The profile is requested from the constructor, so the binding passed to super must be
        // ready before the first response arrives.
        requestData();
    }
    //获取用户信息
    public void requestData() {
        TipDialog tipDialog = getTipDialog();
        RxHttpUtils.createApi(UserApiService.class).getUserInfo()
                .compose(CommonTransformer.<BaseModel<UserInfo>>switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel<UserInfo>>(getContext(), tipDialog, "") {
                    @Override
                    protected void handleData(BaseModel<UserInfo> response) {
                        if (response.isSuccess()){
                            // The user info goes into the binding first, because the avatar load
                            // two lines down reads it back from binding.getUserInfo(); the
                            // nickname text is then overwritten with the decoded form.
                            binding.setUserInfo(response.getData());
                            getBinding().tvNickname.setText(StringUtils.unicodeToString(response.getData().getNickname()));
                            BindingConfig.loadImage(getBinding().ivHeadImage,binding.getUserInfo().getAvatar());
                        }else {
                            showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * This is the earliest date the picker allows, 1 January 1900; fields other than year, month
     * and day keep the values of the current time.
     */
    private Calendar getStartDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 1900);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }
    //生日
    public void showBirthdayDialog(){
        Calendar selectedDate = Calendar.getInstance();
        // The stored birth is parsed with slashes, for example "1990/05/20"; when this yields
        // null, the picker opens on today's date.
        Date date = TimeUtils.string2Date(getBinding().getUserInfo().getBirth(), "yyyy/MM/dd");
        if (date != null){
            selectedDate.setTime(date);
        }
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label uses dashes and the constellation text, for example "1990-05-20"
                // followed by a space and the constellation, while the request below formats the
                // date with TimeUtils.YYYY_MM_DD_FORMAT.
                String content = TimeUtils.dateYearMonthDay(date, "yyyy-MM-dd");
                String constellation = TimeUtils.getConstellation(date);
                getBinding().tvBirthday.setText(content + " " + constellation);

                //提交修改后的生日
                getBinding().getViewModel().editMsgRequestData(null,null,null,null, TimeUtils.date2String(date,TimeUtils.YYYY_MM_DD_FORMAT),constellation);
            }
        })
                .setDate(selectedDate)
                .setRangDate(getStartDate(), Calendar.getInstance())//起始终止年月日设定
                .setSubCalSize(15)
                .build();
        pvTime.show();
    }

    //上传头像
    public void updateHeadImage(File file){
        TipDialog tipDialog = getTipDialog();
        // The file is sent as image/jpg whatever its extension, under the multipart form field
        // "file" with its own file name.
        RequestBody requestPhoto = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestPhoto);
        RxHttpUtils.createApi(UserApiService.class)
                .uploadAvatar(part)
                .compose(CommonTransformer.<BaseModel<FileInfo>>switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel<FileInfo>>(getContext(), tipDialog, "") {
                    @Override
                    protected void handleData(BaseModel<FileInfo> response) {
                        if (response.isSuccess()){
                            // Both the path and the id come from the upload reply; the id is
                            // turned into a string by concatenating it with an empty string.
                            FileInfo resp = response.getData();
                            // The IM avatar is set from the uploaded path before the profile edit
                            // below has been confirmed.
                            IMUtils.updateUserAvatar(resp.getPath());

                            //更新用户资料
                            editMsgRequestData(null,resp.getPath(),resp.getId()+"",null,null, null);
                        }else {
                            showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Callers fill only the fields they change, so the birthday picker passes birth and
     * constellation, and the avatar upload passes avatarPath and avatarId.
     */
    public void editMsgRequestData(String nickname,String avatarPath,String avatarId,String gender,String birth, String constellation) {
        TipDialog tipDialog = getTipDialog();
        RxHttpUtils.createApi(UserApiService.class).editUserInfo(nickname,avatarPath,avatarId,gender,birth,constellation)
                .compose(CommonTransformer.<BaseModel<String>>switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel<String>>(getContext(),tipDialog,"") {
                    @Override
                    protected void handleData(BaseModel<String> response) {
                        if (response.isSuccess()){
                            IMUtils.updateUserNickName(nickname);
                        }else {
                            showToast(response.getMessage());
                        }
                    }
                });
    }
}
