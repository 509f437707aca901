package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout ImageBinding135 binds: its one view.
 */
public abstract class ContentTextBinding extends ViewDataBinding {

    public final ImageView rootView;

    /** The same view under the name the user content screen's binding reads it by. */
    public final ImageView imageView;

    protected ContentTextBinding(Object bindingComponent, View root, ImageView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.imageView = rootView;
    }
}
