package app.ui.binding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of the layout PayItemIncludeBinding includes as its submitBinding: the one view the including
 * bindings read from it (button).
 */
public abstract class PaySubmitButtonBinding extends e8_2 {
    public final Button button;

    public PaySubmitButtonBinding(Object bindingComponent, View root, Button button) {
        super(root, 0, bindingComponent);
        this.button = button;
    }
}
