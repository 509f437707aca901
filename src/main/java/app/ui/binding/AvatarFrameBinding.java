/*
 * Abstract binding base that holds an ImageView and a FrameLayout from its layout; the 0 passed to
 * ViewDataBinding means it registers no observable fields of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarFrameBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final FrameLayout avatarContainer;
    public AvatarFrameBinding(Object _bindingComponent, View _root, ImageView avatarImage,
        FrameLayout avatarContainer) {
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.avatarContainer = avatarContainer;
    }
}
