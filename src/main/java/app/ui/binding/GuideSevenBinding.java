package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout SeparatorBindingImpl binds: its one view.
 */
public abstract class GuideSevenBinding extends ViewDataBinding {

    public final View view;

    protected GuideSevenBinding(Object bindingComponent, View root, View view) {
        super(bindingComponent, root, 0);
        this.view = view;
    }
}
