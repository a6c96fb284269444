/*
 * Loads one shop's detail as soon as it is constructed and binds it to the shop-detail screen. A
 * successful response fills the service-tag flow layout and sets the model on the binding; an
 * unsuccessful one toasts the server message if it is not empty. The request shares one tip dialog
 * between the transformer and the observer.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.PopUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.common.views.flowlayout.FlowLayout;
import com.jalleto.dianbo.module.common.views.flowlayout.TagAdapter;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityHomeShopDetailBinding;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemServiceTypeBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.HomeShopDetailModel;

import java.util.List;

public class HomeshopDetailViewModel extends BaseViewModel<GoodsActivityHomeShopDetailBinding> {

    /**
     * Shop id sent with the detail request; it is assigned in the constructor before `getData`
     * runs.
     */
    private String shop_id;

    public HomeshopDetailViewModel(GoodsActivityHomeShopDetailBinding binding, String shop_id) {
        super(binding);
        this.shop_id = shop_id;
        getData();
    }

    /**
     * Inflates one `goods_item_service_type` view per position and sets its text from the same
     * list the `TagAdapter` was given.
     */
    private void initFlowLayoutData(List<String> list) {
        getBinding().serviceTf.setAdapter(new TagAdapter(list) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                GoodsItemServiceTypeBinding tagBinding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.goods_item_service_type, null));
                tagBinding.searchHistoryTv.setText(list.get(position));
                return tagBinding.getRoot();
            }
        });
    }

    private void getData() {
        // The same dialog instance is passed to both the scheduler transformer and the observer,
        // linking it to this one request.
        TipDialog tipDialog = PopUtils.getTipDialog(mContext);
        RxHttpUtils.createApi(GoodsApiService.class)
                .getHomeShopDetail(shop_id)
                .compose(CommonTransformer.switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel<HomeShopDetailModel>>(mContext, tipDialog, null) {


                    @Override
                    protected void onSuccess(BaseModel<HomeShopDetailModel> model) {
                        if (model.isSuccess()) {

                            // Fills the tags from the shop-service list before binding the whole
                            // model to the layout.
                            initFlowLayoutData(model.getData().getShopService());
                            getBinding().setDetailModel(model.getData());


                        } else {
                            if (!EmptyUtil.isEmpty(model.getMessage())) {
                                ToastUtils.showToast(model.getMessage());
                            }
                        }
                    }
                });
    }
}
