package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of the layout AnchorCoinsRateIncludeBinding includes as its innerBinding: the one view the including
 * bindings read from it (contentView).
 */
public abstract class AnchorCoinsRateInnerBinding extends ViewDataBinding {
    public final View contentView;

    public AnchorCoinsRateInnerBinding(Object bindingComponent, View root, View contentView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
    }
}
