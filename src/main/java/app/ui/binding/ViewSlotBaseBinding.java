/*
 * Abstract binding keeping one View as slotView in a final field, with 0 passed up.
 */
package app.ui.binding;

import android.view.View;

public abstract class ViewSlotBaseBinding extends androidx.databinding.e8_2 {
    public final View slotView;

    public ViewSlotBaseBinding(Object component, View view, View slotView) {
        super(view, 0, component);
        this.slotView = slotView;
    }
}
