package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

/**
 * Base of ViewOnlyBinding2: the views its layout maps.
 */
public abstract class ViewBindingBase2 extends e8_2 {

    public final View rootView;

    protected ViewBindingBase2(Object bindingComponent, View root, View rootView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
    }
}
