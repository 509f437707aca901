/*
 * Holds shared connect-retry state and a way to release a connect attempt that is waiting, driven
 * by app foreground changes. All state is static, so INSTANCE and its accessors read and write the
 * same values. When ForegroundState reports the foreground, onChanged calls resetResumeConnect,
 * which clears the counters and runs ResumeTask; that task calls resumePendingContinuation, which
 * takes connectLock, resumes the stored continuation with 0 and clears it. Only a continuation
 * stored in the continuation field is released this way.
 */
package app.connect3;

import app.filter3.AppLog;
import app.filter3.ForegroundState;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.random.Random;

import kotlin.jvm.functions.Function2;

import kii.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;
import kkf.MutexKt;

public final class ConnectStrategy implements ForegroundState.ForegroundListener {
    public static long startTime;
    public static int retryCount;
    /**
     * Resumed with 0 and then set to null under connectLock; the isActive and isCompleted checks
     * there skip a continuation that has already finished or been cancelled.
     */
    public static CancellableContinuation<? super Integer> continuation;
    public static final ConnectStrategy INSTANCE = new ConnectStrategy();
    /**
     * Drawn once per process, when the class loads, from [800, 1600) milliseconds.
     */
    public static final long resumeDelay = Random.Default.nextLong(800L, 1600L);
    public static boolean inForeground = true;
    /**
     * Held while the pending continuation is checked and resumed, so two concurrent release
     * attempts cannot both resume it.
     */
    public static final MutexImpl connectLock = MutexKt.b5();

    /**
     * The WebSocket connection's retry settings: the first delay (1000 ms, the base the connection's
     * comment names), whether retries back off exponentially (on: nothing in the app turns it off),
     * the delay before the next retry, and the retry waiting for it.
     */
    public static final long baseDelay = 1000L;
    public static boolean exponentialBackoff = true;
    public static long retryDelay = baseDelay;
    public static CancellableContinuation<? super Unit> retryWaiter;

    /** Puts the retry count and delay back to their defaults, as a connect cycle ends. */
    public static void reset() {
        // Unlike resetResumeConnect, this also restores retryDelay, but it leaves startTime as it
        // is.
        retryCount = 0;
        retryDelay = baseDelay;
    }

    /** The retry settings as properties of the instance, which the WebSocket connection reads. */
    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int value) {
        retryCount = value;
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    public void setRetryDelay(long value) {
        retryDelay = value;
    }

    public long getBaseDelay() {
        return baseDelay;
    }

    public boolean getExponentialBackoff() {
        return exponentialBackoff;
    }

    public CancellableContinuation<? super Unit> getRetryWaiter() {
        return retryWaiter;
    }

    public void setRetryWaiter(CancellableContinuation<? super Unit> value) {
        retryWaiter = value;
    }

    static {
        // Registered after every static field above has its value, so a callback arriving at once
        // sees the lock and the defaults already set.
        ForegroundState.listeners.add(INSTANCE);
    }

    /**
     * Clears retryCount and startTime (not retryDelay) and hands ResumeTask to BuildersKt.aM with
     * a new scope on the default dispatcher.
     */
    public static void resetResumeConnect() {
        retryCount = 0;
        startTime = 0L;
        final class ResumeTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Each run gets a fresh instance bound to the completion, so label starts at 0.
                return (Continuation<Unit>) (Continuation) new ResumeTask(2, completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((ResumeTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Label 0 is the first run and calls resumePendingContinuation; if that suspends
                // on the lock, label 1 is already set, so the later resumption only checks for a
                // failure and finishes with Unit.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        // Any label other than 0 or 1 is an invalid state.
                        throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    ConnectStrategy strategy = ConnectStrategy.INSTANCE;
                    this.label = 1;
                    if (ConnectStrategy.resumePendingContinuation(strategy, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }

            public ResumeTask(int arity, Continuation completion) {
                super(arity, completion);
            }
        }
        BuildersKt.aM(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), null, null, new ResumeTask(2, null), 3);
    }

    // Under the connect lock, resumes a still-waiting continuation with 0 and clears it.
    public static final Object resumePendingContinuation(ConnectStrategy strategy, Continuation completion) {
        ResumeConnectContinuation frame;
        resolveFrame: {
            // When resumed, the same frame comes back with the sign bit of label set; clearing the
            // bit reuses its saved locals, while any other completion gets a new frame wrapping
            // it.
            if (completion instanceof ResumeConnectContinuation) {
                frame = (ResumeConnectContinuation) completion;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new ResumeConnectContinuation(strategy, completion);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        int resumeValue;
        Mutex mutex;
        // Label 1 means the lock was acquired after a suspension, so resumeValue and mutex are
        // read back from the frame.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            resumeValue = frame.resumeValue;
            mutex = frame.mutex;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            MutexImpl lock = ConnectStrategy.connectLock;
            // Locals are saved in the frame before lock() because a suspension returns from this
            // method and resumption enters it again.
            frame.mutex = lock;
            frame.resumeValue = 0;
            frame.label = 1;
            if (lock.lock(null, frame) == suspended) {
                return suspended;
            }
            mutex = lock;
            resumeValue = 0;
        }
        try {
            try {
                CancellableContinuation<? super Integer> pending = ConnectStrategy.continuation;
                // Both checks guard against resuming twice, which kotlinx.coroutines rejects with
                // an IllegalStateException.
                if (pending != null && pending.isActive() && !ConnectStrategy.continuation.isCompleted()) {
                    AppLog.debug(StringDecoder.decode("Def$aul%tCo&nne'ctS(tra)teg*y"), StringDecoder.decode("saf$eRe%sum&eCo'nne(ct"));
                    Continuation<? super Integer> toResume = ConnectStrategy.continuation;
                    if (toResume != null) {
                        toResume.resumeWith(Integer.valueOf(resumeValue));
                    }
                    // Cleared after the resume, so later releases do nothing until a new
                    // continuation is stored.
                    ConnectStrategy.continuation = null;
                }
            } catch (Exception ex) {
                // Exceptions from the resume are logged and not rethrown, so the normal path still
                // reaches unlock.
                AppLog.errorWithCause(StringDecoder.decode("Def$aul%tCo&nne'ctS(tra)teg*y"), StringDecoder.decode("res$et %res&ume' ex(cep)tio*n"), ex);
            }
        } catch (Throwable th) {
            // Both the error path and the normal path unlock, so the lock is never left held when
            // this method returns or throws.
            mutex.unlock(null);
            throw th;
        }
        mutex.unlock(null);
        return Unit.INSTANCE;
    }

    @Override
    public final void onChanged(boolean isForeground) {
        // Logs every change and records it; only the switch to foreground releases a waiting
        // connect, while going to the background just clears inForeground.
        AppLog.error(StringDecoder.decode("Def$aul%tCo&nne'ctS(tra)teg*y"), StringDecoder.decode("onF$ore%gro&und' ") + isForeground);
        inForeground = isForeground;
        if (isForeground) {
            resetResumeConnect();
        }
    }
}
