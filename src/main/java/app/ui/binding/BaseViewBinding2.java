/*
 * Abstract base that passes its root view, local field count and component straight to
 * ViewDataBinding, reordered.
 */
package app.ui.binding;

import android.view.View;

public abstract class BaseViewBinding2 extends androidx.databinding.ViewDataBinding {

    public BaseViewBinding2(
            View view, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }
}
