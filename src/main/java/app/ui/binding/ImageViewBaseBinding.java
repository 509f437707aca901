/*
 * Abstract binding that holds one ImageView supplied by a subclass and passes root, zero and the
 * component to e8_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

public abstract class ImageViewBaseBinding extends e8_2 {

    public ImageViewBaseBinding(Object bindingComponent, View root
        , ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }

    public final ImageView imageView;

}
