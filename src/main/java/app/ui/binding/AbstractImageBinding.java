/*
 * Abstract binding holding one non-null ImageView for ImageItemBinding; the constructor hands
 * root, a zero count and the component to e8_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.e8_2;

public abstract class AbstractImageBinding extends e8_2 {
    @NonNull
    public final ImageView image;

   public  AbstractImageBinding( Object bindingComponent, View root, ImageView image) {
        super(root,0, bindingComponent);
        this.image = image;
    }
}
