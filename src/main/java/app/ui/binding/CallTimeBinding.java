package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.call.dialog.MissedCallDialog;

/**
 * Base of CounterOnlyBinding: the views its layout maps, and its variables.
 */
public abstract class CallTimeBinding extends ViewDataBinding {

    public final TextView callTimeView;
    /** {@link #callTimeView} under the name the bindings that include this one read it by. */
    public final TextView timeText;

    protected CallTimeBinding(Object bindingComponent, View root, TextView callTimeView) {
        super(bindingComponent, root, 0);
        this.callTimeView = callTimeView;
        this.timeText = this.callTimeView;
    }

    public abstract void setViewModel(MissedCallDialog viewModel);

    /** The view model under the name the missed-call dialog binding hands it to this include by. */
    public void setInfo(MissedCallDialog info) {
        setViewModel(info);
    }
}
