package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.decoder.DecoderCounters;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the body of ExoPlayer's audio renderer enabled event (EventDispatcher.enabled's
 * private lambda, posted on the listener's handler; the app's merged runnable
 * app.dispatch2.CaptureTaskRunnable kind 6 runs it): the listener's onAudioEnabled gets the
 * decoder counters. The listener field and the lambda are private in the served jar, so the lambda
 * is reached by reflection.
 */
public final class AudioRendererEventSteps {
    private AudioRendererEventSteps() {
    }

    public static void enabled(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters) {
        try {
            Method step = AudioRendererEventListener.EventDispatcher.class.getDeclaredMethod("lambda$enabled$0", DecoderCounters.class);
            step.setAccessible(true);
            step.invoke(dispatcher, counters);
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
