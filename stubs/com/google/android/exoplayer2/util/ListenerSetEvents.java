package com.google.android.exoplayer2.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the body of ExoPlayer's queued listener event (ListenerSet.queueEvent's private
 * lambda, which the app's merged runnable login.callback.CallbackRunnable kind 1 runs): every
 * listener holder of the snapshot gets the event under its flag. The holder class is private in
 * the served jar, so its public invoke(int, Event) is reached by reflection.
 */
public final class ListenerSetEvents {
    private ListenerSetEvents() {
    }

    public static void b5(CopyOnWriteArraySet<?> holders, int eventFlag, ListenerSet.Event<?> event) {
        for (Object holder : holders) {
            try {
                Method invoke = holder.getClass().getMethod("invoke", int.class, ListenerSet.Event.class);
                invoke.setAccessible(true);
                invoke.invoke(holder, eventFlag, event);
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
}
