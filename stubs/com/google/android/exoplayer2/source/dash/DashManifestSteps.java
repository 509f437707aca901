package com.google.android.exoplayer2.source.dash;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the body of ExoPlayer's DashMediaSource manifest refresh runnable (its constructor's
 * private lambda, processManifest(false); the app's merged runnable app.runtime.RunnableTask kind 9
 * runs it): the current manifest is processed again without scheduling a refresh. processManifest
 * is private in the served jar, so it is reached by reflection.
 */
public final class DashManifestSteps {
    private DashManifestSteps() {
    }

    public static void b5(DashMediaSource source) {
        try {
            Method processManifest = DashMediaSource.class.getDeclaredMethod("processManifest", boolean.class);
            processManifest.setAccessible(true);
            processManifest.invoke(source, false);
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
