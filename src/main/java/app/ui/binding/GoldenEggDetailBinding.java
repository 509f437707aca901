package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout ImageViewBinding248 binds: its one view.
 */
public abstract class GoldenEggDetailBinding extends e8_2 {

    public final ImageView rootView;
    /** rootView, under the name LottieDialogBindingBase reads. */
    public final ImageView iconView;

    protected GoldenEggDetailBinding(Object bindingComponent, View root, ImageView rootView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
        this.iconView = this.rootView;
    }
}
