/*
 * Bottom-sheet dialog that shares a ShareModel through ShareUtil.shareWechatFriend or
 * shareWechatFriendCircle. Every constructor goes through init, which inflates the layout with
 * data binding, makes this dialog its click listener and sets it as content. Callers set the model
 * before show(), which fills the invite text and then pins the window to the bottom at full screen
 * width. Each share button builds a ShareInfoModel from the model and dismisses.
 */
package com.jalleto.dianbo.module.common.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.databinding.CommonDialogShareBinding;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.models.ShareModel;
import com.jalleto.dianbo.module.common.share.ShareInfoModel;
import com.jalleto.dianbo.module.common.share.ShareUtil;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;

public class ShareDialog extends Dialog implements ViewOnClickListener {

    private CommonDialogShareBinding mBinding;
    /**
     * The constructor's context, passed on to ShareUtil.
     */
    private Context mContext;
    /**
     * May be null; show() then keeps the layout's default text, and the share buttons only
     * dismiss.
     */
    private ShareModel shareModel;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        init(context);

    }

    public ShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected ShareDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context){
        mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.common_dialog_share, null, false);
        mBinding.setVariable(BR.listener, this);
        mBinding.executePendingBindings();
        setContentView(mBinding.getRoot());
    }

    public ShareModel getShareModel() {
        return shareModel;
    }

    public void setShareModel(ShareModel shareModel) {
        this.shareModel = shareModel;
    }


    @Override
    public void show() {
        // The UI is filled before super.show(), so a model set while the dialog is showing appears
        // only on the next show().
        showUiData();
        // Window attributes are written on every show: bottom gravity and a width equal to the
        // screen width.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = UIUtil.getScreenWidth();
        getWindow().setAttributes(lp);
        super.show();
    }

    private void showUiData() {
        if(shareModel == null){
            return;
        }
        // The content line shows only for invite models whose invite content and title are both
        // non-empty; the title is set only in that case, otherwise the layout's title stays.
        if(shareModel.isInvite()){
            mBinding.dialogShareContent.setVisibility(View.VISIBLE);
            if(!StringUtils.isEmpty(shareModel.getInviteContext()) && !StringUtils.isEmpty(shareModel.getInviteTitle())){
                mBinding.dialogShareContent.setText(shareModel.getInviteContext());
                mBinding.dialogShareTitle.setText(shareModel.getInviteTitle());
            }else {
                mBinding.dialogShareContent.setVisibility(View.GONE);
            }
        }else {
            mBinding.dialogShareContent.setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btn_cancel){
            dismiss();
        }else if(view.getId() == R.id.ll_webchat){
            if(shareModel != null) {
                // The request carries the model's pic, content, title and H5 link, with the share
                // callback turned on; a null model skips sharing, but the dialog still dismisses.
                ShareUtil.shareWechatFriend(mContext, new ShareInfoModel.Builder()
                        .imgUrl(shareModel.getPic())
                        .content(shareModel.getContent())
                        .title(shareModel.getTitle())
                        .isNeedShareCallBack(true)
                        .linkUrl(shareModel.getH5())
                        .build());
            }
            dismiss();

        }else if(view.getId() == R.id.ll_webchat_friend){
            if(shareModel != null) {
                // Builds the same request as the friend button, sent to the friend-circle target
                // instead.
                ShareUtil.shareWechatFriendCircle(mContext,new ShareInfoModel.Builder()
                        .imgUrl(shareModel.getPic())
                        .content(shareModel.getContent())
                        .isNeedShareCallBack(true)
                        .title(shareModel.getTitle())
                        .linkUrl(shareModel.getH5()).build());
            }
            dismiss();
        }
    }
}
