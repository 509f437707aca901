/*
 * Tells whether the soft keyboard is open: a gap of more than 100dp between the content view's
 * height and the window's visible display frame counts as open.
 */
package app.layout3;

import app.text.AppUtils;

import android.app.Activity;
import android.graphics.Rect;
import android.util.TypedValue;

import unnamed.ChatHelperUtils;

public final class SoftInputUtils {
    public static final boolean isKeyboardShown(Activity activity) {
        // 48 is SOFT_INPUT_ADJUST_NOTHING; such a window is not resized for the keyboard, so the
        // gap check cannot work and the call throws instead.
        if ((activity.getWindow().getAttributes().softInputMode & 48) == 48) {
            throw new IllegalArgumentException(AppUtils.stripNoiseChars("Par$ame%ter&:ac'tiv(ity) wi*ndo+w S,oft-Inp.utM/eth0od 1is 2SOF3T_I4NPU5T_A6DJU7ST_8NOT9HIN:G. ;In <thi=s c>ase? wi@ndoAw wBillC noDt bEe rFesiGzed").toString());
        }
        try {
            int screenHeight = activity.findViewById(android.R.id.content).getHeight();
            Rect visibleDisplayFrame = new Rect();
            activity.findViewById(android.R.id.content).getWindowVisibleDisplayFrame(visibleDisplayFrame);
            // Example: content 2000px and visible frame 1200px, with 100dp at density 2.75 being
            // 275px; 800 > 275 gives true.
            return screenHeight - visibleDisplayFrame.height() > ChatHelperUtils.roundFloatToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100.0f, activity.getResources().getDisplayMetrics()));
        } catch (NoSuchMethodError unused) {
            return false;
        }
    }
}
