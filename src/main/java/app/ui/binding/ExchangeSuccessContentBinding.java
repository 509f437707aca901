package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class ExchangeSuccessContentBinding extends e8_2 {
    public final View titleBinding;
    public final View subtitleBinding;

    public ExchangeSuccessContentBinding(Object bindingComponent, View root, View titleBinding, View subtitleBinding) {
        super(root, 0, bindingComponent);
        this.titleBinding = titleBinding;
        this.subtitleBinding = subtitleBinding;
    }
}
