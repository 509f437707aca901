package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout MessageTextBinding binds: its one view.
 */
public abstract class CardIconBinding extends ViewDataBinding {

    public final TextView root;

    protected CardIconBinding(Object bindingComponent, View view, TextView root) {
        super(bindingComponent, view, 0);
        this.root = root;
    }
}
