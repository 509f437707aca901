package aEz;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * AndroidX's ResourcesCompat under its short names: drawables ({@link b5}), colours ({@link cx}),
 * the per-thread typed value ({@link #b5_5}) and the font callback ({@link bs}).
 */
public final class dq_2 {

    public static final ThreadLocal<TypedValue> b5_5 = new ThreadLocal<>();

    private dq_2() {
    }

    public static final class b5 {
        private b5() {
        }

        public static Drawable b5(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, id, theme);
        }
    }

    public static final class cx {
        private cx() {
        }

        public static int b5(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getColor(resources, id, theme);
        }
    }

    /** A font load's callback. */
    public abstract static class bs extends ResourcesCompat.FontCallback {

        /** Hands the loaded typeface to the callback. */
        public static void n(bs callback, Typeface typeface) {
            callback.onFontRetrieved(typeface);
        }
    }
}
