/*
 * Abstract binding base that stores one ImageView for subclasses and declares no observed local
 * fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageCardBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public ImageCardBaseBinding(Object bindingComponent, View root,
                                    ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
