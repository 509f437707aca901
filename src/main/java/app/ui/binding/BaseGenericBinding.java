/*
 * Abstract binding base with no view fields that forwards the root, local field count and binding
 * component to ViewDataBinding in the library's argument order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseGenericBinding extends ViewDataBinding {

    public BaseGenericBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
