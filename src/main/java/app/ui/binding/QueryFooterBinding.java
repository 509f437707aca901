package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout TextBinding148 binds: its one view.
 */
public abstract class QueryFooterBinding extends ViewDataBinding {

    public final TextView textView;

    protected QueryFooterBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
