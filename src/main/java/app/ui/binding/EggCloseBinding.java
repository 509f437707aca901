package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout ImageViewBinding250 binds: its one view.
 */
public abstract class EggCloseBinding extends e8_2 {

    public final ImageView badgeView;

    protected EggCloseBinding(Object bindingComponent, View root, ImageView badgeView) {
        super(root, 0, bindingComponent);
        this.badgeView = badgeView;
    }
}
