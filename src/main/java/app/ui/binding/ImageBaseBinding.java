/*
 * Base that holds one ImageView, exposed as both imageView and contentView. It reports zero
 * observed local fields to ViewDataBinding, so its bindings watch no observables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding
{

    public ImageBaseBinding(Object obj, View view, ImageView imageview)
    {
        super(obj, view, 0);
        imageView = imageview;
        this.contentView = this.imageView;
    }

    public final ImageView imageView;
    /** imageView, under the name TabContentBindingBase reads. */
    public final ImageView contentView;
}
