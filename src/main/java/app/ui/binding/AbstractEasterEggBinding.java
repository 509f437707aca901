/*
 * Base for an easter-egg dialog layout, holding an included button binding and a text view as
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEasterEggBinding extends ViewDataBinding {
    public final EditButtonAbstract actionView;
    public final TextView actionText;

    public AbstractEasterEggBinding(Object component,
                              View rootView,
    EditButtonAbstract actionViewBinding,
    TextView actionOrTextView
    )
    {
        // One observed field is reserved; EasterEggDidDialogBinding uses it as slot 0 in
        // onFieldChange() for the included action view.
        super(component, rootView, 1);
        this.actionView = actionViewBinding;
        this.actionText = actionOrTextView;
    }
}
