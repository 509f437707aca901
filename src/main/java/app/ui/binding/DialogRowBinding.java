package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout TextViewBinding242 binds: its one view.
 */
public abstract class DialogRowBinding extends ViewDataBinding {

    public final TextView descView;

    protected DialogRowBinding(Object bindingComponent, View root, TextView descView) {
        super(bindingComponent, root, 0);
        this.descView = descView;
    }
}
