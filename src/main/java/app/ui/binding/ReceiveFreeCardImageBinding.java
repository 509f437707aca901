package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout BadgeImageBinding binds: its one view.
 */
public abstract class ReceiveFreeCardImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected ReceiveFreeCardImageBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
