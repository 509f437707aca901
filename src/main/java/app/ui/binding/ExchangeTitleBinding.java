package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout TextViewBinding222 binds: its one view.
 */
public abstract class ExchangeTitleBinding extends ViewDataBinding {

    public final TextView footerView;

    protected ExchangeTitleBinding(Object bindingComponent, View root, TextView footerView) {
        super(bindingComponent, root, 0);
        this.footerView = footerView;
    }
}
