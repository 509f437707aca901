package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of the layout AnchorCoinsRateIncludeBinding includes as its innerBinding: the one view the including
 * bindings read from it (contentView).
 */
public abstract class AnchorCoinsRateInnerBinding extends e8_2 {
    public final View contentView;

    public AnchorCoinsRateInnerBinding(Object bindingComponent, View root, View contentView) {
        super(root, 0, bindingComponent);
        this.contentView = contentView;
    }
}
