/*
 * Continuation object that carries the resumed value and a label back into
 * GalviViaManager.fetchUserActionConfig.
 */
package app.galvivia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of GalviViaManager.fetchUserActionConfig.
public final class SuspendResultWrapper extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final GalviViaManager owner;

    public SuspendResultWrapper(GalviViaManager manager, Continuation<? super SuspendResultWrapper> continuation) {
        super((Continuation) continuation);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower label bits.
        this.labelBits |= Integer.MIN_VALUE;
        GalviViaManager instance = GalviViaManager.INSTANCE;
        // Re-enters fetchUserActionConfig with this object so it can read result and labelBits.
        return this.owner.fetchUserActionConfig(this);
    }
}
