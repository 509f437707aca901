/*
 * Abstract data-binding base with no views; its constructor reorders root, field count and
 * component into ViewDataBinding's argument order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDailyCheckInBinding extends ViewDataBinding {
    public AbstractDailyCheckInBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
