/*
 * A thin base that passes the root view, component and observed-field count to ViewDataBinding,
 * taking them in a different argument order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBaseBinding extends ViewDataBinding {
    public AbstractBaseBinding(View rootView, int localFieldCount,
                              Object component) {
        super(component, rootView, localFieldCount);
    }
}
