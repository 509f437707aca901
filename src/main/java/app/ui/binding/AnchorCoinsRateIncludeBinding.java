package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class AnchorCoinsRateIncludeBinding extends ViewDataBinding {
    public final View contentView;
    public final View titleView;
    public final AnchorCoinsRateInnerBinding innerBinding;

    public AnchorCoinsRateIncludeBinding(Object bindingComponent, View root, View contentView, View titleView, AnchorCoinsRateInnerBinding innerBinding) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
        this.titleView = titleView;
        this.innerBinding = innerBinding;
    }
}
