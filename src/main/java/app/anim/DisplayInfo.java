package app.anim;

import app.context.AppContextHolder;

import app.text.AppUtils;

import app.util2.GifUtils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import unnamed.CompositeMediaFactory;

/**
 * Screen metrics in pixels, filled once when the class is first used; all stay 0 if appContext was
 * null then, and are never recomputed.
 */
public final class DisplayInfo {
    public static float density;
    public static int minScreenSize;
    public static int navigationBarHeight;
    public static int screenHeight;
    public static int screenWidth;
    public static int statusBarHeight;

    static {
        Context context = AppContextHolder.appContext;
        if (context != null) {
            DisplayMetrics displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            screenWidth = width;
            int height = displayMetrics.heightPixels;
            screenHeight = height;
            // Smaller side, e.g. 1080 x 2340 gives 1080.
            minScreenSize = width > height ? height : width;
            // density is set before the fallback below, which needs it through dpToPx.
            density = displayMetrics.density;
            int barHeight = statusBarHeight;
            // Always true at class load, since the field starts at 0 and nothing can set it first.
            if (barHeight <= 0) {
                statusBarHeight = GifUtils.getStatusBarHeight(context);
                if (statusBarHeight == 0) {
                    // Used when the helper reports 0: at density 2.75, 25 dp gives 68.75 + 0.5,
                    // truncated to 69 px.
                    statusBarHeight = dpToPx(25.0f);
                }
                barHeight = statusBarHeight;
            }
            statusBarHeight = barHeight;
            navigationBarHeight = getNavigationBarHeight(context);
            String tag = AppUtils.stripNoiseChars("Dem$o.S%cre&enU'til");
            StringBuilder builder = new StringBuilder();
            builder.append(AppUtils.stripNoiseChars("scr$een%Wid&th="));
            CompositeMediaFactory.appendValue(builder, screenWidth, " sc$ree%nHe&igh't=");
            CompositeMediaFactory.appendValue(builder, screenHeight, " de$nsi%ty=");
            Log.d(tag, builder.append(density).toString());
        }
    }

    /**
     * Rounds half up for positive values: 10 dp at density 2.625 is 26.25 + 0.5, giving 26.
     * Returns 0 for every input if density was never set.
     */
    public static int dpToPx(float f) {
        return (int) ((f * density) + 0.5f);
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier(AppUtils.stripNoiseChars("nav$iga%tio&n_b'ar_(hei)ght"), AppUtils.stripNoiseChars("dim$en"), AppUtils.stripNoiseChars("and$roi%d"));
        // getIdentifier returns 0 when the resource is missing; the height is then reported as 0.
        if (identifier > 0) {
            return resources.getDimensionPixelSize(identifier);
        }
        return 0;
    }
}
