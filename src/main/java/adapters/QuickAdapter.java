package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * A one-layout list adapter over the list library's adapter: rows of any item type in
 * QuickViewHolders, the context of the list they sit in, a child-click listener that may be set
 * as a field, and replacing the last row.
 */
public abstract class QuickAdapter extends BaseQuickAdapter<Object, QuickViewHolder> {

    /** A tap on a row's child view (one registered through the holder's addOnClickListener). */
    public interface OnItemChildClickListener {
        void onItemChildClick(QuickAdapter adapter, View view, int position);
    }

    /** The context of the list the rows were created in (null before the first row). */
    public Context context;

    /** Hears the rows' child clicks; null for none. */
    public OnItemChildClickListener onItemChildClickListener;

    public QuickAdapter(@LayoutRes int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
        setOnItemChildClickListener((adapter, view, position) -> {
            OnItemChildClickListener listener = onItemChildClickListener;
            if (listener != null) {
                listener.onItemChildClick(this, view, position);
            }
        });
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Binds one row in the shrunk form of the list library's adapter (fha.u_2's bs), for rows
     * written in that form (app.ui.GameCategoryAdapter); binds nothing unless overridden.
     */
    public void bs(fha.dq_2 helper, Object item) {
    }

    /** Hands the row to bs; adapters that bind in convert override this. */
    @Override
    protected void convert(QuickViewHolder helper, Object item) {
        bs(helper, item);
    }

    /**
     * setNewData for rows of a narrower item type (the game category list's GameDetail list): a
     * list is kept as it is, as the library keeps the list it is given; other collections copied.
     */
    @SuppressWarnings("unchecked")
    public void setNewData(@Nullable java.util.Collection<?> data) {
        setNewData(data == null || data instanceof List ? (List<Object>) data : new java.util.ArrayList<Object>(data));
    }

    /** Puts item in place of the last row (an empty list takes it as its only row). */
    public void replaceLast(Object item) {
        List<Object> data = getData();
        if (data.isEmpty()) {
            addData(item);
            return;
        }
        int last = data.size() - 1;
        data.set(last, item);
        notifyItemChanged(last + getHeaderLayoutCount());
    }
}
