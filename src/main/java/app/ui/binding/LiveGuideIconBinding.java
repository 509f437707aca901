/*
 * Binds a single image view with nothing to bind. Its dirty flag is set to 0x1 by invalidateAll
 * and cleared by executeBindings, and onFieldChange never reports a change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class LiveGuideIconBinding extends LiveGuideIconBaseBinding {
    
    /**
     * Default 0, and the constructor never calls invalidateAll, so nothing is pending until
     * invalidateAll runs.
     */
    public long dirtyFlags;
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    public LiveGuideIconBinding(Object bindingComponent, View root,
    ImageView imageView) {
        // The image view is stored by the base class, which observes no local fields.
        super(bindingComponent, root, imageView);
    }
}
