/*
 * RecyclerView ListAdapter base that keeps its own list beside the differ. refresh sets that list
 * and passes it to submitList. remove, loadMore, update and clear then edit that same list in
 * place and send fine-grained notifications. data is null until refresh is called, so refresh must
 * come first.
 */
package com.jalleto.dianbo.module.common.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    protected List<T> data;

    protected BaseAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public void remove(int index) {
        if (index == -1) {
            return;
        }
        // Only indices inside the list are removed; -1 returns early above and larger indices are
        // ignored.
        if (data.size() - 1 >= index) {
            data.remove(index);
            notifyItemRemoved(index);
            // Sends a full refresh when this removal left the list empty.
            compatibilityDataSizeChanged(0);
            // Rebinds the rows after the removed one, since their positions shifted; removing
            // index 2 of 5 leaves 4 and rebinds 2 and 3.
            notifyItemRangeChanged(index, data.size()-index);
        }
    }

    public void refresh(List<T> datas) {
        this.data = datas;
        submitList(this.data);
    }

    public void loadMore(T value) {
        data.add(value);
        notifyItemInserted(data.size() - 1);
        // A size of 1 means the list was empty before, so a full refresh is also sent.
        compatibilityDataSizeChanged(1);
    }

    /**
     * 数据量等于给定值时（例如从空列表开始添加），整体刷新列表
     */
    private void compatibilityDataSizeChanged(int size) {
        if (data.size() == size) {
            notifyDataSetChanged();
        }
    }

    public void loadMore(List<T> datas) {
        data.addAll(datas);
        // The range starts at the old size: adding 3 to 5 items gives 8, inserted from 5.
        notifyItemRangeInserted(data.size() - datas.size(), datas.size());
        // Equal sizes mean the list was empty before, so a full refresh follows.
        compatibilityDataSizeChanged(datas.size());
    }

    public void update(int index, T value) {
        if (index == -1 || index > data.size() - 1) {
            return;
        }
        data.set(index, value);
        notifyItemChanged(index);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return data;
    }
}
