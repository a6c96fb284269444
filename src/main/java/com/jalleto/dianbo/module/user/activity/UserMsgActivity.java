/*
 * Android screen for editing the user's profile: avatar, nickname, birthday and sex, with onClick
 * sending each row to its own flow. The avatar row opens a bottom dialog offering camera or
 * gallery; both crop into a new JPEG named by timestamp under a temp folder in external storage
 * and report back through takeSuccess, which shows the image and hands the file to the view model.
 * The nickname row starts another screen for a result that onActivityResult writes back into the
 * text view, birthday is left to the view model, and sex is picked from a two-item dialog. The
 * lazily created TakePhoto instance is fed the lifecycle, activity-result and permission
 * callbacks, and invokeParam keeps a call held back while a permission answer is pending.
 */
package com.jalleto.dianbo.module.user.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.IntentUtils;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.ButtomListDialog;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserActivityMsgBinding;
import com.jalleto.dianbo.module.user.viewmodel.UserMsgViewModel;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/msg")
public class UserMsgActivity extends BaseBindingActivity<UserActivityMsgBinding> implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Sent as the request code when starting the nickname screen and compared against requestCode
     * in onActivityResult.
     */
    public static final int UPDATE_NICKNAME_RESULT_CODE = 1000;
    /**
     * Created by getTakePhoto; showDialog reads this field directly, so it relies on onCreate
     * having already called getTakePhoto.
     */
    private TakePhoto takePhoto;
    /**
     * Set in invoke when the permission check returns WAIT, then handed to handlePermissionsResult
     * once the user answers.
     */
    private InvokeParam invokeParam;
    /**
     * Rebuilt each time the sex dialog opens; index 0 is sent to the view model as "1" and index 1
     * as "2".
     */
    private List<String> sexList;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_msg;
    }

    @Override
    protected BaseViewModel getViewModel() {
        StatusBarUtil.setDarkMode(this, getColor(R.color.app_bg_black));
        return new UserMsgViewModel(getBinding());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so TakePhoto restores its saved state first, and so the field
        // is non-null before any dialog uses it.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result goes to TakePhoto before the null-data check, so it still sees results that
        // carry no Intent.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == UPDATE_NICKNAME_RESULT_CODE) {
            String nickname = data.getStringExtra(Constants.User.NICK_NAME);
            getBinding().tvNickname.setText(StringUtils.unicodeToString(nickname));
        }
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The TakePhotoImpl is wrapped in a proxy that checks permissions through invoke (this
            // activity as InvokeListener) before running an operation; this activity is also the
            // result listener.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }

        return takePhoto;
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Both save overloads forward to TakePhoto so its state is kept whichever one the
        // framework calls.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 展示拍照页面
     */
    private void showDialog() {
        ButtomListDialog dialog = new ButtomListDialog(this).create();
        dialog.addButtomText("拍照", true, 0);
        dialog.addButtomText("从相册中选择", true, 1);
        dialog.setButtomListDialogListener(position -> {
            dialog.dismiss();
            // A new file per pick, named by the current milliseconds; its parent folder is created
            // if missing before the URI is built.
            File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs(); // 创建文件夹
            }
            Uri imageUri = Uri.fromFile(file);
            // Positions match the indices given to addButtomText: 1 is the gallery, 0 the camera,
            // and both crop into the same imageUri.
            if (position == 1) {
                // 相册选择
                takePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptions());
            } else if (position == 0) {
                // 拍照
                takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
            }
        });
        dialog.show();
    }

    /**
     * 展示性别选择
     */
    private void showSexDialog() {
        sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        ButtomListDialog sexDialog = new ButtomListDialog(this).create();
        sexDialog.setItemList(sexList);
        sexDialog.setButtomListDialogListener(new ButtomListDialog.OnButtomListDialogListener() {
            @Override
            public void onItemClick(int position) {
                sexDialog.dismiss();
                getBinding().tvSex.setText(sexList.get(position));
                // Only the sex argument is set, the rest passed as null; choosing "女" at position
                // 1 sends "2".
                getBinding().getViewModel().editMsgRequestData(null, null, null, position == 0 ? "1" : "2", null, null);
            }
        });
        sexDialog.show();

    }

    private CropOptions getCropOptions() {
        // 代码里使用自带剪切功能你需要的代码如下
        CropOptions.Builder builder = new CropOptions.Builder();
        // 设置输出尺寸
        builder.setOutputX(134).setOutputY(134);
        // Crops to 134 by 134 using TakePhoto's own crop tool.
        builder.setWithOwnCrop(true);

        return builder.create();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_head_image) {
            showDialog();
        } else if (v.getId() == R.id.ll_nickname) {
            // The current nickname text is passed along, and the reply comes back through
            // onActivityResult under UPDATE_NICKNAME_RESULT_CODE.
            Intent it = new Intent(this, IntentUtils.getTargetClassByPath("/user/updateNickname"));
            it.putExtra(Constants.User.NICK_NAME, getBinding().tvNickname.getText().toString());
            startActivityForResult(it, UPDATE_NICKNAME_RESULT_CODE);
        } else if (v.getId() == R.id.ll_birthday) {
            getBinding().getViewModel().showBirthdayDialog();
        } else if (v.getId() == R.id.ll_sex) {
            showSexDialog();
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // The original path of the picked image is shown in the avatar view and given to the view
        // model as a File.
        String message = result.getImage().getOriginalPath();
        BindingConfig.loadImage(getBinding().ivHeadImage, message);
        getBinding().getViewModel().updateHeadImage(new File(message));

    }

    /**
     * Failures and cancellations leave the screen unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are turned into TakePhoto's permission type, then PermissionManager acts
        // on the invokeParam stored earlier by invoke.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // The checked type is returned to the proxy; only WAIT keeps the param, for
        // onRequestPermissionsResult to use.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
