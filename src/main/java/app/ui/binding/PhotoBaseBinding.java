package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.e8_2;

/**
 * Base exposing one ImageView, photoImage, fixed at construction with a local field count of 0.
 */
public abstract class PhotoBaseBinding extends e8_2 {

    @NonNull
    public final ImageView photoImage;
    /** {@link #photoImage} under the name the bindings that include this one read it by. */
    public final ImageView ivPhoto;
    public PhotoBaseBinding(Object _bindingComponent, View _root, ImageView photoImage) {
        super(_root, 0, _bindingComponent);
        this.photoImage = photoImage;
        this.ivPhoto = this.photoImage;
    }
}
