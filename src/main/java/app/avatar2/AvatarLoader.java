/*
 * Loads an avatar URL into an image view using the view's own context, passing the round default
 * avatar resource.
 */
package app.avatar2;

import android.widget.ImageView;

import app.imageload.ImageLoader;

import chat.beltevik.videocall.R;

public final class AvatarLoader {

    public static final void loadAvatar(ImageView avatarView, String avatar) {
        ImageLoader.loadAvatar(avatarView.getContext(), avatarView, avatar, 0.0f, R.mipmap.avatar_default_round, 0, false, false, 232);
    }
}
