/*
 * Submits one goods review from the pay evaluation dialog and tells the caller to close it once
 * the server accepts it.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonApiService;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogPayEvaluateBinding;

/**
 *@describe:评价
 */
public class EvaluateDialogViewModel extends BaseViewModel<GoodsDialogPayEvaluateBinding> {

    public EvaluateDialogViewModel(GoodsDialogPayEvaluateBinding binding) {
        super(binding);
    }

    @Override
    protected void onLoadStateChanged(LoadState loadState) {
        super.onLoadStateChanged(loadState);
    }

    /**
     * A checked hide box sends "0" and an unchecked one sends "1". A blocking tip dialog covers
     * the request. Success calls the optional close listener, while failure only shows the server
     * message and leaves the dialog open.
     */
    public void requestData(String orderId, int goodsId, int specsId, int score, OnCloseListener listener){
        TipDialog tipDialog = getTipDialog();
        RxHttpUtils.createApi(CommonApiService.class)
                .reviewAdd(orderId, goodsId, specsId, score, getBinding().cbHide.isChecked() ? "0" : "1")
                .compose(CommonTransformer.<BaseModel>switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel>(getContext(), tipDialog, "") {
                    @Override
                    protected void handleData(BaseModel baseModel) {
                        if (baseModel.isSuccess()){
                            if (listener != null) listener.onClose();
                        }else {
                            showToast(baseModel.getMessage());
                        }
                    }
                });
    }

    /**
     * Implemented by the dialog's owner to close it after a successful review.
     */
    public interface OnCloseListener {
        void onClose();
    }
}
