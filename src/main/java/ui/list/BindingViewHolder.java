package ui.list;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView ViewHolder that carries a data binding. */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null after construction; it must be assigned before any binding code reads it.
     */
    public ViewDataBinding binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
    }
}
