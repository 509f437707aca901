/*
 * Abstract base that forwards root, local field count and component to ViewDataBinding in that
 * constructor's order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BasePlainBinding extends ViewDataBinding {

    public BasePlainBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
