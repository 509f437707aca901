package typeface;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import app.font.FontCache;
import app.state.FontStyle;

/**
 * The typeface of a font file name, as the preset-font text views (lib_commons DtTextView) ask for
 * it: the asset font through FontCache (which caches each path, a failure as null); where the app
 * ships no such asset, the system typeface of the FontStyle whose file name it is.
 */
public final class FontProvider {

    private FontProvider() {
    }

    public static Typeface getTypeface(AssetManager assets, String fileName) {
        Typeface typeface = FontCache.loadTypeface(assets, fileName);
        if (typeface != null) {
            return typeface;
        }
        for (FontStyle style : FontStyle.values()) {
            if (style.getFileName().equals(fileName)) {
                return style.systemTypeface();
            }
        }
        return Typeface.DEFAULT;
    }
}
