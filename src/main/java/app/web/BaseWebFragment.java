/*
 * Base for fragments that show a WebView supplied by the subclass. initListeners enables
 * JavaScript and DOM storage and reads the start URL from the fragment arguments. When that URL is
 * present, it installs a chrome client that forwards titles to listener.onWarning and a
 * PageLoadListener wrapped in OfflineWebViewClient. It then loads the URL with JsHelper headers if
 * it passes the prefix check, or reports it to listener.onError otherwise. onDestroy detaches the
 * chrome client, clears the view and destroys it.
 */
package app.web;

import android.os.BaseBundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ixrevio.MessageListener;

import app.util3.AppLogger;

import app.ui2.BaseFragment;

import chat.beltevik.videocall.lib_commons.web.JsHelper;

import app.text.AppUtils;

import app.callstats.PageLoadTimer;

import app.drabevan.OfflineWebViewClient;

public abstract class BaseWebFragment extends BaseFragment {

    /**
     * Start URL from the arguments; null when there are no arguments or no entry.
     */
    public String url;

    /**
     * Optional receiver of titles and rejected URLs; each use checks for null, and
     * PageLoadListener reads it too.
     */
    public MessageListener listener;

    public BaseWebFragment() {
        AppUtils.stripNoiseChars("");
        AppUtils.stripNoiseChars("");
    }

    /**
     * May return null; each use fetches it again and checks it.
     */
    public abstract WebView getWebView();

    @Override
    public void initListeners() {
        WebView webView = getWebView();
        WebSettings setting = webView != null ? webView.getSettings() : null;
        if (setting != null) {
            setting.setJavaScriptEnabled(true);
        }
        if (setting != null) {
            setting.setDomStorageEnabled(true);
        }

        BaseBundle bundle = getArguments();
        url = bundle != null ? bundle.getString(AppUtils.stripNoiseChars("sta$rt_%url")) : null;
        AppLogger.instance.debug(AppUtils.stripNoiseChars("Bas$eWe%bFr&agm'ent"), AppUtils.stripNoiseChars("url$ = ") + url);

        BaseBundle bundle1 = getArguments();
        if ((bundle1 != null ? bundle1.getString(AppUtils.stripNoiseChars("w_t$ype")) : null) == null) {
            AppUtils.stripNoiseChars("");
        }
        BaseBundle bundle2 = getArguments();
        if ((bundle2 != null ? bundle2.getString(AppUtils.stripNoiseChars("pay$_ta%g_i&d")) : null) == null) {
            AppUtils.stripNoiseChars("");
        }

        BaseBundle bundle3 = getArguments();
        if (bundle3 != null) {
            bundle3.getString(AppUtils.stripNoiseChars("web$_ev%ent&_sc'ene(_na)me"));
        }

        String startUrl = url;
        // Without a start URL, no clients are installed and nothing is loaded.
        if (startUrl != null) {
            WebView web = getWebView();
            if (web != null) {
                web.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public final void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        final MessageListener msg = listener;
                        if(msg != null) {
                            // A null title is replaced by the stripNoiseChars result, so onWarning
                            // never receives null.
                            msg.onWarning(title == null ? AppUtils.stripNoiseChars("") : title);
                        }
                    }
                });
            }
            // One timer per initListeners call, shared with the PageLoadListener that reports
            // events to it.
            final PageLoadTimer loader = new PageLoadTimer();
            WebView wv = getWebView();
            if (wv != null) {
                wv.setWebViewClient(new OfflineWebViewClient(new PageLoadListener(this, loader)));
            }
            // Unlike PageLoadListener, this check runs on the URL as given, so it is
            // case-sensitive.
            if (startUrl.startsWith(AppUtils.stripNoiseChars("htt$p"))) {
                WebView lWeb = getWebView();
                if(lWeb != null) {
                    lWeb.loadUrl(startUrl, JsHelper.buildHeaderParams());
                }

            } else {
                final MessageListener msg = listener;
                if(msg != null) {
                    String su = url;
                    msg.onError(su == null ? AppUtils.stripNoiseChars("") : su);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Any exception is only logged, so super.onDestroy still runs.
        try {
            WebView web = getWebView();
            if (web != null) {
                web.setWebChromeClient(null);
            }
            ViewGroup vg = getWebView();
            if(vg != null) {
                vg.removeAllViews();
            }
            WebView toDestroy = getWebView();
            if(toDestroy != null) {
                toDestroy.destroy();
            }
        } catch(Exception e) {
            AppLogger.instance.debug(AppUtils.stripNoiseChars("Bas$eWe%bFr&agm'ent"), AppUtils.stripNoiseChars("onD$est%roy& Ex'cep(tio)n ") + e);
        }
        super.onDestroy();
    }
}
