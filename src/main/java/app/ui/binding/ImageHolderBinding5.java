/*
 * Abstract binding base that stores a single ImageView as a public final field, handing the root
 * view, 0 and the component to e8_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

public abstract class ImageHolderBinding5 extends e8_2 {

    public final ImageView imageView;

    public ImageHolderBinding5(Object _bindingComponent, View view_rootView, ImageView imageView) {
        super(view_rootView, 0, _bindingComponent);
        this.imageView = imageView;
    }
}
