package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ImageStateBindingImpl: the views its layout maps.
 */
public abstract class BaseImageCheckBinding extends ViewDataBinding {

    public final ImageView imageView;

    /** {@link #imageView} under the name the bindings that include this one read it by. */

    public final ImageView starIcon;

    protected BaseImageCheckBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.starIcon = this.imageView;
    }
}
