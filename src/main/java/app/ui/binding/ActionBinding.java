package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

import app.call.dialog.MissedCallDialog;

/**
 * Base of TextOnlyBinding7: the views its layout maps, and its variables.
 */
public abstract class ActionBinding extends e8_2 {

    public final TextView textView;
    /** {@link #textView} under the name the bindings that include this one read it by. */
    public final TextView buttonText;

    protected ActionBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
        this.buttonText = this.textView;
    }

    public abstract void setViewModel(MissedCallDialog viewModel);

    /** The view model under the name the missed-call dialog binding hands it to this include by. */
    public void setInfo(MissedCallDialog info) {
        setViewModel(info);
    }
}
