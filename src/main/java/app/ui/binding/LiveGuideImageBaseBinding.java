/*
 * Abstract base holding one ImageView in a final field and passing a local field count of 0 to
 * e8_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

public abstract class LiveGuideImageBaseBinding extends e8_2 {
    public final ImageView imageView;
    
    public LiveGuideImageBaseBinding(Object bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
    
}
