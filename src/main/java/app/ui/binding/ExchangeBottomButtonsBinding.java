package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout TextViewBinding223 binds: its one view.
 */
public abstract class ExchangeBottomButtonsBinding extends ViewDataBinding {

    public final TextView headerView;

    protected ExchangeBottomButtonsBinding(Object bindingComponent, View root, TextView headerView) {
        super(bindingComponent, root, 0);
        this.headerView = headerView;
    }
}
