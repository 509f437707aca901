package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of HeaderItemBinding: the views its layout maps.
 */
public abstract class NestedBinding123 extends ViewDataBinding {

    public final TextView rootView;

    protected NestedBinding123(Object bindingComponent, View root, TextView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}
