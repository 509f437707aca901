/*
 * Abstract binding base that holds one ImageView and registers no observable local fields, since
 * it passes a count of zero to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageContainerBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ImageContainerBinding(Object _bindingComponent, View view_rootView, ImageView imageView) {
        super(_bindingComponent, view_rootView, 0);
        this.imageView = imageView;
    }
}
