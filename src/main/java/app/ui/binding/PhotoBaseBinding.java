package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one ImageView, photoImage, fixed at construction with a local field count of 0.
 */
public abstract class PhotoBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView photoImage;
    /** {@link #photoImage} under the name the bindings that include this one read it by. */
    public final ImageView ivPhoto;
    public PhotoBaseBinding(Object _bindingComponent, View _root, ImageView photoImage) {
        super(_bindingComponent, _root, 0);
        this.photoImage = photoImage;
        this.ivPhoto = this.photoImage;
    }
}
