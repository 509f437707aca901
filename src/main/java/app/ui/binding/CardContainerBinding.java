package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ImageViewHolderBinding: the views its layout maps.
 */
public abstract class CardContainerBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected CardContainerBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
