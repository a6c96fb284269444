/*
 * Dialog showing a shopping guide's profile. newInstance packs the guide id, salesman model,
 * goods-list listener and optional video id into the fragment arguments. getViewModel rebuilds a
 * ShoppingGuideInfoViewModel from those arguments. onClick sends each action button to that view
 * model, to the stored listener, or to another screen.
 */
package com.jalleto.dianbo.module.goods.views.dialog;

import android.os.Bundle;
import android.view.View;

import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.activity.ReportActivity;
import com.jalleto.dianbo.module.goods.activity.ShoppingGuideImpressionActivity;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogLiveShoppingguideInfoBinding;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.viewmodel.ShoppingGuideInfoViewModel;

public class ShoppingGuideInfoDialog extends BaseFragmentDialog<GoodsDialogLiveShoppingguideInfoBinding> {

    /**
     * Putting the listener in the Bundle requires ShowGoodsListListener to be Serializable. It is
     * read back from the arguments on each shelf tap rather than kept in a field.
     */
    public static ShoppingGuideInfoDialog newInstance(int shoppingGuideId, SalesmanInfoModel salesmanInfoModel, ShoppingGuideInfoViewModel.ShowGoodsListListener showGoodsListListener) {
        ShoppingGuideInfoDialog dialog = new ShoppingGuideInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.Goods.SHOPPING_GUIDE_ID, shoppingGuideId);
        bundle.putSerializable(Constants.Goods.SHOPPING_GUIDE_MODEL, salesmanInfoModel);
        bundle.putSerializable(Constants.Goods.SHOW_GUIDE_GOODS_LISTENER, showGoodsListListener);
        dialog.setArguments(bundle);
        return dialog;
    }

    /** The same, opened from a video of the guide (null: not from a video). */
    public static ShoppingGuideInfoDialog newInstance(int shoppingGuideId, SalesmanInfoModel salesmanInfoModel, String currentVideoId, ShoppingGuideInfoViewModel.ShowGoodsListListener showGoodsListListener) {
        ShoppingGuideInfoDialog dialog = newInstance(shoppingGuideId, salesmanInfoModel, showGoodsListListener);
        // getArguments() is non-null here because the call above just set it; a null video id is
        // stored as is.
        dialog.getArguments().putString(Constants.Goods.VIDEO_ID, currentVideoId);
        return dialog;
    }

    @Override
    protected BaseViewModel<GoodsDialogLiveShoppingguideInfoBinding> getViewModel() {
        int shoppingGuideId = getArguments().getInt(Constants.Goods.SHOPPING_GUIDE_ID);
        SalesmanInfoModel salesmanInfoModel = (SalesmanInfoModel) getArguments().getSerializable(Constants.Goods.SHOPPING_GUIDE_MODEL);
        // VIDEO_ID is absent when the three-argument factory was used, so getString yields null
        // and the view model receives null.
        return new ShoppingGuideInfoViewModel(getBinding(), salesmanInfoModel, shoppingGuideId, getArguments().getString(Constants.Goods.VIDEO_ID));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_dialog_live_shoppingguide_info;
    }

    @Override
    protected int getAnim() {
        return R.style.anim_pop_bottombar;
    }

    @Override
    protected int getWidth() {
        return UIUtil.getScreenWidth();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.goods_shelf_tv) {//商品货架
            // The listener is optional; with none, a shelf tap does nothing.
            ShoppingGuideInfoViewModel.ShowGoodsListListener listener = (ShoppingGuideInfoViewModel.ShowGoodsListListener) getArguments().getSerializable(Constants.Goods.SHOW_GUIDE_GOODS_LISTENER);
            if (EmptyUtil.isNotEmpty(listener)) {
                listener.showGoodsList();
            }
        } else if (v.getId() == R.id.follow_operation_tv) {//关注
            getBinding().getViewModel().follow();
        } else if (v.getId() == R.id.private_message_tv) {//私信
            getBinding().getViewModel().startChatActivity();
        } else if (v.getId() == R.id.impression_tv) {//导购印象
            ShoppingGuideImpressionActivity.start(getContext());
        } else if (v.getId() == R.id.report_tv) {
            int shoppingGuideId = getArguments().getInt(Constants.Goods.SHOPPING_GUIDE_ID);
            SalesmanInfoModel salesmanInfoModel = (SalesmanInfoModel) getArguments().getSerializable(Constants.Goods.SHOPPING_GUIDE_MODEL);
            // Requires a non-null salesman model, since its nickname is read here. The dialog
            // dismisses itself right after starting the report screen.
            ReportActivity.start(getContext(), shoppingGuideId, salesmanInfoModel.getNickname());
            dismiss();
        }
    }
}
