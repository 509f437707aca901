package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour resources and permission checks through ContextCompat (the context's theme on API 23 and
 * up).
 */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** 0 (granted) or -1 (denied) for the permission. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
