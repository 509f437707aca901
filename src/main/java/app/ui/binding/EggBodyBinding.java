package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class EggBodyBinding extends e8_2 {
    public final View dividerView;

    public EggBodyBinding(Object bindingComponent, View root, View dividerView) {
        super(root, 0, bindingComponent);
        this.dividerView = dividerView;
    }
}
