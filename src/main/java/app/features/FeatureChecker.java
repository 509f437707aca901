package app.features;

import androidx.webkit.WebViewFeature;

/**
 * androidx.webkit's WebViewFeature.isFeatureSupported under the name the page client asks whether
 * the WebView can report a resource error's code and description.
 */
public final class FeatureChecker {
    private FeatureChecker() {
    }

    public static boolean hasFlag(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
