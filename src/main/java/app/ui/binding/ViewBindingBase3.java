/*
 * Passes its arguments to ViewDataBinding in component, root and field-count order, adding no
 * fields.
 */
package app.ui.binding;

import android.view.View;

public abstract class ViewBindingBase3 extends androidx.databinding.ViewDataBinding {

    public ViewBindingBase3(View view, int localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, view, localFieldCount);
    }
}
