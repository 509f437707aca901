/*
 * Abstract binding base that holds a ShapeableImageView in thumbnailImage and passes the root and
 * component on to e8_2 unchanged.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.databinding.e8_2;

public abstract class ThumbnailImageBinding extends e8_2 {

    @NonNull
    public final ShapeableImageView thumbnailImage;
    public ThumbnailImageBinding(Object _bindingComponent, View _root,
        ShapeableImageView thumbnailImage) {
        super(_root, 0, _bindingComponent);
        this.thumbnailImage = thumbnailImage;
    }
}
