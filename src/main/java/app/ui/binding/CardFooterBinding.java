package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class CardFooterBinding extends e8_2 {
    public final View root;

    public CardFooterBinding(Object bindingComponent, View bindingRoot, View root) {
        super(bindingRoot, 0, bindingComponent);
        this.root = root;
    }
}
