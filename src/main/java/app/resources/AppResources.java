/*
 * Static string lookup over a primary Resources object, with an optional fallback that is
 * consulted only while initialized is false.
 */
package app.resources;

import app.text.AppUtils;

import android.content.res.Resources;

public final class AppResources {
    public static boolean initialized;
    public static Resources resources;
    public static Resources fallbackResources;
    
    static {
        AppUtils.stripNoiseChars("Res$our%ces&Man'age(r");
        // Set during class loading, so getString takes the direct path unless other code clears
        // this flag. resources must be assigned before the first lookup.
        AppResources.initialized = true;
    }
    
    public static String getString(final int id) {
        if (AppResources.initialized) {
            return AppResources.resources.getString(id);
        }
        String string;
        try {
            if (AppResources.fallbackResources != null) {
                string = AppResources.fallbackResources.getString(id);
                if (string != null) {
                    return string;
                }
            }
            string = AppResources.resources.getString(id);
        }
        catch (Exception e) {
            // Any failure in the fallback lookup retries the same id against the primary
            // resources.
            string = AppResources.resources.getString(id);
        }
        return string;
    }

    /** {@link #getString}, under the name the text attribute applier calls it by. */
    public static String getString3(final int id) {
        return getString(id);
    }
}
