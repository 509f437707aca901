package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout HintTextBindingImpl binds: its one view.
 */
public abstract class GuideTitleBinding extends ViewDataBinding {

    public final TextView textView;

    protected GuideTitleBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
