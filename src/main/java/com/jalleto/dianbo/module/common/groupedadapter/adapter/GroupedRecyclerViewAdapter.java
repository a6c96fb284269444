/*
 * Turns a list of groups into flat RecyclerView positions. Each group takes an optional header
 * row, its children and an optional footer row, in that order. Subclasses supply the counts,
 * layouts and binding. The adapter works out, for any position, which group it belongs to, what
 * kind of row it is and which child it is, by summing group sizes from the start. No row positions
 * are cached, so every lookup walks the groups from the first one and always reflects the
 * subclass's current data.
 */
package com.jalleto.dianbo.module.common.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.groupedadapter.holder.BaseViewHolder;

/**
 * List made of groups: each group is an optional header, its children and an optional footer,
 * one after the other. Subclasses tell the counts and layouts and bind each kind of row.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * These values are returned as view types and passed back unchanged to the layout getters.
     * Each group of a kind therefore shares one view type and one layout, whatever its group.
     */
    public static final int TYPE_HEADER = 0x0FFF0001;
    public static final int TYPE_FOOTER = 0x0FFF0002;
    public static final int TYPE_CHILD = 0x0FFF0003;

    protected Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /**
     * Number of rows of the group: header, children and footer.
     */
    public int countGroupItem(int groupPosition) {
        // For example, a group with a header, two children and a footer counts 1 + 2 + 1 = 4 rows.
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition)
                + (hasFooter(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    /**
     * The group of the row at this adapter position, or -1 when there is none.
     */
    public int getGroupPositionForPosition(int position) {
        // Adds up group sizes until the running end passes the position. With group sizes 4 and 3,
        // position 5 fails 5 < 4 but passes 5 < 7, so it belongs to group 1. A position at or past
        // getItemCount finds no group and gets -1.
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            start += countGroupItem(i);
            if (position < start) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The adapter position of the group's header (or first row).
     */
    public int getPositionForGroupHeader(int groupPosition) {
        int position = 0;
        // Sums the sizes of the groups before it. A groupPosition past the last group stops at the
        // group count and returns the total row count.
        for (int i = 0; i < groupPosition && i < getGroupCount(); i++) {
            position += countGroupItem(i);
        }
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        int group = getGroupPositionForPosition(position);
        // This is the row's offset inside its group. With sizes 4 and 3, position 5 in group 1,
        // which starts at 4, gets rel 1.
        int rel = position - getPositionForGroupHeader(group);
        if (hasHeader(group)) {
            if (rel == 0) {
                return TYPE_HEADER;
            }
            // Once the header is skipped, rel counts from the first child. Any rel past the
            // children can only be the footer, because countGroupItem counts a footer row only
            // when hasFooter is true.
            rel--;
        }
        return rel < getChildrenCount(group) ? TYPE_CHILD : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All headers inflate the layout from getHeaderLayout(TYPE_HEADER), and footers and
        // children work the same way.
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int group = getGroupPositionForPosition(position);
        int rel = position - getPositionForGroupHeader(group);
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, group);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, group);
        } else {
            // Turns the row offset into a child index by dropping the header row. For group 1
            // without a header, rel 1 becomes child 1.
            onBindChildViewHolder(holder, group, hasHeader(group) ? rel - 1 : rel);
        }
    }
}
