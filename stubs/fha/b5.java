/*
 * Stand-in for the obfuscated form of BaseRecyclerViewAdapterHelper's BaseMultiItemQuickAdapter
 * (2.x) that the app calls as fha.b5: a u_2 whose rows take the layout registered for their item
 * type with eG(type, layout). An item's type is its itemType when it is an adapter.CallRoomEvent,
 * else 0.
 */
package fha;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import adapter.CallRoomEvent;

import java.util.List;

public abstract class b5<T, K extends dq_2> extends u_2<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public b5(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /** Registers the layout of the rows of this item type. */
    public void eG(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = getItem(position);
        return item instanceof CallRoomEvent ? ((CallRoomEvent) item).getItemType() : 0;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType, mLayoutResId);
    }
}
