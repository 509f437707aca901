package com.netease.nim.base.common.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter of items of several view types, loaded a page at a time: older pages go in front,
 * newer ones at the end.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {
    protected final List<T> data;
    private RecyclerView recyclerView;

    protected BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        this.data = data != null ? data : new ArrayList<T>();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        super.onAttachedToRecyclerView(view);
        recyclerView = view;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Replaces all items. */
    public void setNewData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** A page of older items, put in front. */
    public void fetchMoreComplete(Collection<T> older) {
        if (older == null || older.isEmpty()) {
            return;
        }
        data.addAll(0, older);
        notifyItemRangeInserted(0, older.size());
    }

    /** A page of newer items, put at the end. */
    public void loadMoreComplete(Collection<T> newer) {
        if (newer == null || newer.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(newer);
        notifyItemRangeInserted(start, newer.size());
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void remove(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }
}
