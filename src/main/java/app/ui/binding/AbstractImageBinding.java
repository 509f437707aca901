/*
 * Abstract binding holding one ImageView supplied by the subclass constructor, and it passes zero
 * local observable fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

   public  AbstractImageBinding( Object bindingComponent, View root, ImageView image) {
        super(bindingComponent,root, 0);
        this.image = image;
    }
}
