package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class FormTipBinding extends e8_2 {
    public final ImageView imageView;

    public FormTipBinding(Object bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
