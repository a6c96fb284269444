/*
 * Describes the tabs of the home page bottom bar and builds the default set of four.
 * buildBottomItems walks four parallel static arrays (selected icon, unselected icon, label, tag)
 * by index and wraps each position in an instance that the bar reads through the OnBottomBarEntity
 * getters. The built items always carry fixed icons, labels, tags and login flags. Their image
 * URLs stay null unless a caller uses the setters afterwards.
 */
package com.jalleto.dianbo.model;

import com.jalleto.dianbo.R;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.views.bottombar.listener.OnBottomBarEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：首页底部btn
 */
public class BottomItemEntity implements OnBottomBarEntity{
    private CharSequence mText;
    private int mSelectIcon;
    private int mUnSelectIcon;
    /**
     * Remote image URLs for the two icon states; buildBottomItems never sets them.
     */
    private String mSelectImageUrl;
    private String mUnSelectImageUrl;
    /**
     * Read both by isCheckLogin and by the checkLogin override, so the two always agree.
     */
    private boolean mCheckLogin;
    private String mItemTag;
    /**
     * Index i of SELECT_ICON, UN_SELECT_ICON, BOTTOM_ITEM_TEXT and BOTTOM_ITEM_TAG describe the
     * same tab, so adding or reordering a tab means editing all four together.
     */
    private static final int[] SELECT_ICON = {
            R.drawable.navigation_home_highlight,R.drawable.navigation_video_highlight,R.drawable.navigation_massage_highlight,R.drawable.navigation_my_highlight
    } ;
    private static final int[] UN_SELECT_ICON = {
            R.drawable.navigation_home_normal,R.drawable.navigation_video_normal,R.drawable.navigation_massage_normal,R.drawable.navigation_my_normal
    } ;

    /**
     * Labels are looked up once, when the class is first initialized, not on each call to
     * buildBottomItems.
     */
    private static final String[] BOTTOM_ITEM_TEXT = {
            StringUtils.getString(R.string.main_home),StringUtils.getString(R.string.main_video),StringUtils.getString(R.string.main_chat),StringUtils.getString(R.string.main_user)
    };
    private static final String[] BOTTOM_ITEM_TAG = {
            "1","2","3","4"
    };

    /**
     * Fills every field except the two image URLs.
     */
    private BottomItemEntity(CharSequence text, int selectIcon, int unSelectIcon , boolean checkLogin, String itemTag) {
        this.mText = text;
        this.mSelectIcon = selectIcon;
        this.mItemTag = itemTag;
        this.mUnSelectIcon = unSelectIcon;
        this.mCheckLogin = checkLogin;
    }

    /**
     * Leaves the text null, both icons 0, checkLogin false and the tag null until the setters are
     * called.
     */
    public BottomItemEntity() {}

    public void setText(CharSequence text) {
        this.mText = text;
    }

    public void setSelectIcon(int selectIcon) {
        this.mSelectIcon = selectIcon;
    }

    public void setUnSelectIcon(int unSelectIcon) {
        this.mUnSelectIcon = unSelectIcon;
    }

    public boolean isCheckLogin() {
        return mCheckLogin;
    }

    public void setCheckLogin(boolean checkLogin) {
        this.mCheckLogin = checkLogin;
    }

    public void setItemTag(String itemTag) {
        this.mItemTag = itemTag;
    }

    public void setSelectImageUrl(String selectImageUrl) {
        mSelectImageUrl = selectImageUrl;
    }

    public void setUnSelectImageUrl(String unSelectImageUrl) {
        mUnSelectImageUrl = unSelectImageUrl;
    }

    /**
     * Returns a new list on each call. The loop length comes from SELECT_ICON, so the other arrays
     * must have at least as many entries or indexing throws.
     */
    public static List<OnBottomBarEntity> buildBottomItems(){
        List<OnBottomBarEntity> mGlobalBottomItems = new ArrayList<>();
        for(int i=0;i<SELECT_ICON.length;i++) {
            BottomItemEntity bottomItemEntity;

            // Only indexes 1 and 3 need login: i=1 gives the video tab with tag "2" and checkLogin
            // true, while i=0 gives the home tab with tag "1" and false.
            bottomItemEntity = new BottomItemEntity(BOTTOM_ITEM_TEXT[i],SELECT_ICON[i],UN_SELECT_ICON[i],i==1||i==3, BOTTOM_ITEM_TAG[i]);

            mGlobalBottomItems.add(bottomItemEntity);
        }
        return mGlobalBottomItems ;
    }


    @Override
    public CharSequence getText() {
        return mText;
    }

    @Override
    public int getSelectIcon() {
        return mSelectIcon;
    }

    @Override
    public int getUnSelectIcon() {
        return mUnSelectIcon;
    }

    @Override
    public String getSelectImageUrl() {
        return mSelectImageUrl;
    }

    @Override
    public String getUnSelectImageUrl() {
        return mUnSelectImageUrl;
    }

    @Override
    public boolean checkLogin() {
        return mCheckLogin;
    }

    @Override
    public String getItemTag() {
        return mItemTag;
    }
}
