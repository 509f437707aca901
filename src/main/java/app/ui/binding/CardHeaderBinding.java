package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

/**
 * Base of the included layout DividerViewBinding binds: its one view.
 */
public abstract class CardHeaderBinding extends e8_2 {

    public final View root;

    protected CardHeaderBinding(Object bindingComponent, View view, View root) {
        super(view, 0, bindingComponent);
        this.root = root;
    }
}
