package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout TextViewBinding242 binds: its one view.
 */
public abstract class DialogRowBinding extends e8_2 {

    public final TextView descView;

    protected DialogRowBinding(Object bindingComponent, View root, TextView descView) {
        super(root, 0, bindingComponent);
        this.descView = descView;
    }
}
