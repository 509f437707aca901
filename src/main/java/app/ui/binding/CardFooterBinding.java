package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class CardFooterBinding extends ViewDataBinding {
    public final View root;

    public CardFooterBinding(Object bindingComponent, View bindingRoot, View root) {
        super(bindingComponent, bindingRoot, 0);
        this.root = root;
    }
}
