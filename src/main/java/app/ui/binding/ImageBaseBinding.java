package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Base holding a single image view and no included binding.
 */
public abstract class ImageBaseBinding extends e8_2
{

    public ImageBaseBinding(Object obj, View view, ImageView imageview)
    {
        super(view, 0, obj);
        imageView = imageview;
        this.contentView = this.imageView;
    }

    public final ImageView imageView;
    /** imageView, under the name TabContentBindingBase reads. */
    public final ImageView contentView;
}
