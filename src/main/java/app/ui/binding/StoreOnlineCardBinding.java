package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout ImageViewBinding244 binds: its one view.
 */
public abstract class StoreOnlineCardBinding extends e8_2 {

    public final ImageView iconView;

    protected StoreOnlineCardBinding(Object bindingComponent, View root, ImageView iconView) {
        super(root, 0, bindingComponent);
        this.iconView = iconView;
    }
}
