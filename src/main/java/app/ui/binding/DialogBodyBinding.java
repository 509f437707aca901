package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout TextViewBinding240 binds: its one view.
 */
public abstract class DialogBodyBinding extends ViewDataBinding {

    public final TextView priceView;

    protected DialogBodyBinding(Object bindingComponent, View root, TextView priceView) {
        super(bindingComponent, root, 0);
        this.priceView = priceView;
    }
}
