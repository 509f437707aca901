/*
 * Abstract base that keeps one ImageView as a final field and registers zero observable local
 * fields with e8_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

public abstract class LiveGuideIconBaseBinding extends e8_2 {
    public final ImageView imageView;
    
    public LiveGuideIconBaseBinding(Object bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
    
}
