// Stands in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter (com.chad.library.adapter.base):
// a RecyclerView adapter that inflates one item layout per row and lets the subclass fill it (convert),
// shows an empty view while there is no data, and a load-more footer that asks its listener for the
// next page when it comes into view, until loadMoreEnd(); after loadMoreFail() it asks again when tapped.
package com.chad.library.adapter.base;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Rows are the data items followed by one load-more footer, or a single empty-view row when an
 * empty view is set and the data is empty. Unlike the library, there are no header or footer
 * views, so every position given to a listener or to getViewByPosition is a plain index into the
 * data. The footer asks for the next page when it is bound, through requestLoadMore.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = 0x555;
    private static final int TYPE_LOAD_MORE = 0x666;

    private static final int LOAD_MORE_IDLE = 0;
    private static final int LOAD_MORE_LOADING = 1;
    private static final int LOAD_MORE_END = 2;
    private static final int LOAD_MORE_FAIL = 3;

    private final int layoutResId;
    private List<T> data;
    private View emptyView;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener requestLoadMoreListener;
    private RecyclerView loadMoreRecyclerView;
    private int loadMoreStatus = LOAD_MORE_IDLE;

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(@Nullable List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        loadMoreStatus = LOAD_MORE_IDLE;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        // Every change, here and in the other setters, redraws all rows with notifyDataSetChanged,
        // unlike the library, whose addData signals only the inserted item range.
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.requestLoadMoreListener = listener;
        this.loadMoreRecyclerView = recyclerView;
        this.loadMoreStatus = LOAD_MORE_IDLE;
        notifyDataSetChanged();
    }

    public boolean isLoadMoreEnable() {
        return requestLoadMoreListener != null;
    }

    /** The page asked for has come in: the footer may ask for the next one. */
    public void loadMoreComplete() {
        loadMoreStatus = LOAD_MORE_IDLE;
        notifyDataSetChanged();
    }

    /** There are no more pages: the footer says so and asks no more. */
    public void loadMoreEnd() {
        loadMoreStatus = LOAD_MORE_END;
        notifyDataSetChanged();
    }

    /** The page asked for did not come: the footer says so and asks again when tapped. */
    public void loadMoreFail() {
        loadMoreStatus = LOAD_MORE_FAIL;
        notifyDataSetChanged();
    }

    /** The view viewId of the row at position, or null when that row is not laid out. */
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        if (holder == null) {
            return null;
        }
        return holder.itemView.findViewById(viewId);
    }

    void onItemChildClicked(View view, int position) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    private boolean showsEmptyView() {
        return emptyView != null && data.isEmpty();
    }

    private boolean showsLoadMore() {
        return requestLoadMoreListener != null && !data.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return 1;
        }
        return data.size() + (showsLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return TYPE_EMPTY;
        }
        return position < data.size() ? TYPE_ITEM : TYPE_LOAD_MORE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view = container;
        } else if (viewType == TYPE_LOAD_MORE) {
            TextView footer = new TextView(parent.getContext());
            footer.setGravity(Gravity.CENTER);
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setTextColor(0xFF999999);
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = footer;
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        }
        // Always a plain BaseViewHolder, whatever K is, unlike the library, which builds an
        // instance of the subclass's holder type; a subclass that declares its own holder class
        // gets a BaseViewHolder here.
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        holder.adapter = this;
        int type = holder.getItemViewType();
        if (type == TYPE_EMPTY) {
            FrameLayout container = (FrameLayout) holder.itemView;
            if (emptyView.getParent() != container) {
                if (emptyView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                container.removeAllViews();
                container.addView(emptyView);
            }
        } else if (type == TYPE_LOAD_MORE) {
            TextView footer = (TextView) holder.itemView;
            footer.setOnClickListener(null);
            if (loadMoreStatus == LOAD_MORE_END) {
                footer.setText("没有更多数据");
            } else if (loadMoreStatus == LOAD_MORE_FAIL) {
                footer.setText("加载失败，点击重试");
                footer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadMoreComplete();
                    }
                });
            } else {
                footer.setText("正在加载中...");
                if (loadMoreStatus == LOAD_MORE_IDLE) {
                    loadMoreStatus = LOAD_MORE_LOADING;
                    requestLoadMore();
                }
            }
        } else {
            convert(holder, data.get(position));
        }
    }

    /** Asked after the current layout pass, so the listener may change the data at once. */
    private void requestLoadMore() {
        final RequestLoadMoreListener listener = requestLoadMoreListener;
        Runnable ask = new Runnable() {
            @Override
            public void run() {
                listener.onLoadMoreRequested();
            }
        };
        if (loadMoreRecyclerView != null) {
            loadMoreRecyclerView.post(ask);
        } else {
            ask.run();
        }
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
