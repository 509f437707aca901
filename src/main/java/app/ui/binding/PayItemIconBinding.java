package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of the layout PayItemIncludeBinding includes as its iconBinding: the one view the including
 * bindings read from it (imageView).
 */
public abstract class PayItemIconBinding extends e8_2 {
    public final ImageView imageView;

    public PayItemIconBinding(Object bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
