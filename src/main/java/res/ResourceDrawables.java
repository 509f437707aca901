/*
 * Every drawable and colour lookup ends in the two outer static methods, which pass resources, id
 * and theme unchanged to ResourcesCompat. The nested Impl, Loader and Compat classes only forward
 * to those methods, so any change to how loading works is made in one place.
 */
package res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Drawables and colours of resources in the given theme (ResourcesCompat's loads), under the names
 * the list adapters and header views call them by.
 */
public final class ResourceDrawables {

    /** A TypedValue per thread for resource lookups. */
    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();

    private ResourceDrawables() {
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }

    /**
     * The colour comes back as an ARGB int, resolved against the theme when the resource refers to
     * theme attributes.
     */
    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }

    public static final class Impl {
        private Impl() {
        }

        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return ResourceDrawables.getDrawable(resources, id, theme);
        }

        /**
         * Gives the same result as getDrawable above: both names reach the one outer method.
         */
        public static Drawable loadDrawable(Resources resources, int id, Resources.Theme theme) {
            return ResourceDrawables.getDrawable(resources, id, theme);
        }
    }

    public static final class Loader {
        private Loader() {
        }

        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return ResourceDrawables.getDrawable(resources, id, theme);
        }
    }

    public static final class Compat {
        private Compat() {
        }

        /**
         * Forwards to the outer getColor, so colours and drawables take the same path to
         * ResourcesCompat.
         */
        public static int getColor(Resources resources, int id, Resources.Theme theme) {
            return ResourceDrawables.getColor(resources, id, theme);
        }
    }
}
