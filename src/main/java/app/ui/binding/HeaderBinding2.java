package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class HeaderBinding2 extends ViewDataBinding {
    public final ImageView iconView;

    public HeaderBinding2(Object bindingComponent, View root, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
    }
}
