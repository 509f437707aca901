package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of FlagTextBinding: the text view its layout maps.
 */
public abstract class FlagTextBaseBinding extends ViewDataBinding {

    public final TextView rootView;

    protected FlagTextBaseBinding(Object bindingComponent, View root, TextView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}
