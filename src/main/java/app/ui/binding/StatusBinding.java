package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class StatusBinding extends e8_2 {
    public final View contentView;
    public final View systemEntryView;

    public StatusBinding(Object bindingComponent, View root, View contentView, View systemEntryView) {
        super(root, 0, bindingComponent);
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
