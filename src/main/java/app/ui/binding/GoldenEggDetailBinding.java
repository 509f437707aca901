package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout ImageViewBinding248 binds: its one view.
 */
public abstract class GoldenEggDetailBinding extends ViewDataBinding {

    public final ImageView rootView;
    /** rootView, under the name LottieDialogBindingBase reads. */
    public final ImageView iconView;

    protected GoldenEggDetailBinding(Object bindingComponent, View root, ImageView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.iconView = this.rootView;
    }
}
