package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout TextViewBinding243 binds: its one view.
 */
public abstract class StoreFooterBinding extends e8_2 {

    public final TextView labelView;

    protected StoreFooterBinding(Object bindingComponent, View root, TextView labelView) {
        super(root, 0, bindingComponent);
        this.labelView = labelView;
    }
}
