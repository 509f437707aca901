package com.google.android.exoplayer2.offline;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the body of ExoPlayer's DownloadHelper step that tells the callback the media is
 * prepared (onMediaPrepared's private lambda, posted on the callback handler; the app's merged
 * runnable app.runtime.RunnableTask kind 8 runs it): the callback's onPrepared gets the helper.
 * The callback field and the lambda are private in the served jar, so the lambda is reached by
 * reflection.
 */
public final class DownloadHelperSteps {
    private DownloadHelperSteps() {
    }

    public static void n(DownloadHelper helper) {
        try {
            Method step = DownloadHelper.class.getDeclaredMethod("lambda$onMediaPrepared$4");
            step.setAccessible(true);
            step.invoke(helper);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
