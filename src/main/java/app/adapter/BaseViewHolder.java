package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

/** Row holder of the app's multi-type list adapters: the list library's holder under this name. */
public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
    public BaseViewHolder(@NonNull View view) {
        super(view);
    }
}
