/*
 * Stores the two views a subclass passes at construction, the binding of an included layout and a
 * LinearLayout, as final fields; the root and the binding component go to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.e8_2;

/**
 * Base of PaymentListHalfBinding: the views its layout maps.
 */
public abstract class PaymentListHalfBaseBinding extends e8_2 {

    public final PaymentListHalfIncludeBinding includedBinding;
    public final LinearLayout rootLayout;

    protected PaymentListHalfBaseBinding(Object bindingComponent, View root, PaymentListHalfIncludeBinding includedBinding, LinearLayout rootLayout) {
        super(root, 1, bindingComponent);
        this.includedBinding = includedBinding;
        this.rootLayout = rootLayout;
    }
}
