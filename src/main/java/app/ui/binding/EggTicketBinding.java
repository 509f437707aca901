package app.ui.binding;

import android.widget.ImageView;
import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class EggTicketBinding extends e8_2 {
    public final ImageView ticketIcon;

    public EggTicketBinding(Object bindingComponent, View root, ImageView ticketIcon) {
        super(root, 0, bindingComponent);
        this.ticketIcon = ticketIcon;
    }
}
