package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of AppCompatTextBinding: the views its layout maps.
 */
public abstract class BaseAppCompatTextBinding extends ViewDataBinding {

    public final AppCompatTextView rootView;
    /** {@link #rootView} under the name the bindings that include this one read it by. */
    public final AppCompatTextView textView;

    protected BaseAppCompatTextBinding(Object bindingComponent, View root, AppCompatTextView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.textView = this.rootView;
    }
}
