package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class FormSpinnerBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout layout;

    public FormSpinnerBinding(Object bindingComponent, View root, ImageView imageView, LinearLayout layout) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.layout = layout;
    }
}
