/*
 * Keeps the one TextView of a button label layout for ButtonTextBindingImpl, storing the same view
 * in buttonText and timeView; the 0 passed to the base constructor declares no observed local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding2 extends ViewDataBinding {

    public final TextView buttonText;
    /** buttonText, under the name ProfileBaseBinding reads. */
    public final TextView timeView;

    public ButtonTextBinding2(final Object _bindingComponent, final View _root
            , TextView buttonTextParam
    ) {
        super(_bindingComponent, _root, 0);
        this.buttonText = buttonTextParam;
        this.timeView = this.buttonText;
    }
}
