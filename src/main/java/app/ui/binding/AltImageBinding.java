package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * holds one ImageView and declares no setItem, unlike the item-taking bases
 */
abstract public class AltImageBinding extends androidx.databinding.e8_2 {

    public final ImageView imageView;

    public AltImageBinding(Object o, View view, ImageView imageView) {
        super(view, 0, o);
        this.imageView = imageView;
    }
}
