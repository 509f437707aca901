package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout TextViewBinding222 binds: its one view.
 */
public abstract class ExchangeTitleBinding extends e8_2 {

    public final TextView footerView;

    protected ExchangeTitleBinding(Object bindingComponent, View root, TextView footerView) {
        super(root, 0, bindingComponent);
        this.footerView = footerView;
    }
}
