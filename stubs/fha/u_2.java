/*
 * Stand-in for the obfuscated form of BaseRecyclerViewAdapterHelper's BaseQuickAdapter (2.x) that
 * the app calls as fha.u_2. It is the replacement adapter in com.chad.library.adapter.base: rows
 * are bound through bs, the context and the list are also exposed as eG and ha, and cY takes row
 * clicks beside the OnItemClickListener. The listener types extend the replacement's.
 */
package fha;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collection;
import java.util.List;

public abstract class u_2<T, K extends dq_2> extends BaseQuickAdapter<T, K> {

    /** Row click listener. */
    public interface u_3 extends BaseQuickAdapter.OnItemClickListener {
        void a7(u_2 adapter, View view, int position);

        @Override
        default void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            a7((u_2) adapter, view, position);
        }
    }

    /** Child view click listener (the ids given to dq_2.b5). */
    public interface cx extends BaseQuickAdapter.OnItemChildClickListener {
        void fn(u_2 adapter, View view, int position);

        @Override
        default void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            fn((u_2) adapter, view, position);
        }
    }

    /** Asked for the next page. */
    public interface a7_2 extends BaseQuickAdapter.RequestLoadMoreListener {
    }

    /** Context of the list, set when the first row is created. */
    public Context eG;
    /** The adapter's list (the same list as getData()). */
    public List<T> ha;
    /** Takes row clicks, besides the OnItemClickListener. */
    public u_3 cY;

    /** cY under the name the game center dialog sets its rows' click listener by. */
    public u_3 getItemListener() {
        return cY;
    }

    public void setItemListener(u_3 listener) {
        this.cY = listener;
    }

    public u_2(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        this.ha = mData;
    }

    public u_2(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one row. */
    public abstract void bs(K helper, T item);

    @Override
    protected void convert(K helper, T item) {
        bs(helper, item);
    }

    @Override
    public void setNewData(List<T> data) {
        super.setNewData(data);
        this.ha = mData;
    }

    /** Appends the items at the end of the list. */
    public void n(@NonNull Collection<? extends T> newData) {
        addData(newData);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.eG = parent.getContext();
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void dispatchItemClick(View view, int position) {
        super.dispatchItemClick(view, position);
        if (cY != null) {
            cY.a7(this, view, position);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected K createBaseViewHolder(View view) {
        Object holder = super.createBaseViewHolder(view);
        if (holder instanceof dq_2) {
            return (K) holder;
        }
        return (K) new dq_2(view);
    }
}
