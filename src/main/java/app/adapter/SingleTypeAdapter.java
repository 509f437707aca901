package app.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * A list of one row layout whose rows are bound from untyped items (the private wall's rooms):
 * SimpleItemAdapter over Object items with {@link baseViewHolders} rows.
 */
public abstract class SingleTypeAdapter extends SimpleItemAdapter<Object, baseViewHolders> {
    public SingleTypeAdapter(@LayoutRes int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }
}
