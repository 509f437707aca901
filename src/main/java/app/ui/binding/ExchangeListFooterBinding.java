package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout TextViewBinding237 binds: its one view.
 */
public abstract class ExchangeListFooterBinding extends ViewDataBinding {

    public final TextView textView;

    protected ExchangeListFooterBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
