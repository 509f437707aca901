/*
 * Abstract e8_2 binding with nothing but a constructor that forwards its three arguments in the
 * same order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

public abstract class AbstractPlaceholderBinding extends e8_2 {
    public AbstractPlaceholderBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
