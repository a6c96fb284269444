/*
 * Builds a row of equal-width items from the entities, each an icon frame (icon plus a hidden
 * badge) above a label. mEntities and mItems are kept in the same order, so one index finds both
 * an item's data and its view. Taps are only reported to the listener. The checked item changes
 * only through updateBottomItemCheckByItemTag, which stores the index and repaints icons and label
 * colours. Badge and check calls find their item by a linear search over the entities' tags.
 */
package com.jalleto.dianbo.module.common.views.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.views.bottombar.listener.OnBottomBarEntity;
import com.jalleto.dianbo.module.common.views.bottombar.listener.OnBottomBarSelectListener;
import com.jalleto.dianbo.module.common.views.bottombar.weight.BadgeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom bar: one item per entity (icon, text, badge). A tap only reports the
 * item to the listener; which item shows checked is set with updateBottomItemCheckByItemTag, so
 * an item that needs login stays unchecked until the user is in.
 */
public class BottomBarLayout extends LinearLayout {
    private final List<OnBottomBarEntity> mEntities = new ArrayList<>();
    private final List<View> mItems = new ArrayList<>();
    private OnBottomBarSelectListener mListener;
    /**
     * Stays -1 until a tag is checked, so at first no item shows checked and any tap is reported
     * as a new selection with an old index of -1.
     */
    private int mCheckedIndex = -1;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setBottomBarSelectListener(OnBottomBarSelectListener listener) {
        mListener = listener;
    }

    public void setTabEntity(List<OnBottomBarEntity> entities) {
        // Clears the views and both lists first, so calling this again replaces the bar. The
        // checked index is kept, so the item at that position shows checked in the new bar.
        removeAllViews();
        mEntities.clear();
        mItems.clear();
        mEntities.addAll(entities);
        for (int i = 0; i < entities.size(); i++) {
            View item = createItem(entities.get(i));
            // Each click lambda keeps its own copy of the loop index.
            final int index = i;
            item.setOnClickListener(v -> onItemClick(index));
            // A width of 0 with weight 1 gives every item an equal share of the bar's width.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mItems.add(item);
        }
        updateItems();
    }

    private View createItem(OnBottomBarEntity entity) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setTag(entity.getItemTag());
        // The child order built here, icon frame first and label second, with the icon first and
        // the badge second inside the frame, is what updateItems and badgeOf look up by position.
        FrameLayout iconFrame = new FrameLayout(getContext());
        ImageView icon = new ImageView(getContext());
        int size = dp(24);
        iconFrame.addView(icon, new FrameLayout.LayoutParams(size, size));
        BadgeView badge = new BadgeView(getContext());
        badge.setVisibility(GONE);
        // The badge is an 8 dp square over the icon's top end corner, hidden until
        // showBadgePointByItemTag is called.
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.END | Gravity.TOP);
        iconFrame.addView(badge, badgeParams);
        item.addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(getContext());
        text.setText(entity.getText());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        item.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return item;
    }

    private void onItemClick(int index) {
        // Without a listener a tap does nothing; the bar never checks an item by itself.
        if (mListener == null) {
            return;
        }
        String tag = mEntities.get(index).getItemTag();
        // A tap on the item already checked is reported as a repeat, with the same value as both
        // index and old index.
        if (index == mCheckedIndex) {
            mListener.onBottomBarSelectRepeat(index, mCheckedIndex, tag);
        } else {
            mListener.onBottomBarSelect(index, mCheckedIndex, tag);
        }
    }

    public void updateBottomItemCheckByItemTag(String tag) {
        // An unknown tag leaves the checked item as it was.
        int index = indexOf(tag);
        if (index >= 0) {
            mCheckedIndex = index;
            updateItems();
        }
    }

    public void showBadgePointByItemTag(String tag) {
        BadgeView badge = badgeOf(tag);
        if (badge != null) {
            // The badge is shown only through BadgeView's own method; hideBadgeView hides it again
            // by setting it GONE.
            badge.showBadgePoint();
        }
    }

    public void hideBadgeView(String tag) {
        BadgeView badge = badgeOf(tag);
        if (badge != null) {
            badge.setVisibility(GONE);
        }
    }

    private BadgeView badgeOf(String tag) {
        int index = indexOf(tag);
        // Walks the layout that createItem builds: child 0 of the item is the icon frame, and
        // child 1 of that frame is the badge. An unknown tag gives null, and the callers then do
        // nothing.
        return index < 0 ? null : (BadgeView) ((FrameLayout) ((LinearLayout) mItems.get(index)).getChildAt(0)).getChildAt(1);
    }

    private int indexOf(String tag) {
        for (int i = 0; i < mEntities.size(); i++) {
            // Calls equals on each entity's tag, and with duplicate tags the first match wins.
            if (mEntities.get(i).getItemTag().equals(tag)) {
                return i;
            }
        }
        return -1;
    }

    private void updateItems() {
        for (int i = 0; i < mItems.size(); i++) {
            boolean checked = i == mCheckedIndex;
            LinearLayout item = (LinearLayout) mItems.get(i);
            OnBottomBarEntity entity = mEntities.get(i);
            ImageView icon = (ImageView) ((FrameLayout) item.getChildAt(0)).getChildAt(0);
            // Switches each item between the entity's two icon resources and the two label
            // colours. The item's selected state is set to match.
            icon.setImageResource(checked ? entity.getSelectIcon() : entity.getUnSelectIcon());
            ((TextView) item.getChildAt(1)).setTextColor(ContextCompat.getColor(getContext(),
                    checked ? R.color.main_tab_text_select : R.color.main_tab_text_normal));
            item.setSelected(checked);
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; for example, 24 dp at density 2.75 gives 66 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
