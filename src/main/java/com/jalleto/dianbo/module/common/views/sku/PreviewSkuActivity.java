/*
 * Full-screen preview for one or more SKU images, opened through acton with a JSON string of
 * entries and a starting index. The base activity gets its view model from getViewModel, which
 * builds a PreviewSkuViewModel from the layout binding and the launching intent, so the view model
 * can read the extras acton stored. Clicks are handed to that view model to save an image or close
 * the save panel, and back presses go to the preview view first.
 */
package com.jalleto.dianbo.module.common.views.sku;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.databinding.GoodsPreviewSkuActivityBinding;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.viewmodel.PreviewSkuViewModel;
import com.from.view.swipeback.ISwipeBack;

/**
 * @feature: 预览sku图片 支持多个
 */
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
     * Stores the JSON under "sku" and the start index under "select_sku_index"; passing zero for
     * both animations turns off the default window transition.
     */
    public static void acton(Activity activity, String skus, int position) {
        Intent intent = new Intent(activity, PreviewSkuActivity.class);
        intent.putExtra("sku", skus);
        intent.putExtra("select_sku_index", position);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentForWindow(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_save_image) {//保存图片
            getBinding().getViewModel().saveImage();
        } else if (id == R.id.view_space || id == R.id.tv_cancel_save_image) {//点击空白页 / 取消保存图片
            getBinding().getViewModel().closeSaveImage();
        }
    }

    @Override
    public void onBackPressed() {
        // When closeWithAnimator returns true the back press is consumed; only a false result
        // falls through to the default handling.
        if (!getBinding().skuPreviewView.closeWithAnimator()) {
            super.onBackPressed();
        }
    }

    /**
     * Protected so a subclass can supply a different view model; getViewModel delegates here.
     */
    protected PreviewSkuViewModel createViewModel() {
        return new PreviewSkuViewModel(getBinding(), getIntent());
    }

    @Override
    public boolean isEnableGesture() {
        return false;
    }
}
