/*
 * WebBridge that talks to the page by formatting a JavaScript callback call and posting it to the
 * WebView. Callers escape the callback name and data for a JavaScript string literal before
 * evaluateCallback places them in the template. notifyLiveStatus builds its data as JSON text and
 * escapes it twice, because that text itself sits inside a string. Control-state and user-info
 * updates send fixed data, while reload, sendResult and runRequest do nothing.
 */
package app.game.bridge;

import android.webkit.WebView;

import analytics.params.StringAppendUtils;

import app.text.StringDecoder;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.base.BaseWebView;


import unnamed.FragmentedMp4Factory;

public final class WebViewJsBridge implements WebBridge {
    public final WebView webView;

    public WebViewJsBridge(BaseWebView baseWebView) {
        this.webView = baseWebView;
    }

    
    /**
     * Both arguments are inserted as given, so callers escape them first. A null argument becomes
     * the text null through String.format.
     */
    public final void evaluateCallback(String str, String str2) {
        String str3 = String.format(StringDecoder.stripNoiseChars("win$dow%.na&tiv'eCa(llb)ack*({\"+cal,lba-ck\".:\"%/s\",0\"da1ta\"2:\"%3s\"}4)"),
                str, str2);
        AppLogger.instance.d(StringDecoder.stripNoiseChars("CRA$SH"), StringDecoder.stripNoiseChars("cal$lJs% ") + str3);
        this.webView.post(new androidx.appcompat.app.bZ_2(6, this, str3));
    }

    @Override
    public final void notifyLiveStatus(String str, String str2, String str3, boolean z) {
        StringBuilder stringBuilder = new StringBuilder();
        FragmentedMp4Factory.appendFourParts("{\\\"$uid%\\\":&\\\"", stringBuilder, escapeJsonInJs(str2), "\\\",$\\\"l%ive&_id'\\\":(\\\"", escapeJsonInJs(str3));
        // z is sent as 1 for true and 0 for false.
        evaluateCallback(str, StringAppendUtils.appendIntAndToString("\\\",$\\\"i%sFu&ll\\'\":\\(\"", stringBuilder, z ? 1 : 0, "\\\"}"));
    }

    @Override
    public final void reload() {
    }

    @Override
    public final void sendCallback(String str, String str2) {
        evaluateCallback(escapeJsString(str), escapeJsString(str2));
    }

    private static String escapeJsonInJs(String value) {
        // Escapes once, turns the escaped apostrophe back into a plain one, then escapes again, so
        // the result survives being nested inside two strings. Example: a"b becomes a\"b, then
        // a\\\"b.
        return value == null ? null : escapeJsString(escapeJsString(value).replace("\\'", "'"));
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        // The extra 16 leaves room for escape characters; the builder grows if more are needed.
        StringBuilder out = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\') {
                out.append("\\\\");
            } else if (c == '"') {
                out.append("\\\"");
            } else if (c == '\'') {
                out.append("\\'");
            } else if (c == '\n') {
                out.append("\\n");
            } else if (c == '\r') {
                out.append("\\r");
            } else if (c < 0x20 || c == 0x2028 || c == 0x2029 || c == '<' || c == '>' || c == '%') {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    @Override
    public final void sendControlState() {
        evaluateCallback(StringDecoder.stripNoiseChars("con$tro%lSo&und"), StringDecoder.stripNoiseChars("{\\\"$dat%a\\\"&:\\\"'1\\\"(}"));
    }

    @Override
    public final void sendResult(int i, String str) {
    }

    @Override
    public final void runRequest(GemType afterCallActionData) {
    }

    /**
     * Both arguments are ignored; the same name and data are sent on every call.
     */
    @Override
    public final void updateUserInfo(int i, String str) {
        evaluateCallback(StringDecoder.stripNoiseChars("upd$ate%Use&rIn'fo"), StringDecoder.stripNoiseChars("{}"));
    }
}
