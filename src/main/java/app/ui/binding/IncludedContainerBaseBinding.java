/*
 * Abstract binding holding a LinearLayout and an included card binding; the super call reserves
 * one observable local field, and ReceiveFreeCardBinding treats slot 0 as that include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class IncludedContainerBaseBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout container;
    public final IncludedCardBaseBinding includedBinding;

    public IncludedContainerBaseBinding(Object component, View view, IncludedCardBaseBinding includedBinding, LinearLayout container) {
        super(component, view, 1);
        this.includedBinding = includedBinding;
        this.container = container;
    }
}
