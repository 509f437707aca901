package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout TextBinding127 binds: its one view.
 */
public abstract class ExtraBinding extends ViewDataBinding {

    public final TextView textView;

    protected ExtraBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
