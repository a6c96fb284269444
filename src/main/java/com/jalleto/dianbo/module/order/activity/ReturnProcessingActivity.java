/*
 * Form screen for submitting a return request with photos. ReturnProcessingViewModel holds the
 * form state and performs the upload and the submit, while the activity forwards lifecycle,
 * activity-result and permission callbacks to the TakePhoto library. start() is the entry point
 * used by the order detail and return detail screens, and it puts the ids, status, repeat flag and
 * amount into the route. Each captured image is added to the view model's list and uploaded at
 * once, and submit runs only when isCheckMsg() passes.
 */
package com.jalleto.dianbo.module.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.databinding.OrderActivityReturnProcessingBinding;
import com.jalleto.dianbo.module.order.viewmodel.ReturnProcessingViewModel;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;

/**
 * @Description: 提交申请 页面
 */
@Route(path = "/order/returnProcessing")
public class ReturnProcessingActivity extends BaseBindingActivity<OrderActivityReturnProcessingBinding> implements TakePhoto.TakeResultListener, InvokeListener {

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_return_processing;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new ReturnProcessingViewModel(getBinding(), getIntent());
    }

    /**
     * Both callers pass the sub-order id as orderId and the item id as orderDetailId. isRepeat is
     * false from the order detail screen and true from a reapply.
     */
    public static void start(int orderId, int orderStatus, boolean isRepeat, int orderDetailId, int amount) {
        ARouter.getInstance()
                .build("/order/returnProcessing")
                .withInt(Constants.Order.ORDER_ID,orderId)
                .withInt(Constants.Order.ORDER_STATUS, orderStatus)
                .withBoolean(Constants.Order.ORDER_IS_REPEAT, isRepeat)
                .withInt(Constants.Order.ORDER_DETAIL_ID, orderDetailId)
                .withSerializable(Constants.Order.ORDER_AMOUNT, amount)
                .navigation();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto is created and given the saved state before super.onCreate runs, so it is
        // ready before any base-class setup.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }
    /**
     * Holds the parameters of a photo call that is waiting on a permission prompt, so that
     * onRequestPermissionsResult can resume it.
     */
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;

    /**
     * Created lazily and wrapped by TakePhotoInvocationHandler, which routes calls through
     * invoke() so permissions are checked before they reach TakePhotoImpl.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }

        return takePhoto;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Forwards camera and gallery results so that TakePhoto can report them through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Both save overloads forward to TakePhoto so its pending capture state is kept in the
        // saved bundle.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState, outPersistentState);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the raw grant results into TakePhoto's permission type and lets the library
        // resume or drop the call stored in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result keeps the parameters; any other type returns without storing them.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }

        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        // The image is added to the view model's list first, and then its original file is
        // uploaded.
        getBinding().getViewModel().addImageList(result.getImage());
        File file = new File(result.getImage().getOriginalPath());
        getBinding().getViewModel().uploadFile(file);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Each row opens a picker dialog on the support fragment manager, and submit proceeds only
        // when isCheckMsg() accepts the form.
        if(v.getId() == R.id.ll_select_service_type){
            //服务类型
            getBinding().getViewModel().showSelectServiceTypeDialog(getSupportFragmentManager());
        } else if(v.getId() == R.id.ll_return_reason){
            //退货原因
            getBinding().getViewModel().showReturnReason(getSupportFragmentManager());
        } else if(v.getId() == R.id.ll_goods_status){
            //退货物流状态
            getBinding().getViewModel().showGoodsStatusDialog(getSupportFragmentManager());
        } else if(v.getId() == R.id.btn_submit && getBinding().getViewModel().isCheckMsg()){
            getBinding().getViewModel().submitData();
        }
    }
}
