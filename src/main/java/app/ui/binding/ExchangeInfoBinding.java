package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.e8_2;

/**
 * Base of the included layout EditTextBinding224 binds: its one view.
 */
public abstract class ExchangeInfoBinding extends e8_2 {

    public final EditText bodyView;

    protected ExchangeInfoBinding(Object bindingComponent, View root, EditText bodyView) {
        super(root, 0, bindingComponent);
        this.bodyView = bodyView;
    }
}
