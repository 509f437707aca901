/*
 * Two small platform wrappers: one builds a single-line BoringLayout with fixed spacing, the other
 * reads a typed Parcelable from a Bundle.
 */
package analytics.params;

import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextUtils;

import chat.beltevik.videocall.internal.dialog.freecard.GuideFreeCardInfo;

public final class LayoutBundleUtils {
    public static BoringLayout createBoringLayout(
            CharSequence text,
            arx.bs paint,
            int width,
            Layout.Alignment align,
            BoringLayout.Metrics metrics,
            boolean includePad,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth,
            boolean useFallbackLineSpacing) {
        // A spacing multiplier of 1.0 and extra spacing of 0.0 leave the line height as the font
        // metrics give it.
        return new BoringLayout(
                text,
                paint,
                width,
                align,
                1.0F,
                0.0F,
                metrics,
                includePad,
                ellipsize,
                ellipsizedWidth,
                useFallbackLineSpacing);
    }

    public static Object getParcelable(Bundle bundle, String key) {
        // The class-typed getParcelable overload needs API 33 or later; a missing key gives null.
        return bundle.getParcelable(key, GuideFreeCardInfo.class);
    }
}
