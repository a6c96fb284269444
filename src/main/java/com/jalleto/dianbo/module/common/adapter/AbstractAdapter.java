/*
 * Base for ListView adapters that keeps a context, a list, and an inflater built from that
 * context, and answers count, item and id queries from the list. Subclasses supply getView. The
 * list is held by reference, and replacing it does not notify the view.
 */
package com.jalleto.dianbo.module.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

/**
 * 通用ListView适配器父类
 */
public abstract class AbstractAdapter<T> extends android.widget.BaseAdapter {
    protected Context context;
    protected List<T> data;
    protected LayoutInflater inflater;
    public AbstractAdapter(Context context, List<T> data) {
        super();
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows as empty.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data != null ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public List<T> getListData() {
        return data;
    }

    /**
     * Only swaps the list; the caller must call notifyDataSetChanged for the view to redraw.
     */
    public void setListData(List<T> data) {
        this.data = data;
    }
}
