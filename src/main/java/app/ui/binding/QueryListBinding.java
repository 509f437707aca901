package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout ImageBinding150 binds: its one view.
 */
public abstract class QueryListBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected QueryListBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
