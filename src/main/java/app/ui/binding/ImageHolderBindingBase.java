/*
 * Abstract binding base that keeps one ImageView, supplied by a subclass, in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

public abstract class ImageHolderBindingBase extends e8_2 {

    public final ImageView imageView;

    public ImageHolderBindingBase(Object component, View root, ImageView imageView) {
        super(root, 0, component);
        this.imageView = imageView;
    }
}
