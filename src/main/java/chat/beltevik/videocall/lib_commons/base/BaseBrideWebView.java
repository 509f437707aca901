/*
 * Bridge web view whose inner view is an OfflineWebView and whose client is an
 * OfflineWebViewClient wrapping a plain WebViewClient. The wrapped client runs the
 * getOnPageLoadFinish callback after each finished page and cancels loads that hit an SSL error.
 */
package chat.beltevik.videocall.lib_commons.base;

import android.content.Context;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beltevik.lib.js_bridge.web.BridgeWebView;
import com.beltevik.lib.offline_webview.web.OfflineWebView;

import kotlin.Unit;

import app.drabevan.OfflineWebViewClient;

import kotlin.jvm.functions.Function0;

public final class BaseBrideWebView extends BridgeWebView {

  public BaseBrideWebView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  @Override
  public final WebView createWebView(Context context, AttributeSet attrs) {
    return new OfflineWebView(context, attrs);
  }

  private final OfflineWebViewClient getOfflineWebViewClient() {
    // A new client is built on each call, so getRealWebViewClient never returns the same instance
    // twice.
    return new OfflineWebViewClient(new android.webkit.WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Function0<Unit> e = getOnPageLoadFinish();
        // The callback is optional. With none set, a finished page triggers nothing beyond the
        // default handling.
        if (e != null) {
          e.invoke();
        }
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (handler != null) {
          handler.cancel();
        }
      }
    });
  }

  @Override
  public WebViewClient getRealWebViewClient() {
    return this.getOfflineWebViewClient();
  }
}
