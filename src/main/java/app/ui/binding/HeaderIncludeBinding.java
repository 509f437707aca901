package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class HeaderIncludeBinding extends ViewDataBinding {
    public final View contentView;
    public final FrameLayout rootLayout;
    public final TextView actionView;

    public HeaderIncludeBinding(Object bindingComponent, View root, View contentView, FrameLayout rootLayout, TextView actionView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
        this.rootLayout = rootLayout;
        this.actionView = actionView;
    }
}
