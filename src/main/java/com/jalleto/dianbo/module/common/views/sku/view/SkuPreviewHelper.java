/*
 * Turns a list of SKUs into preview entries and opens PreviewSkuActivity on them. The list starts
 * with one entry for the given url, labelled with the goods_show_sku string and with an empty spec
 * id and price. One entry per SKU follows, so SKU i sits at position i+1, while skuIndex is passed
 * on unchanged. Every entry records the same clicked view's screen rectangle as its drag origin,
 * and the list reaches the activity as a fastjson string.
 */
package com.jalleto.dianbo.module.common.views.sku.view;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.views.draggable.entities.DraggableParamsInfo;
import com.jalleto.dianbo.module.common.views.sku.PreviewSkuActivity;
import com.jalleto.dianbo.module.common.views.sku.model.PreviewSkuModel;
import com.jalleto.dianbo.module.common.views.sku.model.SkuAttributeModel;
import com.jalleto.dianbo.module.common.views.sku.model.SkuSelectModel;

import java.util.ArrayList;
import java.util.List;

public class SkuPreviewHelper {
    public static void previewSku(Activity activity, View clickView, List<SkuSelectModel> selectModels, String url, int skuIndex) {
        // Returns without launching when EmptyUtil reports the SKUs or the activity empty, or when
        // the activity is finishing; by short-circuit, isFinishing runs only after both emptiness
        // checks pass.
        if (EmptyUtil.isEmpty(selectModels) || EmptyUtil.isEmpty(activity) || activity.isFinishing()) {
            return;
        }
        List<PreviewSkuModel> previewSkuList = new ArrayList<>();
        previewSkuList.add(createImageDraggableParamsWithWHRadio(clickView, "", url, activity.getString(R.string.goods_show_sku), ""));
        for (SkuSelectModel selectModel : selectModels) {
            // The price text is the int price over 100 as a float, so 1999 gives "19.99" and 100
            // gives "1.0".
            previewSkuList.add(
                    createImageDraggableParamsWithWHRadio(clickView, selectModel.getId(),
                            selectModel.getImgUrl(), getImageAttrName(selectModel.getAttributes()), selectModel.getPrice() / 100.0f + "")
            );
        }
        PreviewSkuActivity.acton(activity, JSON.toJSONString(previewSkuList), skuIndex);
    }

    /**
     * Appends each value followed by a space, so values blue and XL give "blue XL " with a
     * trailing space; an empty list gives "".
     */
    private static String getImageAttrName(List<SkuAttributeModel> attrs) {
        StringBuilder sb = new StringBuilder();
        for (SkuAttributeModel attr : attrs) {
            sb.append(attr.getValue());
            sb.append(" ");
        }
        return sb.toString();

    }

    private static PreviewSkuModel createImageDraggableParamsWithWHRadio(View originView, String specId, String url, String attrName, String skuPrice) {
        int[] mTempLocation = new int[2];
        // Fills the array with the view's x and y on screen; the width and height used below are
        // its current laid-out size.
        originView.getLocationOnScreen(mTempLocation);
        int left = mTempLocation[0];
        int top = mTempLocation[1];


        PreviewSkuModel infoBean = new PreviewSkuModel();
        infoBean.setThumbnailImg(url);
        infoBean.setDraggableInfo(getDraggableParamsInfo(left, top, originView.getWidth(), originView.getHeight()));
        infoBean.setSpecId(specId);
        infoBean.setAttrName(attrName);
        infoBean.setSkuPrice(skuPrice);
        infoBean.adjustImageUrl();
        return infoBean;
    }

    private static DraggableParamsInfo getDraggableParamsInfo(int viewLeft, int viewTop, int viewWidth, int viewHeight) {
        DraggableParamsInfo draggableParamsInfo = new DraggableParamsInfo();
        draggableParamsInfo.setViewHeight(viewHeight);
        draggableParamsInfo.setViewWidth(viewWidth);
        draggableParamsInfo.setViewLeft(viewLeft);
        draggableParamsInfo.setViewTop(viewTop);
        return draggableParamsInfo;
    }
}
