package adapters;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Row holder of the QuickAdapter lists: the list library's holder under this name, with the short
 * setters of its shrunk form (fha.dq_2), which rows bound in that form call.
 */
public class QuickViewHolder extends fha.dq_2 {
    public QuickViewHolder(@NonNull View view) {
        super(view);
    }
}
