/*
 * Abstract data-binding base with no views; its constructor reorders root, field count and
 * component into ViewDataBinding's argument order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlainBinding extends ViewDataBinding {
    public AbstractPlainBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
