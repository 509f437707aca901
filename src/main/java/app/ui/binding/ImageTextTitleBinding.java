package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of the layout ImageTextBinding includes as its titleBinding: the one view the including
 * bindings read from it (titleView).
 */
public abstract class ImageTextTitleBinding extends e8_2 {
    public final TextView titleView;

    public ImageTextTitleBinding(Object bindingComponent, View root, TextView titleView) {
        super(root, 0, bindingComponent);
        this.titleView = titleView;
    }
}
