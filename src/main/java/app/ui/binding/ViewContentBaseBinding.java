/*
 * Abstract binding base that reorders root, field count and component into ViewDataBinding's
 * argument order.
 */
package app.ui.binding;

import android.view.View;

public abstract class ViewContentBaseBinding extends androidx.databinding.ViewDataBinding {
    public ViewContentBaseBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
