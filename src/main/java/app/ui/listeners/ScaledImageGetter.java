/*
 * Html image getter that turns a recognized local source into a bundled drawable sized by a fixed
 * scale factor, and returns null for anything else.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;

import app.text.ExtensionsKt;
import app.util3.ResourceUtils;

public final class ScaledImageGetter implements android.text.Html.ImageGetter {
    public final float scale;

    public ScaledImageGetter(float scale) {
        this.scale = scale;
    }

    @Override
    public final Drawable getDrawable(String source) {
        if (!source.startsWith(ExtensionsKt.stripNoiseChars("loc$al:%//"))) {
            return null;
        }
        if (source.length() <= 9) {
            return null;
        }
        // The key is everything after the first eight characters; the length check above requires
        // at least two of them.
        String key = source.substring(8);
        Integer idRes = BlueDiamondGuideDialog.iconResources.get(key);
        if (idRes == null) {
            return null;
        }

        Drawable d = ResourceUtils.getDrawableById(idRes.intValue());
        if (d != null) {
            // Bounds are the intrinsic size times the scale, truncated: a 20 by 20 icon at 0.75
            // becomes 15 by 15.
            d.setBounds(0, 0, 
                        (int) ((float) d.getIntrinsicWidth() * scale), 
                        (int) ((float) d.getIntrinsicHeight() * scale));
        }
        return d;
    }
}
