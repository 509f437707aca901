package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.e8_2;

/**
 * Base of the icon include inside the gift sponsor header (LlHeaderBinding.includeIcon): its image.
 */
public abstract class GiftSponsorHeaderIconBinding extends e8_2 {
    public final ImageView imageView;

    public GiftSponsorHeaderIconBinding(Object bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
