package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included layout that is a single ImageView: holds that view; no variables are watched.
 */
public abstract class AbstractImageItemBinding extends ViewDataBinding {
    public final ImageView imageView;

    public AbstractImageItemBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
