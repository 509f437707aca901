package app.ui.binding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of the layout PayItemIncludeBinding includes as its submitBinding: the one view the including
 * bindings read from it (button).
 */
public abstract class PaySubmitButtonBinding extends ViewDataBinding {
    public final Button button;

    public PaySubmitButtonBinding(Object bindingComponent, View root, Button button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }
}
