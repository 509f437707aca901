package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of TextViewBinding2: the views its layout maps.
 */
public abstract class TextBindingBase extends ViewDataBinding {

    public final TextView rootView;

    protected TextBindingBase(Object bindingComponent, View root, TextView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}
