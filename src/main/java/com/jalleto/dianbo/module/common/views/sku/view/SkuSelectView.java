/*
 * Builds the choice panel from a flat sku list and keeps the pick state and the views in step.
 * setSkuList derives the attribute keys and their distinct values, adds a title and a FlowLayout
 * row of value views for each key, and clears every pick. A click goes through onValueClick: it
 * updates mSelected, refreshStates then derives the selected and enabled flags of every value
 * view, and only after that is the listener told. mSelected holds an entry for each key, null
 * while that row is open, and findSelectedSku relies on this to tell whether every row is picked.
 */
package com.jalleto.dianbo.module.common.views.sku.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalleto.dianbo.module.common.views.flowlayout.FlowLayout;
import com.jalleto.dianbo.module.common.views.sku.listener.OnSkuListener;
import com.jalleto.dianbo.module.common.views.sku.model.SkuAttributeModel;
import com.jalleto.dianbo.module.common.views.sku.model.SkuSelectModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Attribute choice of a product's skus: one row of values per attribute key (such as colour and
 * size), in the order of the first sku's attributes. A value can be picked only when some sku
 * in stock has it together with the values already picked in the other rows; picking it again
 * unpicks it. The listener hears each pick, unpick, and the sku once every row is picked.
 */
public class SkuSelectView extends LinearLayout {

    /**
     * Replaced, not copied, by setSkuList, so the panel reads the caller's list, including each
     * sku's stock number at every refresh.
     */
    private List<SkuSelectModel> mSkuList = new ArrayList<>();
    /**
     * Keys in order of first appearance across all skus; this order sets both the rows on screen
     * and the answer of getFirstUnSelectAttr.
     */
    private final List<String> mKeys = new ArrayList<>();
    /**
     * Value views of each key, in the same order as that key's distinct values; refreshStates
     * reads the value back from each view's text.
     */
    private final Map<String, List<TextView>> mValueViews = new LinkedHashMap<>();
    /** picked value per key; null when the row is open */
    private final Map<String, String> mSelected = new LinkedHashMap<>();
    /**
     * May stay null; every notification checks it first.
     */
    private OnSkuListener mListener;

    public SkuSelectView(Context context) {
        this(context, null);
    }

    public SkuSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setListener(OnSkuListener listener) {
        mListener = listener;
    }

    /**
     * Rebuilds everything from scratch, so any earlier pick is lost; a null list gives an empty
     * panel with no rows.
     */
    public void setSkuList(List<SkuSelectModel> skuList) {
        mSkuList = skuList == null ? new ArrayList<SkuSelectModel>() : skuList;
        removeAllViews();
        mKeys.clear();
        mValueViews.clear();
        mSelected.clear();
        // Distinct values per key in first-seen order, e.g. skus (Red,S), (Red,M), (Blue,S) give
        // colour [Red, Blue] and size [S, M].
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (SkuSelectModel sku : mSkuList) {
            for (SkuAttributeModel attr : sku.getAttributes()) {
                List<String> list = values.get(attr.getKey());
                if (list == null) {
                    list = new ArrayList<>();
                    values.put(attr.getKey(), list);
                    mKeys.add(attr.getKey());
                }
                if (!list.contains(attr.getValue())) {
                    list.add(attr.getValue());
                }
            }
        }
        float density = getResources().getDisplayMetrics().density;
        for (final String key : mKeys) {
            // Every key starts with an explicit null, which findSelectedSku needs for its
            // containsValue(null) check.
            mSelected.put(key, null);
            TextView title = new TextView(getContext());
            title.setText(key);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setTextColor(0xFF333333);
            title.setPadding(0, (int) (12 * density), 0, (int) (6 * density));
            addView(title);
            FlowLayout row = new FlowLayout(getContext());
            List<TextView> views = new ArrayList<>();
            for (final String value : values.get(key)) {
                TextView valueView = createValueView(value, density);
                // The lambda captures key and value, so a click does not depend on the text shown
                // in the view.
                valueView.setOnClickListener(v -> onValueClick(key, value));
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, (int) (4 * density), (int) (10 * density), (int) (4 * density));
                row.addView(valueView, lp);
                views.add(valueView);
            }
            mValueViews.put(key, views);
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Disables any value that no in-stock sku carries, before the user has picked anything.
        refreshStates();
    }

