package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ButtonBinding: the views its layout maps.
 */
public abstract class ButtonBaseBinding extends ViewDataBinding {

    public final Button rootView;

    protected ButtonBaseBinding(Object bindingComponent, View root, Button rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}
