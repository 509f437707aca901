/*
 * Coroutine body that serializes a suspending block on a shared mutex, written as a resumable
 * state machine. invoke calls create to get a fresh copy holding the scope, then drives
 * invokeSuspend. State 0 fetches the mutex and locks it, state 1 resumes after the lock and runs
 * action with the scope and input, and state 2 resumes after action itself suspended. Every copy
 * made by create shares lazyMutex, so all launches of one instance exclude each other.
 */
package app.concurrency;

import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that locks the lazily created mutex, runs the block with
 * its argument and then unlocks the mutex, also when the block fails.
 */
public final class LockedSuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the coroutine scope until the block starts, then the held mutex, which is all the
     * state 2 path needs to unlock.
     */
    private Object L$0;
    public final Function3<CoroutineScope, Object, kotlin.coroutines.Continuation<? super Unit>, Object> action;
    public final kotlin.Lazy<kotlinx.coroutines.sync.Mutex> lazyMutex;
    public final Object input;
    /**
     * These three fields carry the mutex, argument and block across a suspension in lock, and they
     * are cleared before the block runs.
     */
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object value;
    public Function3 block;
    /**
     * 0 before start, 1 waiting for the lock, 2 waiting for the block; it is set before each call
     * that may suspend so the resume takes the right branch.
     */
    public int state;

    public LockedSuspendBlock(kotlin.Lazy<? extends kotlinx.coroutines.sync.Mutex> lazy, Function3<? super CoroutineScope, Object, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> actionCallback, Object obj, kotlin.coroutines.Continuation<? super LockedSuspendBlock> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.lazyMutex = (kotlin.Lazy<kotlinx.coroutines.sync.Mutex>) lazy;
        this.action = (Function3<CoroutineScope, Object, kotlin.coroutines.Continuation<? super Unit>, Object>) (Function3) actionCallback;
        this.input = obj;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // A new instance per start keeps each run's state and fields apart while reusing the same
        // lazy mutex, action and input.
        final LockedSuspendBlock lockedSuspendBlock = new LockedSuspendBlock(this.lazyMutex, this.action, this.input, (kotlin.coroutines.Continuation) continuation);
        lockedSuspendBlock.L$0 = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lockedSuspendBlock;
    }


    @Override
    public final Object invoke(Object o, Object continuation) {
        return ((LockedSuspendBlock) (Object) this.create((CoroutineScope) o, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object o) {
        try {
            final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            final int state = this.state;
            kotlinx.coroutines.sync.Mutex heldMutex;
            Throwable error;
            blockDone: {
                Object argument;
                Function3 pendingBlock;
                CoroutineScope coroutineScope;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                        }
                        heldMutex = (kotlinx.coroutines.sync.Mutex) this.L$0;
                        try {
                            // Rethrows a failure of the block delivered on resume; the catch
                            // unlocks before passing it on, so a failed block does not leave the
                            // mutex held.
                            ResultKt.throwOnFailure(o);
                            break blockDone;
                        } catch (Throwable e) {
                            error = e;
                            heldMutex.unlock(null);
                            throw error;
                        }
                    }
                    argument = this.value;
                    pendingBlock = this.block;
                    heldMutex = this.mutex;
                    coroutineScope = (CoroutineScope) this.L$0;
                    ResultKt.throwOnFailure(o);
                } else {
                    ResultKt.throwOnFailure(o);
                    coroutineScope = (CoroutineScope) this.L$0;
                    // The Lazy creates the mutex on first use only, so every copy ends up locking
                    // the same one.
                    heldMutex = this.lazyMutex.getValue();
                    this.L$0 = coroutineScope;
                    this.mutex = heldMutex;
                    pendingBlock = this.block = this.action;
                    argument = this.value = this.input;
                    this.state = 1;
                    // A null owner means no owner check; if the mutex is taken this suspends and
                    // later resumes in state 1.
                    if (heldMutex.lock(null, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                try {
                    this.L$0 = heldMutex;
                    this.mutex = null;
                    this.block = null;
                    this.value = null;
                    this.state = 2;
                    // If the block finishes without suspending, control leaves the labeled block
                    // and reaches the unlock below directly.
                    if (pendingBlock.invoke(coroutineScope, argument, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Throwable e) {
                    error = e;
                    heldMutex.unlock(null);
                    throw error;
                }
            }
            try {
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                error = e;
                heldMutex.unlock(null);
                throw error;
            }
            heldMutex.unlock(null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, checked or not, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
