package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.e8_2;

/**
 * Base of AppCompatTextBinding: the views its layout maps.
 */
public abstract class BaseAppCompatTextBinding extends e8_2 {

    public final AppCompatTextView rootView;
    /** {@link #rootView} under the name the bindings that include this one read it by. */
    public final AppCompatTextView textView;

    protected BaseAppCompatTextBinding(Object bindingComponent, View root, AppCompatTextView rootView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
        this.textView = this.rootView;
    }
}
