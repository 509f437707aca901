package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class AnchorCoinsRateIncludeBinding extends e8_2 {
    public final View contentView;
    public final View titleView;
    public final AnchorCoinsRateInnerBinding innerBinding;

    public AnchorCoinsRateIncludeBinding(Object bindingComponent, View root, View contentView, View titleView, AnchorCoinsRateInnerBinding innerBinding) {
        super(root, 0, bindingComponent);
        this.contentView = contentView;
        this.titleView = titleView;
        this.innerBinding = innerBinding;
    }
}
