/*
 * Base for a payment layout holding the root layout, close icon, title and two nested bindings,
 * one with an image and one with input. The constructor copies three views out of the nested
 * bindings into inputIcon, inputField and inputContainer. Callers can use those directly, and both
 * nested bindings must be non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PaymentLayoutBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AbstractImageInflateBinding bagItemBinding;
    public final ImageView closeIcon;
    public final AbstractInputBinding inputBinding;
    public final TextView titleView;
    public final ImageView inputIcon;
    public final EditText inputField;
    public final LinearLayout inputContainer;

    public PaymentLayoutBaseBinding(Object _bindingComponent, View rootView,
                                       ConstraintLayout rootLayout, AbstractImageInflateBinding bagItemBinding,
                                       ImageView closeIcon, AbstractInputBinding inputBinding, TextView titleView) {
        // Two local field slots, one for each nested binding.
        super(_bindingComponent, rootView, 2);
        this.rootLayout = rootLayout;
        this.bagItemBinding = bagItemBinding;
        this.closeIcon = closeIcon;
        this.inputBinding = inputBinding;
        this.titleView = titleView;

        // inputIcon is the image view of bagItemBinding, not of inputBinding.
        this.inputIcon = bagItemBinding.imageView;
        this.inputField = inputBinding.input;
        this.inputContainer = inputBinding.container;
    }
}
