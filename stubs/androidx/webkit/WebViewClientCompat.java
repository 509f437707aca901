/*
 * Stand-in for AndroidX WebKit's WebViewClientCompat (the registry doesn't serve androidx.webkit):
 * a WebViewClient whose resource errors reach onReceivedError with a WebResourceErrorCompat.
 */
package androidx.webkit;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewClientCompat extends WebViewClient {

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        onReceivedError(view, request, new WebResourceErrorCompat(error));
    }

    /**
     * A resource failed to load. By default an error of the main frame goes on to the old
     * four-argument callback, as WebViewClient does.
     */
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceErrorCompat error) {
        if (request.isForMainFrame()) {
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }
    }
}
