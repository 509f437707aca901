package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class PayItemIncludeBinding extends ViewDataBinding {
    public final TextView subtitleText;
    public final PaySubmitButtonBinding submitBinding;
    public final PayItemIconBinding iconBinding;
    public final PayItemListBinding listBinding;
    public final PayItemTitleBinding titleBinding;

    public PayItemIncludeBinding(Object bindingComponent, View root, TextView subtitleText, PaySubmitButtonBinding submitBinding, PayItemIconBinding iconBinding, PayItemListBinding listBinding, PayItemTitleBinding titleBinding) {
        super(bindingComponent, root, 0);
        this.subtitleText = subtitleText;
        this.submitBinding = submitBinding;
        this.iconBinding = iconBinding;
        this.listBinding = listBinding;
        this.titleBinding = titleBinding;
    }
}
