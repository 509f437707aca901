package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class ImageIncludeBinding extends ViewDataBinding {
    public final View contentView;

    public ImageIncludeBinding(Object bindingComponent, View root, View contentView) {
        this(bindingComponent, root, 0, contentView);
    }

    /** For an include that observes fields of its own (MicGiftBinding observes one). */
    protected ImageIncludeBinding(Object bindingComponent, View root, int localFieldCount, View contentView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
    }
}
