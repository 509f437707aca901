package app.concurrency;

import app.text.StringDecoder;

import common.fA;
import common.kV;

import keN.j1_2;
import keN.kt;

import kii.oz_2;

/**
 * Suspend lambda that locks the lazily created mutex, runs the block with
 * its argument and then unlocks the mutex, also when the block fails.
 */
public final class LockedSuspendBlock extends j6L.gh implements j1_2 {
    private Object L$0;
    public final kt<oz_2, Object, j86.a7_2<? super kV>, Object> action;
    public final j21.bQ<kkf.b5> lazyMutex;
    public final Object input;
    public kkf.b5 mutex;
    /**
     * Together with block and mutex, this holds state only while waiting for the lock; it is
     * cleared once the lock is held.
     */
    public Object value;
    public kt block;
    public int state;

    public LockedSuspendBlock(j21.bQ<? extends kkf.b5> lazy, kt<? super oz_2, Object, ? super j86.a7_2<? super kV>, ? extends Object> actionCallback, Object obj, j86.a7_2<? super LockedSuspendBlock> continuation2) {
        super(2, (j86.a7_2) continuation2);
        this.lazyMutex = (j21.bQ<kkf.b5>) lazy;
        this.action = (kt<oz_2, Object, j86.a7_2<? super kV>, Object>) (kt) actionCallback;
        this.input = obj;
    }

    @Override
    public final j86.a7_2<kV> create(Object obj, j86.a7_2<?> continuation) {
        final LockedSuspendBlock lockedSuspendBlock = new LockedSuspendBlock(this.lazyMutex, this.action, this.input, (j86.a7_2) continuation);
        lockedSuspendBlock.L$0 = obj;
        return (j86.a7_2<kV>) (j86.a7_2) lockedSuspendBlock;
    }


    @Override
    public final Object invoke(Object o, Object continuation) {
        return ((LockedSuspendBlock) (Object) this.create((oz_2) o, (j86.a7_2) continuation)).invokeSuspend(kV.b5);
    }


    @Override
    public final Object invokeSuspend(Object o) {
        try {
            final kaB.b5 coroutineSuspended = kaB.b5.COROUTINE_SUSPENDED;
            final int state = this.state;
            kkf.b5 heldMutex;
            Throwable error;
            blockDone: {
                Object argument;
                kt pendingBlock;
                oz_2 coroutineScope;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                        }
                        // Resuming after the block suspended. The held mutex was moved into L$0
                        // when state became 2.
                        heldMutex = (kkf.b5) this.L$0;
                        try {
                            fA.b5(o);
                            break blockDone;
                        } catch (Throwable e) {
                            error = e;
                            heldMutex.aM(null);
                            throw error;
                        }
                    }
                    // Resuming after the lock was acquired, so the fields saved before suspending
                    // are restored.
                    argument = this.value;
                    pendingBlock = this.block;
                    heldMutex = this.mutex;
                    coroutineScope = (oz_2) this.L$0;
                    fA.b5(o);
                } else {
                    fA.b5(o);
                    coroutineScope = (oz_2) this.L$0;
                    // Resolved lazily and saved in a field, so a resume after suspension uses the
                    // same mutex.
                    heldMutex = this.lazyMutex.getValue();
                    this.L$0 = coroutineScope;
                    this.mutex = heldMutex;
                    pendingBlock = this.block = this.action;
                    argument = this.value = this.input;
                    // State 1 means waiting for the lock.
                    this.state = 1;
                    // If taking the lock throws, nothing is unlocked, because the lock was never
                    // held.
                    if (heldMutex.b5(null, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                try {
                    // From here the mutex lives only in L$0, and the other fields are cleared so
                    // they are not kept alive while the block runs.
                    this.L$0 = heldMutex;
                    this.mutex = null;
                    this.block = null;
                    this.value = null;
                    // State 2 means the lock is held, and every exit from here unlocks it.
                    this.state = 2;
                    if (pendingBlock.invoke(coroutineScope, argument, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Throwable e) {
                    error = e;
                    // The lock is released before rethrowing, so a failing block never leaves it
                    // held.
                    heldMutex.aM(null);
                    throw error;
                }
            }
            try {
                kV unit = kV.b5;
            } catch (Throwable e) {
                error = e;
                heldMutex.aM(null);
                throw error;
            }
            // A normal finish unlocks exactly once.
            heldMutex.aM(null);
            return kV.b5;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so checked throwables pass through without being wrapped.
        throw (T) thrown;
    }
}
