package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class MeltaTecContentBinding extends e8_2 {
    public final View headerBinding;

    public MeltaTecContentBinding(Object bindingComponent, View root, View headerBinding) {
        super(root, 0, bindingComponent);
        this.headerBinding = headerBinding;
    }

    /**
     * The setter EnterMeltaTecDialogBinding hands its car on by. The included layout's bindings bind no variables, so it changes
     * nothing.
     */
    public void setCar(Object value) {
    }
}
