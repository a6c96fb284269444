/*
 * Maps adapter positions onto an ordered layout of at most one header row, then the data rows or a
 * single empty-view row, then at most one footer row and, last, one load-more row. getItemCount
 * and getItemViewType derive that layout from the header, footer and empty containers and the data
 * list, and onCreateViewHolder and onBindViewHolder turn those types into views. The data methods
 * notify RecyclerView at positions shifted by the header count. Load-more moves from idle to
 * loading when a row near the end is bound; loadMoreComplete returns it to idle, loadMoreEnd stops
 * it, and setNewData or setOnLoadMoreListener re-arm it.
 */
package com.jalleto.dianbo.module.common.adapter.multiadapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.adapter.multiadapter.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of rows, each bound by convert() on a BaseViewHolder. Rows
 * may be preceded by header views and followed by footer views; an empty view stands in for an
 * empty list; with a load-more listener a last row asks for the next page when it comes near,
 * and shows "loading" until loadMoreComplete() or "no more" after loadMoreEnd(). Positions
 * given to the listeners are positions in getData().
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * These are the types of the fixed rows; a MultiTypeDelegate's own types must avoid these four
     * values, or isFixedViewType would treat its rows as headers, footers, empty or loading rows.
     */
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    /**
     * These are the states of mLoadMoreStatus: idle may ask for a page, loading waits for
     * loadMoreComplete, and end asks for no more.
     */
    private static final int LOAD_IDLE = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_END = 2;

    /**
     * Set from the parent on each onCreateViewHolder, so it stays null until the first holder is
     * made.
     */
    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    /**
     * The caller's list itself is kept, not a copy; it is never null, because each setter swaps
     * null for a new empty list.
     */
    protected List<T> mData;

    /**
     * All header views sit in one vertical LinearLayout that fills a single adapter row, and
     * likewise all footers; the empty view sits alone in a FrameLayout.
     */
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private MultiTypeDelegate<T> mMultiTypeDelegate;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable;
    private int mLoadMoreStatus = LOAD_IDLE;
    /**
     * How close to the end, in adapter positions, a bound row must be to ask for the next page; 1
     * means only the last row.
     */
    private int mPreLoadNumber = 1;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        // With layout id 0, row layouts must come from a MultiTypeDelegate, as getLayoutId falls
        // back to this id.
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Called only for data rows, never for header, footer, empty or loading rows.
     */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        // Returns null for a position outside the data rather than throwing.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /**
     * Replaces the rows (null clears them) and re-arms load-more.
     */
    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadMoreStatus = LOAD_IDLE;
        notifyDataSetChanged();
    }

    public void addData(@Nullable Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        // If the list was empty, the empty view may have been the only row and no load-more row
        // existed, so the whole list is refreshed instead of inserting.
        boolean wasEmpty = mData.isEmpty();
        mData.addAll(newData);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            // The first new row sits at the old size plus the header count: with 1 header and 5
            // rows, adding 3 makes the size 8, so 3 rows are inserted at 8 - 3 + 1 = 6.
            notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        }
    }

    public void remove(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        // Becoming empty can bring back the empty view and drops the load-more row, so everything
        // is refreshed.
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position + getHeaderLayoutCount());
            // Later rows shift up by one and are rebound: removing data 2 of 6 with 1 header
            // removes adapter row 3 and rebinds 5 - 2 = 3 rows from there.
            notifyItemRangeChanged(position + getHeaderLayoutCount(), mData.size() - position);
        }
    }

    /**
     * Rebinds the row at this data position.
     */
    public void notifyItemChange(int position) {
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    // ---- headers, footers, empty view ----

    public int getHeaderLayoutCount() {
        // The result is 0 or 1, because every header shares one row whatever the number of header
        // views.
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getEmptyViewCount() {
        // Needs both an empty view and no data, so it is 1 only while getLoadMoreViewCount is 0.
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty() ? 1 : 0;
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            // The container takes its context from the first header and fills the width as one
            // RecyclerView row.
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A view can have only one parent and addView throws for a view that already has one, so
        // the header leaves its old parent first.
        detach(header);
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        detach(footer);
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    /**
     * Shown in place of the rows while the list is empty (headers stay above it); null: none.
     */
    public void setEmptyView(View emptyView) {
        if (emptyView == null) {
            if (mEmptyLayout != null) {
                // Clearing the frame rather than dropping it is enough to make getEmptyViewCount
                // 0.
                mEmptyLayout.removeAllViews();
                notifyDataSetChanged();
            }
            return;
        }
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            // The empty row fills the parent in both directions, unlike header and footer rows,
            // which wrap their height.
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Only one empty view is kept; any earlier one is removed first.
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        // A null listener turns the load-more row off; either way the state returns to idle so a
        // page may be asked for again.
        mLoadMoreEnable = listener != null;
        mLoadMoreStatus = LOAD_IDLE;
        notifyDataSetChanged();
    }

    /**
     * The next page is asked for when a row this many rows before the end is bound.
     */
    public void setPreLoadNumber(int preLoadNumber) {
        // Values of 1 or less are ignored, leaving the last accepted number in place.
        if (preLoadNumber > 1) {
            mPreLoadNumber = preLoadNumber;
        }
    }

    /**
     * The page asked for has arrived; the next one may be asked for.
     */
    public void loadMoreComplete() {
        // Does nothing while there is no load-more row (no listener or no data), leaving the state
        // as it was.
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoadMoreStatus = LOAD_IDLE;
        // Rebinds the loading row so its text follows the new state.
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /**
     * There are no more pages: the last row says so and no page is asked for again.
     */
    public void loadMoreEnd() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        // Stays in end until setNewData or setOnLoadMoreListener sets it back to idle.
        mLoadMoreStatus = LOAD_END;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    private int getLoadMoreViewCount() {
        // Shown only with a listener and at least one data row, so an empty list never asks for
        // pages.
        return mLoadMoreEnable && mRequestLoadMoreListener != null && !mData.isEmpty() ? 1 : 0;
    }

    private int getLoadMoreViewPosition() {
        // This is the row after the headers, data and footer: with 1 header, 5 rows and 1 footer
        // it is 7, the last of 8 rows.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    private void autoLoadMore(int position) {
        // Also returns while loading or at the end, so each page is asked for at most once until
        // loadMoreComplete.
        if (getLoadMoreViewCount() == 0 || mLoadMoreStatus != LOAD_IDLE) {
            return;
        }
        // Positions count the whole adapter: with 8 rows and a pre-load number of 3, binding
        // position 5, 6 or 7 triggers the request, while binding 4 returns here.
        if (position < getItemCount() - mPreLoadNumber) {
            return;
        }
        // The state changes before the post, so rows bound before the request runs do not post
        // again.
        mLoadMoreStatus = LOAD_LOADING;
        final RequestLoadMoreListener listener = mRequestLoadMoreListener;
        // not during the layout pass that binds the row
        new android.os.Handler(android.os.Looper.getMainLooper()).post(listener::onLoadMoreRequested);
    }

    // ---- listeners ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Nullable
    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---- view types ----

    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        mMultiTypeDelegate = multiTypeDelegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return mMultiTypeDelegate;
    }

    protected int getDefItemViewType(int position) {
        // Without a delegate every data row has type 0; the position here is a data index, not an
        // adapter position.
        return mMultiTypeDelegate != null ? mMultiTypeDelegate.getDefItemViewType(mData, position) : 0;
    }

    protected int getLayoutId(int viewType) {
        if (mMultiTypeDelegate != null) {
            int layout = mMultiTypeDelegate.getLayoutId(viewType);
            // A delegate's 0 means it has no layout for this type, so the adapter's own layout id
            // is used.
            if (layout != 0) {
                return layout;
            }
        }
        return mLayoutResId;
    }

    @Override
    public int getItemCount() {
        // With the empty view shown there are no data rows and no load-more row, only the headers,
        // the empty row and the footers.
        if (getEmptyViewCount() == 1) {
            return getHeaderLayoutCount() + 1 + getFooterLayoutCount();
        }
        // For example, 1 header, 5 rows, 1 footer and load-more on give 1 + 5 + 1 + 1 = 8.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int rel = position - headers;
        if (getEmptyViewCount() == 1) {
            // Only the empty row and possibly the footer row follow the headers here.
            return rel == 0 ? EMPTY_VIEW : FOOTER_VIEW;
        }
        if (rel < mData.size()) {
            return getDefItemViewType(rel);
        }
        rel -= mData.size();
        // After the data come the footer, if any, and then the loading row: with 1 header and 5
        // rows, position 6 is the footer and 7 the loading row.
        return rel < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    private boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW;
    }

    // ---- holders ----

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater of the latest parent is kept for onCreateDefViewHolder.
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case HEADER_VIEW:
                // Each of these types is backed by one shared view, so a newly created holder
                // first takes it from whatever parent holds it.
                return createBaseViewHolder(detached(mHeaderLayout));
            case FOOTER_VIEW:
                return createBaseViewHolder(detached(mFooterLayout));
            case EMPTY_VIEW:
                return createBaseViewHolder(detached(mEmptyLayout));
            case LOADING_VIEW:
                // The loading row gets a fresh view for each holder; its text is set in
                // onBindViewHolder.
                return createBaseViewHolder(createLoadMoreView(parent));
            default:
                return onCreateDefViewHolder(parent, viewType);
        }
    }

    private static View detached(View view) {
        detach(view);
        return view;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        final K holder = createBaseViewHolder(mLayoutInflater.inflate(getLayoutId(viewType), parent, false));
        // The position is read at click time, not when the holder is made, because holders get
        // rebound to other rows; a click during a pending layout gives NO_POSITION and is dropped.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                // Subtracting the header count turns the adapter position into an index into
                // getData().
                mOnItemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Without a listener this returns false, so the long press is not consumed.
            return mOnItemLongClickListener != null && position != RecyclerView.NO_POSITION
                    && mOnItemLongClickListener.onItemLongClick(this, v, position - getHeaderLayoutCount());
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // Builds a plain BaseViewHolder tied to this adapter so its child clicks reach the
        // OnItemChildClickListener; the cast to K is unchecked because of erasure.
        return (K) new BaseViewHolder(view).setAdapter(this);
    }

    private View createLoadMoreView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        // 12 density-independent pixels are converted to pixels, so at density 2.0 the padding is
        // 24.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xff999999);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // Runs for every bound position, headers and footers included, so pre-loading depends only
        // on how near the end the bound row is.
        autoLoadMore(position);
        int type = holder.getItemViewType();
        // While idle or loading this row reads as loading; only the end state shows the end text.
        if (type == LOADING_VIEW) {
            ((TextView) holder.itemView).setText(mLoadMoreStatus == LOAD_END
                    ? R.string.quick_adapter_load_end : R.string.quick_adapter_loading);
            return;
        }
        if (isFixedViewType(type)) {
            return;
        }
        // Adapter position minus headers gives the data index: with 1 header, position 3 binds
        // getData().get(2).
        convert(holder, mData.get(position - getHeaderLayoutCount()));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a grid manager that is already set when the adapter attaches gets this lookup.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Fixed rows take the full span count (3 with 3 columns); data rows keep what
                    // the previous lookup returned.
                    return isFixedViewType(getItemViewType(position)) ? grid.getSpanCount()
                            : old.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        // In a staggered grid, fixed rows are set to span every column when they appear.
        if (isFixedViewType(holder.getItemViewType())
                && holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }
}
