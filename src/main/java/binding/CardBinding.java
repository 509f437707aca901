package binding;

import android.view.View;
import androidx.cardview.widget.CardView;

import app.ui.binding.CardBindingBase;

/**
 * Base of the bindings of a layout that other layouts include under this type: its card, which the
 * including binding hands on as a CardBindingBase (the type its base keeps it as) and which is also
 * its content view.
 */
public abstract class CardBinding extends CardBindingBase {
    public final View contentView;

    public CardBinding(Object bindingComponent, View root, CardView contentView) {
        super(bindingComponent, root, contentView);
        this.contentView = contentView;
    }
}
