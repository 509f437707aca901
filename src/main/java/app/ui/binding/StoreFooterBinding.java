package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout TextViewBinding243 binds: its one view.
 */
public abstract class StoreFooterBinding extends ViewDataBinding {

    public final TextView labelView;

    protected StoreFooterBinding(Object bindingComponent, View root, TextView labelView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
    }
}
