/*
 * Detail screen for a single goods item, opened by the /goods/AliDetail route or by start().
 * start() packs the goods model, the shopping guide id and the room id into the intent, and
 * getViewModel unpacks the same three extras to build the view model. The back button closes the
 * screen, while the coupon and buy buttons both call openTB on the view model.
 */
package com.jalleto.dianbo.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsAliDetailBinding;
import com.jalleto.dianbo.module.goods.viewmodel.AliGoodsDetailViewModel;

@Route(path = "/goods/AliDetail")
public class AliGoodsDetailsActivity extends BaseBindingActivity<GoodsAliDetailBinding> implements ViewOnClickListener {

    public static void start(Context context, GoodsModel currentGoods, String shoppingGuideId,String roomId) {
        Intent starter = new Intent(context, AliGoodsDetailsActivity.class);
        // The model is read back with getSerializableExtra and cast, so it has to travel as a
        // Serializable extra.
        starter.putExtra(Constants.Goods.GOODS_MODEL, currentGoods);
        starter.putExtra(Constants.Goods.SHOPPING_GUIDE_ID, shoppingGuideId);
        // The room id uses a literal key that getViewModel repeats; both must stay identical.
        starter.putExtra("room_id", roomId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_ali_detail;
    }

    @Override
    protected BaseViewModel getViewModel() {
        GoodsModel currentGoods = (GoodsModel) getIntent().getSerializableExtra(Constants.Goods.GOODS_MODEL);
        String shoppingGuideId = getIntent().getStringExtra(Constants.Goods.SHOPPING_GUIDE_ID);
        String roomId = getIntent().getStringExtra("room_id");
        return new AliGoodsDetailViewModel(getBinding(),currentGoods, shoppingGuideId,roomId);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.rl_back) {
            AliGoodsDetailsActivity.this.finish();
        } else if (v.getId() == R.id.btn_get_coupon ||v.getId() == R.id.rl_buy) {
            getBinding().getViewModel().openTB();
        }
    }
}
