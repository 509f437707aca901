package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout TextViewBinding239 binds: its one view.
 */
public abstract class DialogFooterBinding extends ViewDataBinding {

    public final TextView buttonView;

    protected DialogFooterBinding(Object bindingComponent, View root, TextView buttonView) {
        super(bindingComponent, root, 0);
        this.buttonView = buttonView;
    }
}