    private TextView createValueView(String value, float density) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int h = (int) (12 * density);
        int v = (int) (5 * density);
        view.setPadding(h, v, h, v);
        // The first state set that matches wins, so disabled is checked before selected, and the
        // empty set, which matches everything, must come last.
        view.setTextColor(new ColorStateList(new int[][]{
                {-android.R.attr.state_enabled}, {android.R.attr.state_selected}, {}},
                new int[]{0xFFBBBBBB, 0xFFFF3B30, 0xFF333333}));
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_selected}, shape(0xFFFFEDEC, 0xFFFF3B30, density));
        // An empty state set is the fallback for any state, so it has to be added after the
        // selected state.
        bg.addState(new int[]{}, shape(0xFFF5F5F5, 0xFFF5F5F5, density));
        view.setBackground(bg);
        return view;
    }

    private static GradientDrawable shape(int fill, int stroke, float density) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fill);
        // The stroke is one dp truncated to whole pixels, e.g. density 2.75 gives 2 px.
        d.setStroke((int) density, stroke);
        d.setCornerRadius(4 * density);
        return d;
    }

    /**
     * Tapping the value already picked clears the row; tapping another value of the same row
     * replaces the earlier pick.
     */
    private void onValueClick(String key, String value) {
        if (value.equals(mSelected.get(key))) {
            mSelected.put(key, null);
            refreshStates();
            if (mListener != null) {
                mListener.onUnselected(attribute(key, value));
            }
            return;
        }
        mSelected.put(key, value);
        refreshStates();
        notifySelection(attribute(key, value));
    }

    /**
     * Once a pick completes every row and some sku carries all the picks, the listener gets
     * onSkuSelected instead of onSelect.
     */
    private void notifySelection(SkuAttributeModel picked) {
        if (mListener == null) {
            return;
        }
        SkuSelectModel sku = findSelectedSku();
        if (sku != null) {
            mListener.onSkuSelected(sku);
        } else {
            mListener.onSelect(picked);
        }
    }

    /**
     * The picked attribute, with the image of the first sku that has it.
     */
    private SkuAttributeModel attribute(String key, String value) {
        // Stock is not checked here, so the image can come from a sku that is sold out.
        SkuAttributeModel model = new SkuAttributeModel(key, value);
        for (SkuSelectModel sku : mSkuList) {
            if (value.equals(valueOf(sku, key))) {
                model.setGoodsImageUrl(sku.getImgUrl());
                break;
            }
        }
        return model;
    }

    /**
     * Returns the first attribute with that key, or null when the sku lacks the key.
     */
    private static String valueOf(SkuSelectModel sku, String key) {
        for (SkuAttributeModel attr : sku.getAttributes()) {
            if (key.equals(attr.getKey())) {
                return attr.getValue();
            }
        }
        return null;
    }

    /**
     * True when the sku is in stock and has every picked value, the row of exceptKey aside.
     */
    private boolean matches(SkuSelectModel sku, String exceptKey) {
        // A stock of 0 or below never matches, whatever values the sku carries.
        if (sku.getStockNum() <= 0) {
            return false;
        }
        for (Map.Entry<String, String> e : mSelected.entrySet()) {
            if (e.getValue() != null && !e.getKey().equals(exceptKey) && !e.getValue().equals(valueOf(sku, e.getKey()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Example with colour Red and size S picked, checking Blue: the colour row is excepted, so
     * Blue stays enabled if (Blue,S) is in stock, and the user can switch colour without clearing
     * it first.
     */
    private void refreshStates() {
        for (String key : mKeys) {
            for (TextView view : mValueViews.get(key)) {
                String value = view.getText().toString();
                boolean selected = value.equals(mSelected.get(key));
                boolean available = false;
                for (SkuSelectModel sku : mSkuList) {
                    if (value.equals(valueOf(sku, key)) && matches(sku, key)) {
                        available = true;
                        break;
                    }
                }
                view.setSelected(selected);
                // A picked value stays enabled even when no in-stock sku matches (e.g. after
                // setSelectedSku with a sold-out sku), so it can still be tapped to unpick it.
                view.setEnabled(available || selected);
            }
        }
    }

    private SkuSelectModel findSelectedSku() {
        // Returns null while any row is open, or when there are no keys at all.
        if (mKeys.isEmpty() || mSelected.containsValue(null)) {
            return null;
        }
        for (SkuSelectModel sku : mSkuList) {
            boolean all = true;
            for (String key : mKeys) {
                // get(key) is non-null here because of the containsValue check above; stock is not
                // checked, so a complete pick can return a sold-out sku.
                if (!mSelected.get(key).equals(valueOf(sku, key))) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return sku;
            }
        }
        return null;
    }

    /**
     * Picks the values of this sku (without telling the listener of each row).
     */
    public void setSelectedSku(SkuSelectModel sku) {
        // A null sku leaves the current picks unchanged.
        if (sku == null) {
            return;
        }
        for (String key : mKeys) {
            // A key the sku lacks becomes null, which leaves that row open, so no sku is reported.
            mSelected.put(key, valueOf(sku, key));
        }
        refreshStates();
        if (mListener != null && findSelectedSku() != null) {
            mListener.onSkuSelected(findSelectedSku());
        }
    }

    /**
     * The attributes of the chosen sku; empty while some row is open.
     */
    public List<SkuAttributeModel> getSelectSkuAttr() {
        SkuSelectModel sku = findSelectedSku();
        // Returns the sku's own attribute list, not a copy.
        return sku == null ? new ArrayList<SkuAttributeModel>() : sku.getAttributes();
    }

    /**
     * The key of the first row still open, or "" when all are picked.
     */
    public String getFirstUnSelectAttr() {
        for (String key : mKeys) {
            if (mSelected.get(key) == null) {
                return key;
            }
        }
        return "";
    }

    public String getFirstUnelectedAttributeName() {
        // Same result as getFirstUnSelectAttr.
        return getFirstUnSelectAttr();
    }

    /**
     * True when the product has more than one sku to choose from.
     */
    public boolean moreSku() {
        // Counts skus, not values: two skus that differ only in stock still count as more than
        // one.
        return mSkuList.size() > 1;
    }

    /**
     * With a single sku, picks it.
     */
    public void oneSkuDefaultSelect() {
        if (mSkuList.size() == 1) {
            // Goes through setSelectedSku, so the listener hears onSkuSelected when the single sku
            // carries every key.
            setSelectedSku(mSkuList.get(0));
        }
    }

    /**
     * Unpicks every row.
     */
    public void resetSelectSkuList() {
        // The listener is not told; only the views are refreshed.
        for (String key : mKeys) {
            mSelected.put(key, null);
        }
        refreshStates();
    }
}
