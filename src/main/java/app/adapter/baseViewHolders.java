package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

/** The row holder of the one-layout lists (SingleTypeAdapter): the app's BaseViewHolder under this name. */
public class baseViewHolders extends BaseViewHolder {
    public baseViewHolders(@NonNull View view) {
        super(view);
    }
}
