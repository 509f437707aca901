/*
 * Abstract binding that keeps one caller-supplied ImageView and tells the library to reserve no
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageItemBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView imageView;

    public ImageItemBaseBinding(Object component, View view, ImageView imageView) {
        super(component, view, 0);
        this.imageView = imageView;
    }
}
