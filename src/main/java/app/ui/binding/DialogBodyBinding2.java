package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout PictureImageBinding binds: its one view.
 */
public abstract class DialogBodyBinding2 extends ViewDataBinding {

    public final ImageView imageView;

    protected DialogBodyBinding2(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
