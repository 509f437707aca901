/*
 * Runs a suspending block while holding a mutex that is read from a Lazy on the first run, and
 * unlocks it whether the block finishes or fails. invoke builds a fresh instance through create
 * and drives it with invokeSuspend. invokeSuspend is a state machine on label: it locks, resumes
 * after the lock, runs the block, and resumes after the block. The values needed across a
 * suspension are kept in fields, because locals are lost when the method returns the suspended
 * marker.
 */
package app.concurrency;

import kotlin.jvm.functions.Function2;
import app.text.StringDecoder;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.sync.Mutex;

/**
 * Suspend block that locks the lazily provided mutex, runs the given block and
 * always unlocks the mutex afterwards.
 */
public final class LockedBlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public LockedBlockCoroutine(
      Lazy<? extends Mutex> mutexLazy,
      Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block,
      Continuation<? super LockedBlockCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.mutexLazy = (Lazy<Mutex>) mutexLazy;
    this.block =
        (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (Function2) block;
  }

  private Object savedState;
  public int label;
  public Mutex heldMutex;
  public Function2 currentBlock;
  public final Lazy<Mutex> mutexLazy;
  public final Function2<CoroutineScope, Continuation<? super Unit>, Object> block;

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    final LockedBlockCoroutine cont =
        new LockedBlockCoroutine(mutexLazy, block, (Continuation) completion);
    // create stores the scope here, and case 0 reads it back as the CoroutineScope.
    cont.savedState = value;
    return (Continuation<Unit>) (Continuation) cont;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Each call gets its own instance, so label and the saved fields always start from state 0.
    return ((LockedBlockCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    final Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    CoroutineScope scope;
    Mutex mutex;
    Function2 blockFn;
    // label 0: acquire the lock, 1: lock acquired, 2: block finished
    switch (label) {
      case 0:
        ResultKt.throwOnFailure(obj);
        scope = (CoroutineScope) savedState;
        mutex = mutexLazy.getValue();
        // Scope, mutex and block are parked in fields before the lock can suspend; case 1 restores
        // them when the coroutine resumes.
        savedState = scope;
        heldMutex = mutex;
        blockFn = block;
        currentBlock = blockFn;
        label = 1;
        // When the lock suspends, the marker is returned and the next resume enters with label 1.
        if (mutex.lock(null, this) == coroutineSuspended) {
          return coroutineSuspended;
        }
        break;
      case 1:
        blockFn = currentBlock;
        mutex = heldMutex;
        scope = (CoroutineScope) savedState;
        // A failed lock result throws here, before the try block, so nothing is unlocked.
        ResultKt.throwOnFailure(obj);
        break;
      case 2:
        mutex = (Mutex) savedState;
        try {
          ResultKt.throwOnFailure(obj);
        } catch (Throwable t) {
          mutex.unlock(null);
          throw t;
        }
        mutex.unlock(null);
        return Unit.INSTANCE;
      default:
        // Any other label means the coroutine was resumed in a state it never set.
        throw new IllegalStateException(StringDecoder.stripNoiseChars(
            "cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
    }
    try {
      // The fields are repurposed so that only the mutex survives a suspension of the block; label
      // 2 routes the resume to the unlock path.
      savedState = mutex;
      heldMutex = null;
      currentBlock = null;
      label = 2;
      // If the block suspends, the unlock is left to case 2.
      if (blockFn.invoke(scope, this) == coroutineSuspended) {
        return coroutineSuspended;
      }
    } catch (Throwable t) {
      mutex.unlock(null);
      throw t;
    }
    mutex.unlock(null);
    return Unit.INSTANCE;
  }
}
