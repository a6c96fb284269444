/*
 * Holds a list of banner image strings as one entry of a multi-type adapter list, reporting item
 * type 1. It also extends BaseModel.
 */
package com.jalleto.dianbo.module.goods.model;

import com.jalleto.dianbo.module.common.adapter.multiadapter.entity.MultiItemEntity;
import com.jalleto.dianbo.module.common.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class BannerModel extends BaseModel implements MultiItemEntity {

    private List<String> mBanner;

    public BannerModel(List<String> mBanner) {
        this.mBanner = mBanner;
    }

    /**
     * When nothing has been set, this returns a new empty list, so adding to that result stores
     * nothing in the model.
     */
    public List<String> getBanner() {
        if (mBanner == null) {
            return new ArrayList<>();
        }
        return mBanner;
    }

    public void setBanner(ArrayList<String> mBanner) {
        this.mBanner = mBanner;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
