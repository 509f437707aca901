package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * A list of one row layout on the list library's adapter, under the names the language and live
 * wall lists use: context (the list's context, known once the first row is made), data (the
 * items shown) and n (shows a new list).
 */
public abstract class SimpleItemAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected Context context;
    protected List<T> data;

    public SimpleItemAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        this.data = mData;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void setNewData(List<T> newData) {
        super.setNewData(newData);
        this.data = mData;
    }

    /** Shows [items] in place of the current list ({@link #setNewData}). */
    public void n(List<T> items) {
        setNewData(items);
    }
}
