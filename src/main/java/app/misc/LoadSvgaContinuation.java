/*
 * Coroutine state for ResourceHelper.awaitValue, holding the value it is resumed with and the flag
 * bits between suspensions.
 */
package app.misc;

import java.util.concurrent.Future;
import app.offline.ResourceHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Estado da corrotina de {@link ResourceHelper#awaitValue}.
 */
public final class LoadSvgaContinuation<T> extends ContinuationImpl {

    public Object result;
    public Future source;
    public int suspendFlags;

    /**
     * Construtor principal (com continuation).
     *
     * @param continuation continuation associado.
     */
    public LoadSvgaContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        // Sets the sign bit before re-entering awaitValue with this object as its continuation;
        // loadSvga in this package clears the same bit to detect a resume.
        this.suspendFlags |= Integer.MIN_VALUE;
        return ResourceHelper.awaitValue(null, this);
    }

    public LoadSvgaContinuation() {
        super(null);
        throw null;
    }
}
