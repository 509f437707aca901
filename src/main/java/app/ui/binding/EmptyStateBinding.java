package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
    public final TextView emptyText;

    public EmptyStateBinding(Object bindingComponent, View root, TextView emptyText) {
        super(bindingComponent, root, 0);
        this.emptyText = emptyText;
    }

    /** The tip the including list shows while it is empty, put in emptyText (where the layout has one). */
    public void setEmptyTip(String emptyTip) {
        if (emptyText != null) {
            emptyText.setText(emptyTip);
        }
    }
}
