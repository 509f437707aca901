package app.ui2;

import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import analytics.sender.EventSender;
import app.analytics.EventLogger;
import app.text.StringDecoder;
import app.util3.AppLogger;

public class SafeWebViewClient extends WebViewClient {
    public String currentUrl;
    public final String tag;

    public SafeWebViewClient() {
        this(0);
    }

    public SafeWebViewClient(int i) {
        this(StringDecoder.stripNoiseChars("Saf$eWe%bVi&ewC'lie(nt"));
    }

    public SafeWebViewClient(String tag) {
        this.tag = tag;
    }

    @Override 
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // A lost renderer on API 26 and above, whether it crashed or was killed by the system, is
        // handled here. Every other case defers to the default.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || detail == null) {
            return super.onRenderProcessGone(view, detail);
        }
        if (view != null) {
            // A view whose renderer is gone cannot be used again, so it is destroyed.
            view.destroy();
        }
        // currentUrl is not set in this class and may be null in the log and the event.
        AppLogger.instance.error(this.tag, StringDecoder.stripNoiseChars("onR$end%erP&roc'ess(Gon)e u*rl=") + this.currentUrl + StringDecoder.stripNoiseChars(",vi$ew=") + view);
        final EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("web$_vi%ew_&gon'e"));
        eventLogger.putParam(StringDecoder.stripNoiseChars("url"), this.currentUrl);
        EventSender.instance.send(eventLogger, false, 3);
        // Returning true reports the loss as handled, so the system does not end the app process.
        return true;
    }
}
