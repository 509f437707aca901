package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout TextViewBinding223 binds: its one view.
 */
public abstract class ExchangeBottomButtonsBinding extends e8_2 {

    public final TextView headerView;

    protected ExchangeBottomButtonsBinding(Object bindingComponent, View root, TextView headerView) {
        super(root, 0, bindingComponent);
        this.headerView = headerView;
    }
}
