package app.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import adapter.CallRoomEvent;

/**
 * List adapter with several row kinds: each item names its kind through CallRoomEvent.getItemType,
 * and addItemType gives the layout of each kind. T is the item type (the tool and wall adapters name
 * theirs; the others use it raw).
 */
public abstract class BaseProductAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseProductAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /** The context of the list the rows were created in, under the name the wall adapters read it by. */
    protected Context context;

    /** The context of the list the rows were created in (null before the first row). */
    public Context getContext() {
        return mContext;
    }

    /** The row click listener, under the name the lab settings screen sets it by. */
    public void setItemListener(@Nullable OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public OnItemClickListener getItemListener() {
        return getOnItemClickListener();
    }

    /** Rows of kind type are inflated from layoutResId. */
    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    /** {@link #addItemType} under the name the lab settings list calls. */
    protected void addItemLayout(int type, @LayoutRes int layoutResId) {
        addItemType(type, layoutResId);
    }

    /** The item's own kind; 0 for an item that names none. */
    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        return item instanceof CallRoomEvent ? ((CallRoomEvent) item).getItemType() : 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The base class inflates mLayoutResId: it is pointed at this kind's layout for the call.
        context = parent.getContext();
        int baseLayout = mLayoutResId;
        mLayoutResId = layouts.get(viewType, baseLayout);
        try {
            return super.onCreateViewHolder(parent, viewType);
        } finally {
            mLayoutResId = baseLayout;
        }
    }

    /** Rows are made as {@link baseViewHolders} (an app BaseViewHolder), the holder the party wall's convert takes. */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new baseViewHolders(view);
    }

    /** Binds a row through {@link #convert(baseViewHolders, Object)} unless the adapter binds its rows here. */
    @Override
    protected void convert(BaseViewHolder helper, T item) {
        convert((baseViewHolders) helper, (Object) item);
    }

    /** The row bind the party wall adapter writes (holder and item untyped); binds nothing by itself. */
    protected void convert(baseViewHolders helper, Object item) {
    }
}
