package SP;

import androidx.webkit.WebViewFeature;

/**
 * Stand-in for androidx.webkit's shrunk feature check under the short name app.web.StateWebViewClient
 * calls (the served webkit names it WebViewFeature): j1 hands on to WebViewFeature.isFeatureSupported.
 * The same short name also stands for Compose's Size packing as analytics.params.SizeUtils uses it
 * (b5: width in the high 32 bits, height in the low, as Compose's Size(width, height) packs them).
 */
public final class e8_2 {
    private e8_2() {
    }

    public static boolean j1(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }

    public static long b5(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
