package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout TextViewBinding240 binds: its one view.
 */
public abstract class DialogBodyBinding extends e8_2 {

    public final TextView priceView;

    protected DialogBodyBinding(Object bindingComponent, View root, TextView priceView) {
        super(root, 0, bindingComponent);
        this.priceView = priceView;
    }
}
