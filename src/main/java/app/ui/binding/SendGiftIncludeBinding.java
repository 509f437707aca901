package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (none).
 */
public abstract class SendGiftIncludeBinding extends ViewDataBinding {
    public SendGiftIncludeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * The setter CrushSendGiftDialogBinding hands its gift on by. The included layout's bindings bind no variables, so it changes
     * nothing.
     */
    public void setGift(Object value) {
    }
}
