/*
 * Abstract holder that keeps its layout's single ImageView in a final field for concrete
 * subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

public abstract class ImageBinding2 extends e8_2 {
    public final ImageView imageView;

    public ImageBinding2(Object bindingComponent, View root, ImageView image0) {
        super(root, 0, bindingComponent);
            this.imageView = image0;
    }


}
