package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Binding of an included layout that is a single ImageView: holds that view; no variables are watched.
 */
public abstract class AbstractImageCardBinding extends e8_2 {
    public final ImageView imageView;

    public AbstractImageCardBinding(Object bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
