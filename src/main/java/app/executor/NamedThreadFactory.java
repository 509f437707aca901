/*
 * Builds threads in a caller-supplied thread group, naming each one with a fixed prefix followed
 * by the next value of a counter that the caller supplies and may share with other factories.
 */
package app.executor;

import app.text.StringDecoder;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadGroup group;

    public final AtomicInteger threadCounter;

    public NamedThreadFactory(ThreadGroup group, AtomicInteger threadCounter) {
        this.group = group;
        this.threadCounter = threadCounter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String prefix = StringDecoder.AppUtils.stripNoiseChars("tra$ck %off&lin'e-p(ool)-th*rea+d-");
        // Stack size 0 means the JVM picks its default.
        return new Thread(
                group, runnable, prefix + threadCounter.getAndIncrement(), 0
        );
    }
}
