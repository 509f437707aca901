package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of the layout ImageTextBinding includes as its titleBinding: the one view the including
 * bindings read from it (titleView).
 */
public abstract class ImageTextTitleBinding extends ViewDataBinding {
    public final TextView titleView;

    public ImageTextTitleBinding(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }
}
