/*
 * Describes the entries of a bottom tab bar through the OnBottomBarEntity interface. Each entry
 * holds a label, selected and unselected icon resources, optional image URLs, a login flag and a
 * tag. buildBottomItems creates the three default entries from parallel static arrays read at the
 * same index.
 */
package com.jalleto.dianbo.module.goods.views;

import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.views.bottombar.listener.OnBottomBarEntity;
import com.jalleto.dianbo.module.goods.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部item数据
 */
public class BottomItemEntity implements OnBottomBarEntity {

    private int mSelectIcon;
    private int mUnSelectIcon;
    private CharSequence mText;
    private boolean mCheckLogin;
    //判断标记
    private String mItemTag;

    /**
     * SELECT_ICON, UN_SELECT_ICON, BOTTOM_ITEM_TEXT and BOTTOM_ITEM_TAG are read at the same
     * index, so they must keep one order and be at least as long as SELECT_ICON.
     */
    private static final int[] SELECT_ICON = {R.drawable.goods_live_tab_goods_highlight,
            R.drawable.goods_live_tab_classify_highlight,
            R.drawable.goods_live_tab_shopping_card_highlight};

    private static final int[] UN_SELECT_ICON = {R.drawable.goods_live_tab_goods_normal,
            R.drawable.goods_live_tab_classify_normal,
            R.drawable.goods_live_tab_shopping_card_normal
    };
    /**
     * Not set by buildBottomItems, so they stay null on the default entries until a setter assigns
     * them.
     */
    private String mSelectImageUrl;
    private String mUnSelectImageUrl;

    /**
     * Labels are resolved once, when the class is initialized, so these strings do not follow
     * later resource changes.
     */
    private static final String[] BOTTOM_ITEM_TEXT = {StringUtils.getString(R.string.goods_tab_goods), StringUtils.getString(R.string.goods_tab_classify), StringUtils.getString(R.string.goods_tab_shopping_card)};
    /**
     * Each tag matches the icon and text at the same index.
     */
    private static final String[] BOTTOM_ITEM_TAG = {"1", "2", "3"};

    private BottomItemEntity(CharSequence text, int mSelectIcon, int mUnSelectIcon, boolean checkLogin, String itemTag) {
        this.mText = text;
        this.mSelectIcon = mSelectIcon;
        this.mItemTag = itemTag;
        this.mUnSelectIcon = mUnSelectIcon;
        this.mCheckLogin = checkLogin;
    }

    /**
     * Leaves every field at its default (null, 0 or false) to be filled through the setters.
     */
    public BottomItemEntity() {
    }

    public static List<OnBottomBarEntity> buildBottomItems() {
        List<OnBottomBarEntity> entities = new ArrayList<>();
        // The loop runs over the length of SELECT_ICON, so a shorter companion array would throw
        // ArrayIndexOutOfBoundsException. Every built entry has login checking turned off.
        for (int i = 0; i < SELECT_ICON.length; i++) {
            entities.add(new BottomItemEntity(BOTTOM_ITEM_TEXT[i], SELECT_ICON[i], UN_SELECT_ICON[i], false, BOTTOM_ITEM_TAG[i]));
        }
        return entities;
    }

    /**
     * Reads the same flag as the interface method checkLogin.
     */
    public boolean isCheckLogin() {
        return mCheckLogin;
    }

    public void setCheckLogin(boolean checkLogin) {
        mCheckLogin = checkLogin;
    }

    @Override
    public CharSequence getText() {
        return mText;
    }

    public void setText(CharSequence text) {
        mText = text;
    }

    @Override
    public int getSelectIcon() {
        return mSelectIcon;
    }

    public void setSelectIcon(int selectIcon) {
        mSelectIcon = selectIcon;
    }

    @Override
    public int getUnSelectIcon() {
        return mUnSelectIcon;
    }

    public void setUnSelectIcon(int unSelectIcon) {
        mUnSelectIcon = unSelectIcon;
    }


    @Override
    public String getSelectImageUrl() {
        return mSelectImageUrl;
    }

    public void setSelectImageUrl(String selectImageUrl) {
        mSelectImageUrl = selectImageUrl;
    }

    @Override
    public String getUnSelectImageUrl() {
        return mUnSelectImageUrl;
    }

    public void setUnSelectImageUrl(String unSelectImageUrl) {
        mUnSelectImageUrl = unSelectImageUrl;
    }

    @Override
    public boolean checkLogin() {
        return mCheckLogin;
    }

    @Override
    public String getItemTag() {
        return mItemTag;
    }

    public void setItemTag(String itemTag) {
        mItemTag = itemTag;
    }
}
