/*
 * Holds the single ImageView of an avatar layout as a public final field, and tells the binding
 * base there are zero observed fields to track.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAvatarBinding2 extends ViewDataBinding {
    public final ImageView avatarImage;

    public AbstractAvatarBinding2(Object component,
                              View rootView,
    ImageView avatarOrImageView
    )
    {
        super(component, rootView, 0);
        this.avatarImage = avatarOrImageView;
    }
}
