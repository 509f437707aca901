package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import chat.beltevik.videocall.internal.widget.IconGroupView;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class IconGroupBinding extends ViewDataBinding {
    public final IconGroupView view;

    public IconGroupBinding(Object bindingComponent, View root, IconGroupView view) {
        super(bindingComponent, root, 0);
        this.view = view;
    }
}
