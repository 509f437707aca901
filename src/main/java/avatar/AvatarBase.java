package avatar;

import android.widget.ImageView;

import app.imageload.ImageLoader;

/**
 * The avatar load with every option at its default (app.imageload.ImageLoader.loadAvatar), under
 * the name the mic gift list binding calls.
 */
public final class AvatarBase {
    private AvatarBase() {
    }

    public static void loadAvatar(ImageView view, String url) {
        // 248 = 8|16|32|64|128: border width, placeholder, border colour, animated and resize all
        // at their defaults.
        ImageLoader.loadAvatar(view.getContext(), view, url, 0f, 0, 0, false, false, 248);
    }
}
