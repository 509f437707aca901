package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout PaymentEditTextBinding binds: its one view.
 */
public abstract class AbstractEditTextBinding2 extends PaymentListHalfIncludeBinding {

    public final EditText boundView;

    protected AbstractEditTextBinding2(Object bindingComponent, View root, EditText boundView) {
        super(bindingComponent, root);
        this.boundView = boundView;
    }
}
