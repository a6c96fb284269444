/*
 * Holds one option of a sort bar: its type code, label, optional set of icons, selected flag and
 * ascending or descending state. Options built with a nonzero main icon switch direction on each
 * resetSort, and getSortType then reports 2 or 5 depending on that direction. Options without an
 * icon never change state and report the type they were built with. buildGoodsSort supplies a
 * ready-made three-option list.
 */
package com.jalleto.dianbo.module.common.views.sort.model;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class MultipleSortModel extends BaseModel {


    /**
     * 记住顺序不要打乱
     */
    private static final int SORT_UP = 1;//升序

    /**
     * SORT_UP and SORT_DOWN are the only two states that resetSort switches between.
     */
    private static final int SORT_DOWN = 2;//降序

    /**
     * 默认升序
     */
    private int mSortState = SORT_UP;

    private int mSortType;//排序type
    private String mSortName = "";//排序名称
    private int mSortImgRes;//排序图标

    private int mSortUpImgRes;
    private int mSortDownImgRes;

    /**
     * Only the three-argument constructor sets this; the other constructors leave it false.
     */
    private boolean mSelect;

    public MultipleSortModel(int sortType, String sortName) {
        mSortType = sortType;
        mSortName = sortName;
    }

    public MultipleSortModel(int sortType, String sortName, int sortImgRes, int upImgRes, int downImgRes) {
        mSortType = sortType;
        mSortName = sortName;
        mSortImgRes = sortImgRes;
        mSortUpImgRes = upImgRes;
        mSortDownImgRes = downImgRes;
    }

    public MultipleSortModel(int sortType, String sortName, boolean select) {
        mSortType = sortType;
        mSortName = sortName;
        mSelect = select;
    }

    /**
     * 重置排序
     */
    public void resetSort() {

        // Only options with a nonzero sortImgRes have a direction to toggle. A state other than 1
        // or 2, set through setSortState, is left unchanged.
        if (getSortImgRes() != 0) {
            if (getSortState() == SORT_UP) {
                //升序--》降序
                setSortState(SORT_DOWN);
            } else if (getSortState() == SORT_DOWN) {
                //降序--》升序
                setSortState(SORT_UP);
            }
        }
    }

    public static List<MultipleSortModel> buildGoodsSort() {
        List<MultipleSortModel> list = new ArrayList<>();
        // Only the first option is selected, and only the second has icons, so only the second
        // toggles direction.
        list.add(new MultipleSortModel(1, "推荐", true));
        list.add(new MultipleSortModel(2, "价格", R.drawable.goods_search_no, R.drawable.goods_search_up, R.drawable.goods_search_down));
        list.add(new MultipleSortModel(6, "销量"));
        return list;
    }

    public int getSortState() {
        return mSortState;
    }

    public void setSortState(int mSortState) {
        this.mSortState = mSortState;
    }

    public int getSortImgRes() {
        return mSortImgRes;
    }

    public boolean isSortDown() {
        return mSortState == SORT_DOWN;
    }

    public boolean isSelect() {
        return mSelect;
    }

    public void setSelect(boolean mSelect) {
        this.mSelect = mSelect;
    }

    /**
     * For icon options the stored type is ignored. The price option in buildGoodsSort reports 2
     * while ascending, and 5 after one resetSort.
     */
    public int getSortType() {

        if (getSortImgRes() != 0) {
            if (!isSortDown()) {
                return 2;
            } else {
                return 5;
            }
        } else {
            return mSortType;
        }
    }

    public String getSortName() {
        // A null name is returned as an empty string, so callers never see null.
        return mSortName == null ? "" : mSortName;
    }

    public int getSortUpImgRes() {
        return mSortUpImgRes;
    }

    public int getSortDownImgRes() {
        return mSortDownImgRes;
    }


}
