package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class StatusBinding extends ViewDataBinding {
    public final View contentView;
    public final View systemEntryView;

    public StatusBinding(Object bindingComponent, View root, View contentView, View systemEntryView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
        this.systemEntryView = systemEntryView;
    }

    // The including binding hands its model to this include; the included layout binds no
    // variables (its binding accepts and ignores every one), so this changes nothing.
    public void setModel(Object model) {
    }

    /**
     * The setter UserGiftItemBinding hands its gift on by. The included layout's bindings bind no variables, so it changes
     * nothing.
     */
    public void setGift(Object value) {
    }
}
