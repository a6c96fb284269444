package com.jalleto.dianbo.module.goods.activity;

import android.content.Context;
import android.content.Intent;

import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.utils.ActivityStackManager;
import com.jalleto.dianbo.module.common.utils.Constants;

/**
 * Goods detail of a guide's goods (from the live room, the home feed and deep links): the goods
 * video screen opened on that goods, under its own name so the live room can close it.
 */
public class VideoInfoActivity extends GoodsVideoActivity {

    public static void start(int shoppingGuideId, String goodsId) {
        Context context = ActivityStackManager.getInstance().getLastPushInStackActivity();
        if (context == null) context = BaseApplication.getAppInstance();
        Intent intent = new Intent(context, VideoInfoActivity.class);
        intent.putExtra(Constants.Goods.SHOPPING_GUIDE_ID, shoppingGuideId);
        intent.putExtra(Constants.Goods.GOODS_ID, goodsId);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
