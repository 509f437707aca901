package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

/**
 * Base of the included layout MaskViewBinding binds: its one view.
 */
public abstract class DialogButtonBinding extends e8_2 {

    public final View rootView;

    protected DialogButtonBinding(Object bindingComponent, View root, View rootView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
    }
}
