/*
 * Abstract base exposing one view as a public final field; it observes no local fields, so it
 * passes a count of 0 to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveGuideViewBaseBinding extends ViewDataBinding {
    public final View rootView;
    
    public LiveGuideViewBaseBinding(Object bindingComponent, View root, View rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
    
}
