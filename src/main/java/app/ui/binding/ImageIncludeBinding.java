package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class ImageIncludeBinding extends e8_2 {
    public final View contentView;

    public ImageIncludeBinding(Object bindingComponent, View root, View contentView) {
        this(bindingComponent, root, 0, contentView);
    }

    /** For an include that observes fields of its own (MicGiftBinding observes one). */
    protected ImageIncludeBinding(Object bindingComponent, View root, int localFieldCount, View contentView) {
        super(root, localFieldCount, bindingComponent);
        this.contentView = contentView;
    }
}
