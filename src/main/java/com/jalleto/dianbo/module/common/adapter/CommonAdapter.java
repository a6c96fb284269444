/*
 * ListView adapter that reuses row views through a holder kept in each view's tag. A new row is
 * built and its holder created only once. Recycled rows read the holder back, and bindViewData
 * fills it on every call.
 */
package com.jalleto.dianbo.module.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class CommonAdapter<T> extends AbstractAdapter<T>{

    public CommonAdapter(Context context, List<T> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object holder;
        if (convertView == null) {
            convertView = buildConvertView(inflater, position);
            holder = buildHolder(convertView, position);
            // The else branch reads this tag back, so the holder must be stored before the view is
            // recycled.
            convertView.setTag(holder);
        } else {
            holder = convertView.getTag();
        }
        bindViewData(holder, data, position);
        return convertView;
    }

    public abstract void bindViewData(Object holder, List<T> data, int position);

    public abstract View buildConvertView(LayoutInflater inflater, int position);

    public abstract Object buildHolder(View convertView, int position);

}
