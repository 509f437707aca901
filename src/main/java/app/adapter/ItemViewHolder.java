package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

/** Row holder of the single-layout lists (SimpleItemAdapter): the app's list holder under this name. */
public class ItemViewHolder extends BaseViewHolder {
    public ItemViewHolder(@NonNull View view) {
        super(view);
    }
}
