package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout TextBinding132 binds: its one view.
 */
public abstract class ContentImageBinding extends ViewDataBinding {

    public final TextView rootView;

    /** The same view under the name the user content screen's binding reads it by. */
    public final TextView textView;

    protected ContentImageBinding(Object bindingComponent, View root, TextView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.textView = rootView;
    }
}
