package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the icon include inside the gift sponsor header (LlHeaderBinding.includeIcon): its image.
 */
public abstract class GiftSponsorHeaderIconBinding extends ViewDataBinding {
    public final ImageView imageView;

    public GiftSponsorHeaderIconBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
