package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of PaymentListHalfBinding: the views its layout maps.
 */
public abstract class PaymentListHalfBaseBinding extends ViewDataBinding {

    public final PaymentListHalfIncludeBinding includedBinding;
    public final LinearLayout rootLayout;
    /** {@link #includedBinding} (the amount field's include) under the name the payment half item binding reads it by. */
    public final PaymentListHalfIncludeBinding amountBinding;
    /** {@link #rootLayout} under the name the payment half item binding reads it by. */
    public final LinearLayout amountContainer;

    protected PaymentListHalfBaseBinding(Object bindingComponent, View root, PaymentListHalfIncludeBinding includedBinding, LinearLayout rootLayout) {
        super(bindingComponent, root, 1);
        this.includedBinding = includedBinding;
        this.rootLayout = rootLayout;
        this.amountBinding = includedBinding;
        this.amountContainer = rootLayout;
    }
}
