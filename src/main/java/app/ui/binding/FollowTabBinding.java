package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout ImageFollowBinding binds: its one view.
 */
public abstract class FollowTabBinding extends e8_2 {

    public final ImageView imageView;

    protected FollowTabBinding(Object bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
