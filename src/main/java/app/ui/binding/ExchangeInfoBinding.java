package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout EditTextBinding224 binds: its one view.
 */
public abstract class ExchangeInfoBinding extends ViewDataBinding {

    public final EditText bodyView;

    protected ExchangeInfoBinding(Object bindingComponent, View root, EditText bodyView) {
        super(bindingComponent, root, 0);
        this.bodyView = bodyView;
    }
}
