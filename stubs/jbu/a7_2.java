/*
 * Stand-in for kotlinx.coroutines' CoroutineExceptionHandler under a shrunk name (the safe
 * runner's context, upload.SafeRunner.context): a context element under the handler's key that
 * hands each uncaught exception to handleException.
 */
package jbu;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class a7_2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    protected a7_2() {
        super(CoroutineExceptionHandler.Key);
    }
}
