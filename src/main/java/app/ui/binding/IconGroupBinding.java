package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;
import chat.beltevik.videocall.internal.widget.IconGroupView;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class IconGroupBinding extends e8_2 {
    public final IconGroupView view;

    public IconGroupBinding(Object bindingComponent, View root, IconGroupView view) {
        super(root, 0, bindingComponent);
        this.view = view;
    }
}
