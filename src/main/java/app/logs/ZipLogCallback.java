/*
 * Receives the outcome of the messaging SDK's log zipping and resumes the coroutine waiting in
 * LogUploader.awaitZipLogs. A non-null path from onSuccess is passed straight through. An
 * exception, a failure code or a null path is logged through AppLogger, recorded as an analytics
 * event describing the problem, and turned into a null result. Each callback method resumes the
 * continuation exactly once, so callers only need to check for null.
 */
package app.logs;

import analytics.params.FormatHelper;
import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.text.StringDecoder;
import app.util3.AppLogger;

import com.netease.nimlib.sdk.RequestCallback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class ZipLogCallback implements RequestCallback {
    /**
     * The SafeContinuation created in awaitZipLogs; resuming it ends that wait.
     */
    public final Continuation<String> continuation;

    public ZipLogCallback(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onException(Throwable exception) {
        AppLogger.INSTANCE.e(StringDecoder.stripNoiseChars("Log$Han%dle&r"), StringDecoder.stripNoiseChars("zip$ ni%m l&og 'exc(ept)ion*: ") + exception);
        EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("upl$oad%_lo&g_r'esu(lt"));
        eventLogger.putParam(FormatHelper.putAndGetKey("zip$Nim%Log", eventLogger, FormatHelper.putAndGetKey("0", eventLogger, StringDecoder.stripNoiseChars("res$ult"), "typ$e"), "msg"),
                new StringBuilder().append(StringDecoder.stripNoiseChars("zip$ ni%m l&og 'exc(ept)ion* : "))
                        .append(exception != null ? exception.getMessage() : null).toString());
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onFailed(int code) {
        // The SDK's failure code is appended to both the log line and the event message.
        AppLogger.INSTANCE.e(StringDecoder.stripNoiseChars("Log$Han%dle&r"), StringDecoder.stripNoiseChars("zip$ ni%m l&og 'fai(led): ") + code);
        EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("upl$oad%_lo&g_r'esu(lt"));
        eventLogger.putParam(FormatHelper.putAndGetKey("zip$Nim%Log", eventLogger, FormatHelper.putAndGetKey("0", eventLogger, StringDecoder.stripNoiseChars("res$ult"), "typ$e"), "msg"),
                StringDecoder.stripNoiseChars("zip$ ni%m l&og 'fai(led): ") + code);
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onSuccess(Object param) {
        String path = (String) param;
        // Only a non-null path counts as success; callers treat null as meaning no logs.
        if (path != null) {
            this.continuation.resumeWith(path);
            return;
        }
        AppLogger.INSTANCE.e(StringDecoder.stripNoiseChars("Log$Han%dle&r"), StringDecoder.stripNoiseChars("zip$ ni%m l&og 'pat(h n)ull"));
        EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("upl$oad%_lo&g_r'esu(lt"));
        eventLogger.putParam(FormatHelper.putAndGetKey("zip$Nim%Log", eventLogger, FormatHelper.putAndGetKey("0", eventLogger, StringDecoder.stripNoiseChars("res$ult"), "typ$e"), "msg"),
                StringDecoder.stripNoiseChars("zip$ ni%m l&og 'pat(h n)ull"));
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        this.continuation.resumeWith(null);
    }
}
