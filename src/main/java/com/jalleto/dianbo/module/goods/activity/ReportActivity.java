/*
 * Lets the user file a report against a shopping guide, with photos attached through the TakePhoto
 * library. start passes the target id and display name as extras. The view model gets that id and
 * a report source, which is REPORT_GUIDE unless a "reportSource" extra says otherwise. The
 * TakePhoto instance is created lazily behind a permission-checking proxy and is fed onCreate,
 * onActivityResult and onSaveInstanceState. A permission check that has to wait is parked in
 * invokeParam and resumed from onRequestPermissionsResult. Each successful photo is added to the
 * view model's image list.
 */
package com.jalleto.dianbo.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityReportBinding;
import com.jalleto.dianbo.module.goods.viewmodel.ReportViewModel;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

public class ReportActivity extends BaseBindingActivity<GoodsActivityReportBinding> implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Created on first use by getTakePhoto and then shared by every lifecycle callback below.
     */
    private TakePhoto takePhoto;
    /**
     * Set only when checkPermission answers WAIT, so that the pending call can be resumed once the
     * user responds to the permission dialog.
     */
    private InvokeParam invokeParam;

    @Override
    protected BaseViewModel getViewModel() {
        return createViewModel();
    }

    /**
     * No "reportSource" extra is written here, so reports started this way use the REPORT_GUIDE
     * default.
     */
    public static void start(Context context, int shoppingGuideId, String shoppingGuideName){
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("shoppingGuideId", shoppingGuideId);
        intent.putExtra("shoppingGuideName", shoppingGuideName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_activity_report;
    }

    protected ReportViewModel createViewModel() {
        // Falls back to -1 when no shoppingGuideId extra was passed; the short-video player passes its video's id and REPORT_VIDEO.
        return new ReportViewModel(getBinding(), getIntent().getIntExtra("shoppingGuideId", -1), getIntent().getIntExtra("reportSource", ReportViewModel.REPORT_GUIDE));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The guide name extra is appended directly after the localized report label.
        getBinding().commonTitleBar.setCommonTitleText(getString(R.string.goods_report) + getIntent().getStringExtra("shoppingGuideName"));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto gets the saved state before super.onCreate, so its own state is restored
        // before the base activity's setup runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Binding through TakePhotoInvocationHandler routes TakePhoto calls through invoke()
            // for permission checks. TakePhotoImpl reports its results back to this activity as
            // the TakeResultListener.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The result is handed to TakePhoto first, so a picked or captured image comes back
        // through takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's state so it can be restored in onCreate after the activity is
        // recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // This overload only calls super, so TakePhoto state is saved only through the
        // single-argument overload.
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant result is mapped to a permission type, then handlePermissionsResult uses the
        // parked invokeParam to continue the waiting operation.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result parks the parameters; granted or denied results are returned without
        // storing anything.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Each successful pick appends its image to the view model's list.
        getBinding().getViewModel().addImageList(result.getImage());
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_cancel) {
            // A click on the view with id btn_cancel calls reportRequest on the view model.
            getBinding().getViewModel().reportRequest();
        }
    }
}
