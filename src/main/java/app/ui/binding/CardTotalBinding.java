package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout HintTextBinding binds: its one view.
 */
public abstract class CardTotalBinding extends ViewDataBinding {

    public final TextView root;

    protected CardTotalBinding(Object bindingComponent, View view, TextView root) {
        super(bindingComponent, view, 0);
        this.root = root;
    }
}
