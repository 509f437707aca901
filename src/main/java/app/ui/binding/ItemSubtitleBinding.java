package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class ItemSubtitleBinding extends ViewDataBinding {
    public final TextView leftText;

    public ItemSubtitleBinding(Object bindingComponent, View root, TextView leftText) {
        super(bindingComponent, root, 0);
        this.leftText = leftText;
    }
}
