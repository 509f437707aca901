package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

/**
 * Base of the included layout SeparatorBindingImpl binds: its one view.
 */
public abstract class GuideSevenBinding extends e8_2 {

    public final View view;

    protected GuideSevenBinding(Object bindingComponent, View root, View view) {
        super(root, 0, bindingComponent);
        this.view = view;
    }
}
