/*
 * Abstract pass-through to e8_2 used by SingleTextItemBinding; it forwards root, count and
 * component as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

public abstract class SimpleBinding extends e8_2 {
    public SimpleBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

}
