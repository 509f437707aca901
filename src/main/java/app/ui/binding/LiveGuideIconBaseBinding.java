/*
 * Abstract base exposing one image view as a public final field; it observes no local fields, so
 * it passes a count of 0 to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LiveGuideIconBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    
    public LiveGuideIconBaseBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
    
}
