/*
 * Abstract binding base exposing a single ImageView field; it passes zero local fields, so
 * subclasses have nothing to observe through onFieldChange.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageHolderBinding5 extends ViewDataBinding {

    public final ImageView imageView;

    public ImageHolderBinding5(Object _bindingComponent, View view_rootView, ImageView imageView) {
        super(_bindingComponent, view_rootView, 0);
        this.imageView = imageView;
    }
}
