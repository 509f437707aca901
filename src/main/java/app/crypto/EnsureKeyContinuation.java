/*
 * Holds the suspended state of KeyManager.ensureKey: the cache mutex it has locked, the state
 * label and the value it is resumed with. On resume it stores the result, sets the high bit of
 * label to mark the re-entry, and calls ensureKey again with itself.
 */
package app.crypto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnsureKeyContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex lock;
    public final KeyManager owner;
    public int label;
    public Object result;

    public EnsureKeyContinuation(KeyManager keyManager, Continuation continuation) {
        super(continuation);
        this.owner = keyManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return KeyManager.ensureKey(this.owner, this);
    }
}
