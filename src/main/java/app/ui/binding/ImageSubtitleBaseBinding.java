/*
 * Abstract binding base storing one final ImageView for its subclasses, with zero observed local
 * fields handed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageSubtitleBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public ImageSubtitleBaseBinding(Object bindingComponent, View root,
                                      ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
