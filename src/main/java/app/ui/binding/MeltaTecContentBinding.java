package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (EnterMeltaTecBaseBinding: the root layout and the title of its
 * header include, which its one binding ViewBinding388 maps).
 */
public abstract class MeltaTecContentBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ComponentPartPw headerBinding;

    public MeltaTecContentBinding(Object bindingComponent, View root, LinearLayout rootLayout, ComponentPartPw headerBinding) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
    }

    /**
     * The setter EnterMeltaTecDialogBinding hands its car on by. The included layout's bindings bind no variables, so it changes
     * nothing.
     */
    public void setCar(Object value) {
    }
}
