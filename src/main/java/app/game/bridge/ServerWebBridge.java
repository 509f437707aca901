/*
 * WebBridge for a server-hosted page, with a fixed page key and a user id kept from construction.
 * Actions are posted to the WebView queue as runnables. sendResult first wraps its code and JSON
 * text in a new JSON object. updateUserInfo wraps the given id in a script call built from a
 * Gson-serialised map.
 */
package app.game.bridge;

import analytics.params.DelayedTask;
import analytics.params.DispatchTask;

import chat.beltevik.videocall.lib_commons.base.BaseWebView;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

import app.dispatch2.SwitchRunnable2;
import app.dispatch2.UiTaskRunnable;
import app.text.StringDecoder;

import common.Result2;

public final class ServerWebBridge extends BaseWebBridge {
    public final String pageKey;
    public final long userId;

    @Override
    public final void reload() {
        this.webView.post(new DelayedTask(this, 4));
    }

    @Override
    public final String getGameKey() {
        return this.pageKey;
    }

    /** The page key, the tag the wallet-update step (SwitchRunnable2 4) logs under. */
    public final String getTag() {
        return this.pageKey;
    }

    @Override
    public final void runRequest(GemType afterCallActionData) {
        this.webView.post(new UiTaskRunnable(6, this, afterCallActionData));
    }

    @Override
    public final void sendResult(int i, String str) {
        // Holds either the JSON text or a Result2.Failure. A failure is turned into null, so only
        // JSON that built without error is posted.
        Object obj;
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.stripNoiseChars("typ$e"), i);
            // str must be a JSON object. null, plain text such as abc, or a JSON array makes this
            // constructor throw, and then nothing is posted.
            object.put(StringDecoder.stripNoiseChars("par$ams"), new JSONObject(str));
            String string = object.toString();
            obj = string;
        } catch (Throwable cause) {
            obj = new Result2.Failure(cause);
        }
        if (obj instanceof Result2.Failure) {
            obj = null;
        }
        String stringBody = (String) obj;
        if (stringBody == null) {
            return;
        }
        webView.post(new DispatchTask(6, this, stringBody));
    }

    @Override
    public final void updateUserInfo(int i, String str) {
        String stringBody;
        HashMap dataMap = new HashMap<>();
        dataMap.put(StringDecoder.stripNoiseChars("use$rId"), str);
        // The map has one entry, so the call argument is a one-key JSON object; for str 42 the
        // value appears as the string "42". The parameter i is unused.
        stringBody = StringDecoder.stripNoiseChars("jav$asc%rip&t:w'all(etU)pda*te(") + new Gson().toJson(dataMap) + ")";
        this.webView.post(new SwitchRunnable2(4, this, stringBody));
    }

    /**
     * userId is stored, but the page key does not depend on it.
     */
    public ServerWebBridge(BaseWebView baseWebView, long j) {
        super(baseWebView);

        this.userId = j;
        this.pageKey = StringDecoder.stripNoiseChars("BSG$AME");
    }
}
