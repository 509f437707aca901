package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.ItemBadgeBinding;
import binding.ItemHeaderBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (ExchangeSuccessDialogBinding: the root layout and the texts of
 * its two includes, the header and the badge, which its one binding ConstraintBinding226 maps).
 */
public abstract class ExchangeSuccessContentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ItemHeaderBinding titleBinding;
    public final ItemBadgeBinding subtitleBinding;

    public ExchangeSuccessContentBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ItemHeaderBinding titleBinding, ItemBadgeBinding subtitleBinding) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleBinding = titleBinding;
        this.subtitleBinding = subtitleBinding;
    }
}
