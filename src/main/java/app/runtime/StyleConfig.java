/*
 * Per-bar style: a dark and a light color, a color mode where 0 makes ContrastWindowStyler use
 * color 0, and a function of Resources that the caller evaluates for the bar.
 */
package app.runtime;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class StyleConfig {
    public final int colorMode;
    public final int darkColor;
    public final int lightColor;
    public final Function1<Resources, Boolean> isLightProvider;

    /** Whether the bar is dark for these resources, as the style's provider says. */
    public boolean detectDarkMode(Resources resources) {
        return isLightProvider.invoke(resources);
    }

    /**
     * Parameter order is dark, light, mode, then the function, which differs from the field order.
     */
    public StyleConfig(int darkColor, int lightColor, int colorMode, Function1 function1) {
        this.darkColor = darkColor;
        this.lightColor = lightColor;
        this.colorMode = colorMode;
        this.isLightProvider = function1;
    }
}
