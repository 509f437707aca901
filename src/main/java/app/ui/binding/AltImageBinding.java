package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * holds one ImageView and declares no setItem, unlike the item-taking bases
 */
abstract public class AltImageBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    /** {@link #imageView} under the name the bindings that include this one read it by. */

    public final ImageView cornerIcon;

    public AltImageBinding(Object o, View view, ImageView imageView) {
        super(o, view, 0);
        this.imageView = imageView;
        this.cornerIcon = this.imageView;
    }
}
