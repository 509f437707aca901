package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of ValueBinding: the views its layout maps.
 */
public abstract class BaseNoteBinding extends e8_2 {

    public final TextView textView;

    protected BaseNoteBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
