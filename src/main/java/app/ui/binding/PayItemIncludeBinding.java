package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class PayItemIncludeBinding extends e8_2 {
    public final TextView subtitleText;
    public final View submitBinding;
    public final View iconBinding;
    public final View listBinding;
    public final View titleBinding;

    public PayItemIncludeBinding(Object bindingComponent, View root, TextView subtitleText, View submitBinding, View iconBinding, View listBinding, View titleBinding) {
        super(root, 0, bindingComponent);
        this.subtitleText = subtitleText;
        this.submitBinding = submitBinding;
        this.iconBinding = iconBinding;
        this.listBinding = listBinding;
        this.titleBinding = titleBinding;
    }
}
