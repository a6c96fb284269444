/*
 * List adapter that binds each UserModel to a user_item_list_find row: avatar, shortened nickname,
 * score badge with a grade-based background, live status, description and distance. The isEdit
 * flag shows or hides the per-row checkbox, whose checked state comes from the item itself.
 */
package com.jalleto.dianbo.module.user.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.models.UserModel;

import java.util.List;

public class FindAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isEdit() {
        return isEdit;
    }
    /**
     * Read only in convert; setEdit does not refresh the list, so rows change only when they are
     * bound again.
     */
    private boolean isEdit;

    public FindAdapter(@Nullable List<UserModel> data) {
        super(R.layout.user_item_list_find, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserModel item) {
        if (isEdit) {
            helper.setVisible(R.id.item_checkbox, true);
        } else {
            helper.setGone(R.id.item_checkbox, false);
        }
        helper.setChecked(R.id.item_checkbox, item.isCheck());
        // 图片

        BindingConfig.loadImage(((ImageView) helper.getView(R.id.live_avatar_iv)), item.getAvatar(), R.drawable.loading_pic_dark);
        // 标题
        String title;
        // Nicknames over six characters are cut to the first six plus "...", so an eight-character
        // name shows as six characters and "..."; null or short names pass through unchanged.
        if (EmptyUtil.isNotEmpty(item.getNickname()) && item.getNickname().length() > 6) {
            title = item.getNickname().substring(0, 6) + "...";
        } else {
            title = item.getNickname();
        }
        helper.setText(R.id.title_tv, title);
        // 背景贴图
        helper.setText(R.id.score_rt, item.getScore());
        helper.setBackgroundDrawable(R.id.score_rt, CommonUtil.getLevelBg(item.getGrade()));
        // The item's live flag decides whether the status view is shown.
        helper.setVisible(R.id.business_status_tv, item.getIsAlive());
        // 子标题
        helper.setText(R.id.subtitle_tv, item.getDescription());
        // 距商店距离
        helper.setText(R.id.distance_tv, item.getDistance());
    }
}
