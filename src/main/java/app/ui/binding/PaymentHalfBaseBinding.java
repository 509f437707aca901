/*
 * Base holding the views of a payment item: root layout, pay icon, title and two nested bindings.
 * The constructor also copies three views out of the nested bindings: the selected icon from
 * itemBinding, and the amount field and its container from tabBinding. This lets callers reach
 * them directly, and it means both nested bindings must be non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PaymentHalfBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView payIcon;
    public final AbstractImageThreeBinding itemBinding;
    public final PaymentListHalfBaseBinding tabBinding;
    public final TextView paymentTitle;

    public final ImageView selectedIcon;
    public final EditText amountField;
    public final LinearLayout amountContainer;

    public PaymentHalfBaseBinding(Object _bindingComponent, View rootView,
                                  ConstraintLayout rootLayout, ImageView payIcon, AbstractImageThreeBinding itemBinding,
                                  PaymentListHalfBaseBinding tabBinding, TextView paymentTitle) {
        // Two local field slots, which the subclass uses for the tab and item bindings.
        super(_bindingComponent, rootView, 2);
        this.rootLayout = rootLayout;
        this.payIcon = payIcon;
        this.itemBinding = itemBinding;
        this.tabBinding = tabBinding;
        this.paymentTitle = paymentTitle;
        this.selectedIcon = itemBinding.imageView;
        // Reaches two levels down, so tabBinding.amountBinding must also be non-null.
        this.amountField = tabBinding.amountBinding.amountField;
        this.amountContainer = tabBinding.amountContainer;
    }
}
