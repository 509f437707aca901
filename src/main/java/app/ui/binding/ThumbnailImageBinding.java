/*
 * Abstract binding base that keeps one ShapeableImageView from its layout and registers no
 * observable fields with ViewDataBinding, as the 0 count shows.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailImageBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView thumbnailImage;
    public ThumbnailImageBinding(Object _bindingComponent, View _root,
        ShapeableImageView thumbnailImage) {
        super(_bindingComponent, _root, 0);
        this.thumbnailImage = thumbnailImage;
    }
}
