/*
 * Stand-in for AndroidX WebKit's WebResourceErrorCompat (the registry doesn't serve
 * androidx.webkit): the framework's resource error, read through its code and description, also
 * under the short names n and b5 that the web page client calls.
 */
package androidx.webkit;

import android.webkit.WebResourceError;

public class WebResourceErrorCompat {
    private final WebResourceError error;

    WebResourceErrorCompat(WebResourceError error) {
        this.error = error;
    }

    /** One of WebViewClient's ERROR_ codes. */
    public int getErrorCode() {
        return error.getErrorCode();
    }

    /** What went wrong, in words. */
    public CharSequence getDescription() {
        return error.getDescription();
    }

    /** {@link #getErrorCode()} under its short name. */
    public int n() {
        return getErrorCode();
    }

    /** {@link #getDescription()} under its short name. */
    public CharSequence b5() {
        return getDescription();
    }
}
