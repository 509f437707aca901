package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout ImageViewBinding244 binds: its one view.
 */
public abstract class StoreOnlineCardBinding extends ViewDataBinding {

    public final ImageView iconView;

    protected StoreOnlineCardBinding(Object bindingComponent, View root, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
    }
}
