package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout ImageFollowBinding binds: its one view.
 */
public abstract class FollowTabBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected FollowTabBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
