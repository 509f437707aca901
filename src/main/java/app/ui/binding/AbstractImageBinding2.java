/*
 * Abstract e8_2 binding that keeps one ImageView in a final field and always gives the superclass
 * a local field count of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

public abstract class AbstractImageBinding2 extends e8_2 {
    public final ImageView imageView;

    public AbstractImageBinding2(Object bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
