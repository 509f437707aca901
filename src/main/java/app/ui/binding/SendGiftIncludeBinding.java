package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (none).
 */
public abstract class SendGiftIncludeBinding extends e8_2 {
    public SendGiftIncludeBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }

    /**
     * The setter CrushSendGiftDialogBinding hands its gift on by. The included layout's bindings bind no variables, so it changes
     * nothing.
     */
    public void setGift(Object value) {
    }
}
