package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout TextBinding127 binds: its one view.
 */
public abstract class ExtraBinding extends e8_2 {

    public final TextView textView;

    protected ExtraBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
