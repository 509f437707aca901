package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class HeaderIncludeBinding extends e8_2 {
    public final View contentView;
    public final FrameLayout rootLayout;
    public final TextView actionView;

    public HeaderIncludeBinding(Object bindingComponent, View root, View contentView, FrameLayout rootLayout, TextView actionView) {
        super(root, 0, bindingComponent);
        this.contentView = contentView;
        this.rootLayout = rootLayout;
        this.actionView = actionView;
    }
}
