package app.util3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

import app.context2.MainApplication;
import res.ResourceDrawables;

/**
 * All lookups go through the application context, not an activity's.
 */
public final class ResourceUtils {
    public static final String getStringWithArgs(int i, Object... objArr) {
        Context context = MainApplication.instance;
        // copyOf passes a fresh array holding the same format arguments.
        return context.getResources().getString(i, Arrays.copyOf(objArr, objArr.length));
    }

    /** getStringById under the name the chat screen calls. */
    public static final String string(int i) {
        return getStringById(i);
    }

    /** getStringWithArgs under the name the chat screen calls. */
    public static final String format(int i, Object... objArr) {
        return getStringWithArgs(i, objArr);
    }

    public static final String getStringById(int i) {
        Context context = MainApplication.instance;
        return context.getString(i);
    }

    /** getStringById and getStringWithArgs under the names other callers use. */
    /** getStringWithArgs under the name the chat room's notices call it by (a format string and its arguments). */
    public static final String getString(int i, Object... objArr) {
        return getStringWithArgs(i, objArr);
    }

    public static final String getString(int i) {
        return getStringById(i);
    }

    public static final String getFormattedString(int i, Object... objArr) {
        return getStringWithArgs(i, objArr);
    }

    /** getColorById under the name the gift panel calls. */
    public static final int getColor(int i) {
        return getColorById(i);
    }

    public static final int getColorById(int i) {
        Context context = MainApplication.instance;
        Resources resources = context.getResources();
        return ResourceDrawables.Compat.getColor(resources, i, null);
    }

    /** getDrawableById under the name the animation view calls. */
    public static final Drawable getDrawable(int i) {
        return getDrawableById(i);
    }

    public static final Drawable getDrawableById(int i) {
        // Resource id 0 is never valid, so it maps to null without a lookup.
        if (i == 0) {
            return null;
        }
        Context context = MainApplication.instance;
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, i);
    }
}
