/*
 * Base binding that passes the view, observable field count and component to ViewDataBinding in
 * its own argument order.
 */
package app.ui.binding;

import android.view.View;

public abstract class BaseItemBinding extends androidx.databinding.ViewDataBinding {
    public BaseItemBinding(View view, int localFieldCount, Object containerDataBindingComponent) {
        super(containerDataBindingComponent, view, localFieldCount);
    }
}
