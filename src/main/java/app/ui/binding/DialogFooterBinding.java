package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout TextViewBinding239 binds: its one view.
 */
public abstract class DialogFooterBinding extends e8_2 {

    public final TextView buttonView;

    protected DialogFooterBinding(Object bindingComponent, View root, TextView buttonView) {
        super(root, 0, bindingComponent);
        this.buttonView = buttonView;
    }
}
