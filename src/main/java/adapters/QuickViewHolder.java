package adapters;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

/** Row holder of the QuickAdapter lists: the list library's holder under this name. */
public class QuickViewHolder extends BaseViewHolder {
    public QuickViewHolder(@NonNull View view) {
        super(view);
    }
}
