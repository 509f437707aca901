package app.ui.binding;

import android.widget.ImageView;
import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class EggTicketBinding extends ViewDataBinding {
    public final ImageView ticketIcon;

    public EggTicketBinding(Object bindingComponent, View root, ImageView ticketIcon) {
        super(bindingComponent, root, 0);
        this.ticketIcon = ticketIcon;
    }
}
