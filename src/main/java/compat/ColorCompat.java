package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour resources through ContextCompat (the context's theme on API 23 and up). */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
