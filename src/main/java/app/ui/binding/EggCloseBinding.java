package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout ImageViewBinding250 binds: its one view.
 */
public abstract class EggCloseBinding extends ViewDataBinding {

    public final ImageView badgeView;

    protected EggCloseBinding(Object bindingComponent, View root, ImageView badgeView) {
        super(bindingComponent, root, 0);
        this.badgeView = badgeView;
    }
}
