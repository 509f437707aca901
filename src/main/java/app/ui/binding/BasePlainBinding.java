/*
 * Abstract pass-through to e8_2 that forwards root, localFieldCount and the component unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

public abstract class BasePlainBinding extends e8_2 {

    public BasePlainBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
