package com.jalleto.dianbo.module.common.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * QuickAdapter.java
 *
 * This adapter use a layout ressource and the BaseAdapterHelper class. It is the fastest way
 * to create your adapter for simple cases. The adapters that extend this class must implement the convert method
 * with the ViewHolder pattern used by the BaseAdapterHelper
 *
 */
public abstract class QuickAdapter<T> extends android.widget.BaseAdapter {

    private static final String TAG = "QuickAdapter";
    private final Context mContext;         // 上下文
    private final List<T> mData;            // 数据
    private final int mLayoutResId;         // 布局ID XML文件
    private boolean isBinding = false;      // 是否binding
    private boolean mDisplayIndeterminateProgress = false;

    /**
     * Constructor
     *
     * @param context  The context where the View associated with this SimpleAdapter is running
     * @param layoutResId The resource mLayoutResId for a view containing the layout parameters of a Item view
     * @param data         A List of Objects containing the data we want to put in the list (copied; may be null)
     */
    public QuickAdapter(Context context, int layoutResId, List<T> data) {
        super();
        if (null == data) {
            data = new ArrayList<>();
        }
        // Works on a private copy, so later edits to the caller's list are not shown; use the
        // notifying methods instead.
        mData = new ArrayList<>(data);
        this.mContext = context;
        this.mLayoutResId = layoutResId;
    }

    /**
     * Constructor
     *
     * @param context  The context where the View associated with this SimpleAdapter is running
     * @param layoutResId The resource mLayoutResId for a view containing the layout parameters of a Item view
     * @param data         A List of Objects containing the data we want to put in the list (copied; may be null)
     * @param isBinding    Whether the item layout is inflated through data binding
     */
    public QuickAdapter(Context context, int layoutResId, List<T> data, boolean isBinding) {
        super();
        if (null == data) {
            data = new ArrayList<>();
        }
        mData = new ArrayList<>(data);
        this.mContext = context;
        this.mLayoutResId = layoutResId;
        this.isBinding = isBinding;

    }

    /**
     * Constructor; from and to are ignored and the adapter starts with empty data.
     *
     * @param context  The context where the View associated with this SimpleAdapter is running
     * @param resource The resource mLayoutResId for a view containing the layout parameters of a Item view
     * @param from     Ignored
     * @param to       Ignored
     */
    public QuickAdapter(Context context, int resource, String[] from, Context to) {
        this(context, resource, null);
    }

    @Override
    public int getCount() {
        // One extra row for the progress footer while it is displayed, so 10 items give 11 rows.
        int extra = mDisplayIndeterminateProgress ? 1 : 0;
        return mData.size() + extra;
    }

    @Override
    public T getItem(int position) {
        // The footer position has no item, so null is returned for it.
        if (position >= mData.size()) {
            return null;
        }

        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types keep item rows and the footer apart, so ListView never hands an item view
        // to the footer or the reverse.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return (position >= mData.size()) ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (getItemViewType(position) == 0) {
            final BaseAdapterHelper helper = BaseAdapterHelper.getOrCreate(mContext, convertView, parent,
                    mLayoutResId, position, isBinding);
            // A recycled helper still holds the position it was last bound to.
            helper.setPosition(position);
            convert(helper, getItem(position));
            return helper.getView();
        } else {
            return createIndeterminateProgressView(convertView, parent);
        }
    }

    /**
     * 第一次加载 FrameLayout进度条只加载一次，防止不停的创建内存浪费，同时也节省性能
     * @param convertView
     * @param parent
     * @return
     */
    private View createIndeterminateProgressView(View convertView, ViewGroup parent) {
        // The convertView here can only be an earlier footer, since type 1 views are recycled only
        // among themselves.
        if (null == convertView) {
            FrameLayout container = new FrameLayout(mContext);
            container.setForegroundGravity(Gravity.CENTER);
            ProgressBar progress = new ProgressBar(mContext);
            container.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            convertView = container;
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // The footer row cannot be clicked or selected.
        return (position < mData.size());
    }

    protected abstract void convert(BaseAdapterHelper helper, T item);

    public void addWithNotify(T item) {
        this.mData.add(item);
        this.notifyDataSetChanged();
    }

    public void addAllWithNotify(List<T> data) {
        this.mData.addAll(data);
        this.notifyDataSetChanged();
    }

    public void update(List<T> dataSet) {
        dataSet = new ArrayList<>(dataSet);
        if (!this.mData.isEmpty()) {
            this.mData.clear();
        }
        this.mData.addAll(dataSet);
        this.notifyDataSetChanged();
    }

    public void set(T oldObject, T newObject) {
        // indexOf returns -1 for an absent object, and set(-1, ...) throws
        // IndexOutOfBoundsException.
        this.set(this.mData.indexOf(oldObject), newObject);
    }

    public void set(int index, T object) {
        this.mData.set(index, object);
        this.notifyDataSetChanged();
    }

    public void removeWhitNotify(T object) {
        // Removes only the first equal element.
        this.mData.remove(object);
        this.notifyDataSetChanged();
    }

    public void removeWhitNotify(int index) {
        this.mData.remove(index);
        this.notifyDataSetChanged();
    }

    public boolean contains(T item) {
        return this.mData.contains(item);
    }

    public void clearWithNotify() {
        this.mData.clear();
        this.notifyDataSetChanged();
    }

    public void showIndeterminateProgress(boolean display) {
        // Skips the refresh when the state does not change.
        if (display == mDisplayIndeterminateProgress) {
            return;
        }
        mDisplayIndeterminateProgress = display;
        this.notifyDataSetChanged();
    }

    public List<T> getData() {
        // This is the live list; changes made through it need notifyDataSetChanged.
        return mData;
    }
}
