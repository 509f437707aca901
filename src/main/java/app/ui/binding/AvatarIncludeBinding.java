/*
 * Base binding for a layout with one ImageView, held in both ivAvatar and imageView as the same
 * final reference; it observes nothing, so 0 local fields pass up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class AvatarIncludeBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView ivAvatar;
    /** ivAvatar, under the name ItemUserHeaderBinding reads. */
    public final ImageView imageView;


    public AvatarIncludeBinding(Object _bindingComponent, android.view.View _root,
           final ImageView ivAvatar) {
        super( _bindingComponent, _root, 0);
        this.ivAvatar = ivAvatar;
        this.imageView = this.ivAvatar;

    }
}
