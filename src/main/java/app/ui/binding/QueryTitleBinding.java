package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout TextBinding149 binds: its one view.
 */
public abstract class QueryTitleBinding extends ViewDataBinding {

    public final TextView textView;

    protected QueryTitleBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
