/*
 * Abstract e8_2 binding with no fields of its own; its constructor forwards root, count and
 * component unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

public abstract class AbstractDailyCheckInBinding extends e8_2 {
    public AbstractDailyCheckInBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
