package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout BadgeImageBinding binds: its one view.
 */
public abstract class ReceiveFreeCardImageBinding extends e8_2 {

    public final ImageView imageView;

    protected ReceiveFreeCardImageBinding(Object bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
