/*
 * An OkHttp callback that turns the HTTP request for the WebSocket URL into a string result for a
 * suspended caller. A 200 reply whose JSON body holds a wsUrl resumes the continuation with that
 * URL. A failed call, a non-200 code, a missing URL or a body that cannot be parsed each resume it
 * with a fallback string from stripNoiseChars, so the caller always gets a String rather than an
 * exception.
 */
package app.websocket;

import chat.beltevik.videocall.lib_commons.websocket.data.WsBody;

import app.device2.JsonUtils;
import app.log.AppLog;
import app.text.AppUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class WsUrlCallback implements Callback {
    public final kotlin.coroutines.Continuation<String> continuation;

    public WsUrlCallback(kotlin.coroutines.Continuation<String> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        AppLog.logDebug(AppUtils.stripNoiseChars("ws $req%ues&t u'rl ") + iOException.getMessage());
        String empty = AppUtils.stripNoiseChars("");
        this.continuation.resumeWith(empty);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String str;
        kotlin.coroutines.Continuation<String> continuation2 = this.continuation;
        AppLog.logDebug(AppUtils.stripNoiseChars("ws $req%ues&t u'rl ") + response.code());
        try {
            if (response.code() == 200) {
                ResponseBody body = response.body();
                // A null body falls back to the fallback string, which is then parsed like any
                // body.
                String string = body != null ? body.string() : null;
                if (string != null) {
                    str = string;
                } else {
                    str = AppUtils.stripNoiseChars("");
                }
                // If parsing throws or getData returns null, the exception lands in the catch,
                // which resumes with the fallback string.
                String wsUrl = JsonUtils.gson.fromJson(str, WsBody.class).getData().getWsUrl();
                if (wsUrl != null) {
                    continuation2.resumeWith(wsUrl);
                } else {
                    continuation2.resumeWith(AppUtils.stripNoiseChars(""));
                }
            } else {
                AppLog.logDebug(AppUtils.stripNoiseChars("ws $req%ues&t f'ail( ") + response.code());
                // OkHttp response bodies must be closed to release their connection; the 200
                // branch does this through body.string(), which closes the body.
                if (response.body() != null) response.body().close();
                continuation2.resumeWith(AppUtils.stripNoiseChars(""));
            }
        } catch (Exception e) {
            AppLog.logDebug(AppUtils.stripNoiseChars("ws $req%ues&t f'ail( ") + response.code());
            continuation2.resumeWith(AppUtils.stripNoiseChars(""));
        }
    }
}
