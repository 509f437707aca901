/*
 * Abstract base that keeps one ImageView as a final field and registers no observed local fields
 * with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBaseBinding2 extends androidx.databinding.ViewDataBinding {

    public final ImageView image;

    public ImageBaseBinding2(Object bindingComponent,
                             View view, ImageView image) {
        super(bindingComponent, view, 0);
        this.image = image;
    }
}
