package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout TextViewBinding237 binds: its one view.
 */
public abstract class ExchangeListFooterBinding extends e8_2 {

    public final TextView textView;

    protected ExchangeListFooterBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
