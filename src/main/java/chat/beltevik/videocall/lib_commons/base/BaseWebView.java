/*
 * Offline web view that blocks long clicks, records in a static flag whether the page is being
 * touched, and adds an app-language parameter to each URL loaded with headers. It keeps the last
 * SafeWebViewClient it was given, so loadUrl can store the requested URL on it.
 */
package chat.beltevik.videocall.lib_commons.base;

import app.text.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebViewClient;

import app.ui2.LongClickBlocker;
import app.ui2.SafeWebViewClient;

import app.account3.AccountRepository;

import com.beltevik.lib.offline_webview.web.OfflineWebView;

import app.device2.LocaleUtils;

import java.util.Map;

import TextHelpers.StringUtils;

public class BaseWebView extends OfflineWebView {
    /**
     * Static, so one flag is shared by every BaseWebView, and the latest touch event on any
     * instance decides its value.
     */
    public static boolean isTouching;
    public SafeWebViewClient offlineClient;

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnLongClickListener(new LongClickBlocker());
        // This call goes through the overriding setWebViewClient, so offlineClient is already set
        // when construction ends.
        this.setWebViewClient(new SafeWebViewClient(0));
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Remember whether a finger is currently on the page
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                isTouching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void loadUrl(String url, Map<String, String> map) {
        String seperate = StringUtils.contains(url, AppUtils.stripNoiseChars("?"), false) ? AppUtils.stripNoiseChars("&") : AppUtils.stripNoiseChars("?");
        AccountRepository.INSTANCE.getClass();
        AccountRepository.getLanguage();

        final String lang = AppUtils.stripNoiseChars("lan$=");
        Map<String, String> languageMap = LocaleUtils.LANGUAGE_MAP;
        // The loaded URL is the original URL followed by the chosen separator, the parameter key
        // and LocaleUtils.getAppLanguage. The header map passes through unchanged.
        loadUrlInternal(url + seperate + lang + LocaleUtils.getAppLanguage(this.getContext()), map);
        final SafeWebViewClient client = this.offlineClient;
        if(client != null) {
            // The client gets the URL as it was passed in, without the language parameter.
            client.currentUrl = url;
        }

    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        // Clients of other types are installed but leave offlineClient pointing at the previous
        // SafeWebViewClient, if there was one.
        if(client instanceof SafeWebViewClient) {
            this.offlineClient = (SafeWebViewClient)client;
        }

    }

}
