/*
 * Stand-in for the list adapter of BaseRecyclerViewAdapterHelper (2.x, not served by the registry)
 * under the shrunk names the app's adapters use: bs binds a row, eG is the context, u_3 and a7_2
 * are the item and item-child click listeners. Built on the plain-named stand-in in
 * stubs/com/chad/library/adapter/base. Only the members the app calls.
 */
package fha;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class u_2<T, K extends dq_2> extends BaseQuickAdapter<T, K> {

    /** Item click listener. */
    public interface u_3 {
        void a7(u_2 adapter, View view, int position);
    }

    /** Item-child click listener (views registered with dq_2.b5). */
    public interface a7_2 {
        void a7(u_2 adapter, View view, int position);
    }

    /** The context of the list, set when the first row is created. */
    protected Context eG;

    public u_2(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public u_2(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /** Binds item to the row held by helper. */
    protected abstract void bs(K helper, T item);

    @Override
    protected final void convert(K helper, T item) {
        bs(helper, item);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        eG = parent.getContext();
        return super.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected K createBaseViewHolder(View view) {
        Object holder = super.createBaseViewHolder(view);
        // a raw subclass names no holder type: the plain holder of this library is built instead
        return holder instanceof dq_2 ? (K) holder : (K) new dq_2(view);
    }
}
