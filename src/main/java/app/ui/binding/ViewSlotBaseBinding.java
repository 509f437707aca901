/*
 * Abstract binding that keeps one caller-supplied slot view and reserves no observable local
 * fields.
 */
package app.ui.binding;

import android.view.View;

public abstract class ViewSlotBaseBinding extends androidx.databinding.ViewDataBinding {
    public final View slotView;

    public ViewSlotBaseBinding(Object component, View view, View slotView) {
        super(component, view, 0);
        this.slotView = slotView;
    }
}
