package chat.streammet.videocall.lib_commons.web;

import chat.beltevik.videocall.lib_commons.web.JsHelper;

import kotlin.coroutines.Continuation;

import app.text.AppUtils;

import app.util3.AppLogger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Completes a JS request. Either outcome resumes the continuation once, with a JSON reply built
 * from the request's event id and name.
 */
public final class JsRequestCallback implements Callback {

    public final String url;
    public final Continuation<? super String> continuation;
    public final JsHelper.JsRequest request;

    public JsRequestCallback(String url,
                             Continuation<? super String> continuation,
                             JsHelper.JsRequest request) {
        super();
        this.url = url;
        this.continuation = continuation;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        AppLogger.instance.d(AppUtils.stripNoiseChars("JsH$elp%er"), AppUtils.stripNoiseChars("sta$ge2% ") + url + AppUtils.stripNoiseChars("  ") + e.getMessage());
        String data = JsHelper.buildResponseJson(request.getEventId(), request.getName(), null);
        // A failed call still resumes the waiting caller, passing null content.
        continuation.resumeWith(data);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        AppLogger.instance.d(AppUtils.stripNoiseChars("JsH$elp%er"), AppUtils.stripNoiseChars("sta$ge3"));
        ResponseBody responseBody = response.body();
        // The body passes through for any status code. string() reads the whole body and closes
        // it.
        String content = responseBody != null ? responseBody.string() : null;
        String data = JsHelper.buildResponseJson(request.getEventId(), request.getName(), content);
        continuation.resumeWith(data);
    }
}
