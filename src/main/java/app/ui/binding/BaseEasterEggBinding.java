package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of EasterEggLanDialogBinding: the views its layout maps.
 */
public abstract class BaseEasterEggBinding extends ViewDataBinding {

    public final LanSubmitButtonBinding submitButton;
    public final TextView tvSubmitLan;
    /** {@link #tvSubmitLan} under the name the bindings that include this one read it by. */
    public final TextView textView;
    /** {@link #submitButton} (its edit text) under the name the bindings that include this one read it by. */
    public final LanSubmitButtonBinding inputBinding;

    protected BaseEasterEggBinding(Object bindingComponent, View root, LanSubmitButtonBinding submitButton, TextView tvSubmitLan) {
        super(bindingComponent, root, 1);
        this.submitButton = submitButton;
        this.tvSubmitLan = tvSubmitLan;
        this.textView = tvSubmitLan;
        this.inputBinding = submitButton;
    }
}
