/*
 * Screen helpers for touch and context handling. isEdgeTouch compares a touch's raw screen
 * position with a 40dp margin on every side, and widens the right and bottom limits by the height
 * that getNavigationBarHeight reports. That height is nonzero only when the display's real size
 * differs from its usable size. getActivity walks wrapped contexts to reach an Activity.
 */
package app.display;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import app.text.AppUtils;

public final class DisplayUtils {

    // True when the touch lies within 40dp of a screen edge.
    public static boolean isEdgeTouch(Context context, MotionEvent event) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        boolean isEdge = true;
        // The unit is dip, so 40dp at density 2.0 gives 80px.
        int edgeSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0F, displayMetrics);
        float rawX = event.getRawX();
        float edge = edgeSize;
        // Each test that fails passes on to the next one, so isEdge becomes false only when the
        // touch clears the left, right, top and bottom margins in turn.
        if (!(rawX < edge)) {
            float rawX1 = event.getRawX();
            int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
            // The right limit is the navigation bar height plus the screen width minus the margin:
            // with width 1080, margin 80 and a height of 0, any x above 1000 counts as an edge.
            if (!(rawX1 > getNavigationBarHeight(context) + widthPixels - edgeSize) && !(event.getRawY() < edge)) {
                float rawY = event.getRawY();
                int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
                if (!(rawY > getNavigationBarHeight(context) + heightPixels - edgeSize)) {
                    isEdge = false;
                }
            }
        }
        return isEdge;
    }

    public static int getNavigationBarHeight(Context context) {
        Display defaultDisplay = ((WindowManager) context.getSystemService(AppUtils.stripNoiseChars("win$dow"))).getDefaultDisplay();
        Point point = new Point();
        Point point2 = new Point();
        defaultDisplay.getSize(point);
        defaultDisplay.getRealSize(point2);
        // When the usable and real sizes are equal there is nothing to account for, so 0 is
        // returned without a resource lookup.
        if (point2.x == point.x && point2.y == point.y) {
            return 0;
        }
        Resources resources = context.getResources();
        // Otherwise the height comes from a dimension resource looked up by name, type and
        // package, each built with stripNoiseChars.
        return resources.getDimensionPixelSize(resources.getIdentifier(AppUtils.stripNoiseChars("nav$iga%tio&n_b'ar_(hei)ght"), AppUtils.stripNoiseChars("dim$en"), AppUtils.stripNoiseChars("and$roi%d")));
    }

    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        }
        // Recurses through getBaseContext until it meets an Activity; a null context, or one that
        // is neither an Activity nor a ContextWrapper, yields null.
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }
}
