package androidx.lifecycle;

import app.network3.RemoteConfig2;
import app.webbridge.WebBridge;

/**
 * An app class kept under a lifecycle package name. It holds the pay SDK's network config, set by
 * PaySdk.initWithConfig and read by the request code, and it is the web bridge an OfflineWebView
 * uses while offline resources are not initialized: URLs load unchanged and there is nothing to
 * release.
 */
public final class gJ implements WebBridge {

    public static RemoteConfig2 b5_5;

    @Override
    public String loadUrl(String url) {
        return url;
    }

    @Override
    public void destroy() {
    }
}
