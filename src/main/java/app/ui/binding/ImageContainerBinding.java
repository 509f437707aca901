/*
 * Abstract binding base that keeps one ImageView as a public final field and passes the root view,
 * 0 and the binding component to the e8_2 constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

public abstract class ImageContainerBinding extends e8_2 {

    public final ImageView imageView;

    public ImageContainerBinding(Object _bindingComponent, View view_rootView, ImageView imageView) {
        super(view_rootView, 0, _bindingComponent);
        this.imageView = imageView;
    }
}
