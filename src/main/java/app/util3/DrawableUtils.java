package app.util3;

import android.graphics.drawable.Drawable;

/** ResourceUtils.getDrawableById under the holder name the recommend cards call. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable getDrawableById(int id) {
        return ResourceUtils.getDrawableById(id);
    }
}
