/*
 * Suspend lambda that sends one request to the stored URL through CrashReportUploader on the IO
 * dispatcher. It then hands the response text back to JavaScript through the controller's
 * sendCallback, under the stored callback name. At state 0 it starts the request; if withContext
 * suspends, the coroutine returns and is later re-entered at state 1 with the result as obj. Both
 * paths meet after the switch, where a null response is replaced before it is logged and
 * delivered.
 */
package app.game.bridge;

import ui.layout.CharAppender;
import app.text.StringDecoder;

import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.web.CrashReportUploader;
import chat.beltevik.videocall.lib_commons.web.JsHelper;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.OkHttpClient;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CrashRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String requestUrl;
    public final GemDialogController callback;
    public final String jsCallback;
    /**
     * Step counter for the state machine: 0 before the request, 1 after it resumes.
     */
    public int state;

    
    public CrashRequestCoroutine(String str, GemDialogController gemDialogController, String str2, Continuation<? super CrashRequestCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.requestUrl = str;
        this.callback = gemDialogController;
        this.jsCallback = str2;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        String response;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                OkHttpClient client = JsHelper.httpClient;
                // Set before the call, so a suspended withContext resumes into case 1.
                this.state = 1;
                CrashReportUploader uploader = new CrashReportUploader(requestUrl, null);
                // Runs the uploader on the IO dispatcher, so the calling thread is not blocked
                // while the request is in flight.
                Object result = CoroutineLauncher.withContext(Dispatchers.IO, uploader, this);
                if (result == suspended) {
                    return suspended;
                }

                response = ((String) result);

                break;

            case 1:
                ResultKt.throwOnFailure(obj);

                response = ((String) obj);

                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        // Replaced so that sendCallback never receives null.
        if (response == null) {
            response = StringDecoder.stripNoiseChars("");
        }

        AppLogger.instance.d(StringDecoder.stripNoiseChars("CRA$SH"), CharAppender.concat("cra$shC%lie&ntR'equ(est) ", new StringBuilder(), requestUrl, " re$spo%nse& ", response));
        callback.sendCallback(jsCallback, response);
        return Unit.INSTANCE;
    }

    /**
     * Builds a fresh instance with the same URL, controller and callback name, so each launch runs
     * its own copy from state 0.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CrashRequestCoroutine(requestUrl, callback, jsCallback, (Continuation) continuation);
    }

    /**
     * Entry point used when the lambda is launched: it creates the copy and starts it at step 0.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CrashRequestCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
