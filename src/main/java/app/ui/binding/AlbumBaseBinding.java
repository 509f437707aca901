/*
 * Base data binding for a photo view plus an included ImageHolderBinding4, registering one
 * observable local field with the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class AlbumBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView ivPhoto;
    public final ImageHolderBinding4 included;
    public final ImageView ivThumb;

    public AlbumBaseBinding(Object containerDataBindingComponent, View view, ImageHolderBinding4 included, ImageView ivPhoto) {
        super(containerDataBindingComponent, view,1);
        this.included = included;
        this.ivPhoto = ivPhoto;
        // This takes the included binding's imageView, so included must be non-null here or
        // construction throws a NullPointerException.
        this.ivThumb = included.imageView;
    }
}
