/*
 * Abstract binding that keeps one ImageView from its constructor in a final field and passes the
 * root view, 0 and component to the base.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

public abstract class AbstractAvatarBinding2 extends e8_2 {
    public final ImageView avatarImage;

    public AbstractAvatarBinding2(Object component,
                              View rootView,
    ImageView avatarOrImageView
    )
    {
        super(rootView, 0, component);
        this.avatarImage = avatarOrImageView;
    }
}
