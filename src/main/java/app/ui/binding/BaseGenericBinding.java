/*
 * Abstract base that forwards the root, local field count and binding component to e8_2 unchanged
 * and holds no views of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

public abstract class BaseGenericBinding extends e8_2 {

    public BaseGenericBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
