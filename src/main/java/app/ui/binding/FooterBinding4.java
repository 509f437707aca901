package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class FooterBinding4 extends e8_2 {
    public final View contentView;

    public FooterBinding4(Object bindingComponent, View root, View contentView) {
        super(root, 0, bindingComponent);
        this.contentView = contentView;
    }
}
