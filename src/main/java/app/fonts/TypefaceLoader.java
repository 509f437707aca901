package app.fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

/** Builds a typeface from fetched font files (androidx.core's TypefaceCompat). */
public final class TypefaceLoader {

    private TypefaceLoader() {
    }

    public static final class Impl {

        private Impl() {
        }

        /** The typeface of the fonts in the given style, or null when it can't be built. */
        public static Typeface load(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
            return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
        }
    }
}
