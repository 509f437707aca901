package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.e8_2;

/**
 * Base of the included layout AppCompatTextViewBinding235 binds: its one view.
 */
public abstract class FormActionBinding extends e8_2 {

    public final AppCompatTextView textView;

    protected FormActionBinding(Object bindingComponent, View root, AppCompatTextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
