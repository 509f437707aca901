/*
 * Abstract ViewDataBinding base that holds one AvatarImageView, set once in the constructor, and
 * reports zero observed local fields to the superclass.
 */
package app.ui.binding;

import android.view.View;

import chat.beltevik.videocall.lib_commons.widget.AvatarImageView;

public abstract class AvatarBaseBinding extends androidx.databinding.ViewDataBinding {

    public final AvatarImageView avatarView;

    public AvatarBaseBinding(Object bindingComponent, View root,
                                          AvatarImageView avatarView) {
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
    }
}
