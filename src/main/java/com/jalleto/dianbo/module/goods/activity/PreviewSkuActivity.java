/*
 * Hosts a SKU preview view with a save-image action, opened through acton with the SKU string and
 * the selected index as extras. PreviewSkuViewModel is built from the binding and the whole
 * intent. Taps on the save button, the blank area or the cancel button go to that view model. The
 * back key first gives the preview view a chance to close with an animation, and the swipe-back
 * gesture is turned off for this screen.
 */
package com.jalleto.dianbo.module.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.databinding.GoodsPreviewSkuActivityBinding;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.viewmodel.PreviewSkuViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.from.view.swipeback.ISwipeBack;

public class PreviewSkuActivity extends BaseBindingActivity<GoodsPreviewSkuActivityBinding> implements ISwipeBack {

    @Override
    protected BaseViewModel getViewModel() {
        return createViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_preview_sku_activity;
    }

    /**
     * The extras are stored under the keys "sku" and "select_sku_index". Calling
     * overridePendingTransition(0,0) right after startActivity removes the default window switch
     * animation, so the preview appears at once.
     */
    public static void acton(Activity activity,String sku,int selectSkuIndex ){
        Intent intent = new Intent(activity, PreviewSkuActivity.class);
        intent.putExtra("sku",sku);
        intent.putExtra("select_sku_index",selectSkuIndex);
        activity.startActivity(intent);
        activity.overridePendingTransition(0,0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window's status bar transparent so the preview content can draw behind it.
        StatusBarUtil.setTransparentForWindow(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_save_image) {
            getBinding().getViewModel().saveImage();
        } else if (id == R.id.view_space || id == R.id.tv_cancel_save_image) {
            getBinding().getViewModel().closeSaveImage();
        }
    }

    @Override
    public void onBackPressed() {
        // The activity finishes normally only when closeWithAnimator returns false. A true result
        // means the preview view has taken the back press itself.
        if (!getBinding().skuPreviewView.closeWithAnimator()){
            super.onBackPressed();
        }
    }

    protected PreviewSkuViewModel createViewModel() {
        // The view model receives the whole intent, so it reads the extras that acton put there.
        return new PreviewSkuViewModel(getBinding(),getIntent());
    }

    @Override
    public boolean isEnableGesture() {
        // Returning false switches off the swipe-back gesture for this activity.
        return false;
    }
}
