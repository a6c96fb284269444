/*
 * Binds each viewer's UserInfo to an avatar item; the layout's bindings decide which user fields
 * appear.
 */
package com.jalleto.dianbo.module.goods.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveOnlookAvatarBinding;
import com.dianzhuan.lvb.liveroom.roomutil.commondef.UserInfo;

import java.util.List;

/**
 * Avatar strip of the viewers in a live room (IM type 18 roomInfo.audiences).
 */
public class LookAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public LookAdapter(@Nullable List<UserInfo> data) {
        super(R.layout.goods_item_live_onlook_avatar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        GoodsItemLiveOnlookAvatarBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setModel(item);
        // Applies the new user now, so a recycled avatar does not briefly show the viewer it held
        // before.
        binding.executePendingBindings();
    }
}
