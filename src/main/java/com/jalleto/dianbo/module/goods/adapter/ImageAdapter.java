/*
 * Fills each banner page by loading its BannerInfo image URL into the page's image view.
 */
package com.jalleto.dianbo.module.goods.adapter;

import android.content.Context;

import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.goods.model.AliGoodsModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages of a Taobao goods: one image each.
 */
public class ImageAdapter extends BannerImageAdapter<AliGoodsModel.BannerInfo> {

    public ImageAdapter(List<AliGoodsModel.BannerInfo> data, Context context) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, AliGoodsModel.BannerInfo data, int position, int size) {
        // Only the URL is read; position and size are ignored, so page order is the order of the
        // list passed to the constructor.
        BindingConfig.loadImage(holder.imageView, data.getImgUrl());
    }
}
