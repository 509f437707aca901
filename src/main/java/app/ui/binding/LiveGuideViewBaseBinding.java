/*
 * Abstract base keeping one View as a final field and passing a local field count of 0 to e8_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

public abstract class LiveGuideViewBaseBinding extends e8_2 {
    public final View rootView;
    
    public LiveGuideViewBaseBinding(Object bindingComponent, View root, View rootView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
    }
    
}
