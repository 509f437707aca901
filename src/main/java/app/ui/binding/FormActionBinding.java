package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout AppCompatTextViewBinding235 binds: its one view.
 */
public abstract class FormActionBinding extends ViewDataBinding {

    public final AppCompatTextView textView;

    protected FormActionBinding(Object bindingComponent, View root, AppCompatTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
