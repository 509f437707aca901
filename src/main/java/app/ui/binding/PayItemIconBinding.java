package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of the layout PayItemIncludeBinding includes as its iconBinding: the one view the including
 * bindings read from it (imageView).
 */
public abstract class PayItemIconBinding extends ViewDataBinding {
    public final ImageView imageView;

    public PayItemIconBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
