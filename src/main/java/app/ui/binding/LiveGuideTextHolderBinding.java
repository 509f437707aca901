/*
 * Abstract base with no views of its own that forwards root, observed field count and component to
 * ViewDataBinding, reordering them for that constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveGuideTextHolderBinding extends ViewDataBinding {
    
    public LiveGuideTextHolderBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
    
}
