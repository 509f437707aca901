/*
 * Html.ImageGetter that resolves sources carrying the local prefix to app drawables through
 * IconResourceMap. Each drawable is sized to its intrinsic size times the scale. Any other source
 * returns null, as does an unknown key or a missing drawable.
 */
package app.dialog;

import android.graphics.drawable.Drawable;
import android.text.Html;

import app.text.StringDecoder;
import app.util3.ResourceUtils;

public final class LocalDrawableImageGetter implements Html.ImageGetter {
    public final float scale;

    public LocalDrawableImageGetter(float scale) {
        this.scale = scale;
    }

    @Override
    public final Drawable getDrawable(String str) {
        Drawable drawable = null;
        // The key is taken from index 8 on, and length > 9 guarantees at least two characters
        // there.
        if (str.startsWith(StringDecoder.stripNoiseChars("loc$al:%//")) && str.length() > 9) {
            String key = str.substring(8);
            Integer iconRes = IconResourceMap.iconResources.get(key);
            if (iconRes != null) {
                Drawable iconDrawable = ResourceUtils.getDrawableById(iconRes.intValue());
                if (iconDrawable != null) {
                    float f = this.scale;
                    // For example, a scale of 1.5 on a 32x32 drawable gives 48x48 bounds. The int
                    // casts drop any fractional part.
                    iconDrawable.setBounds(0, 0, (int) (((float) iconDrawable.getIntrinsicWidth()) * f), (int) (((float) iconDrawable.getIntrinsicHeight()) * f));
                }
                drawable = iconDrawable;
            }
        }
        return drawable;
    }
}
