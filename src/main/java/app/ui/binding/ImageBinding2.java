/*
 * Abstract binding exposing one ImageView, with 0 local field slots, so it observes nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding2 extends ViewDataBinding {
    public final ImageView imageView;

    public ImageBinding2(Object bindingComponent, View root, ImageView image0) {
        super(bindingComponent, root, 0);
            this.imageView = image0;
    }


}
