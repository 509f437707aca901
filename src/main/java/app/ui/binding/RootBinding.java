/*
 * Abstract base whose constructor takes the root before the local field count and passes both on
 * in ViewDataBinding's order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootBinding extends ViewDataBinding {

    public RootBinding(View root, int field0, Object bindingComponent) {
        super(bindingComponent, root, field0);
    }


}
