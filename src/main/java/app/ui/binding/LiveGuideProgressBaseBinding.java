/*
 * Abstract base without fields that forwards root, local field count and binding component as
 * given to e8_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

public abstract class LiveGuideProgressBaseBinding extends e8_2 {
    
    public LiveGuideProgressBaseBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
    
}
