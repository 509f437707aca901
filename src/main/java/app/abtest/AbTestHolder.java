/*
 * Answers, as a suspending boolean, whether one A/B test key puts the user in the test group.
 * isEnabled takes the instance mutex and returns from the cache when it already holds a group for
 * key. Otherwise it calls resolveGroup, which fetches the key through the StateStore and puts any
 * returned group into the cache. Because the lock covers both the cache check and the fetch, a
 * caller waiting on it sees the group the previous caller cached. Fetch failures, and exceptions
 * thrown while fetching or reading the response, yield fallback instead of propagating.
 */
package app.abtest;

import app.util3.AppLogger;

import app.text.AppUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;

import Builders.BooleanAppender;

import app.paging2.Result2;
import app.paging2.Success;
import app.paging2.Failure;

import app.feature.AbTestRequest;
import app.feature.AbTestResponse;
import app.feature.AbTestGroup;

import app.accessors.StateStore;

public final class AbTestHolder implements AbTestFlag {
    /**
     * Source of groups; resolveGroup calls its fetch with a request holding only key.
     */
    public final StateStore repository;

    /**
     * Key-to-group map that isEnabled reads and resolveGroup fills. It is passed in, so other code
     * may share it. Only non-null groups are stored, so a key missing from the response is fetched
     * again on the next call.
     */
    public final ConcurrentHashMap<String, AbTestGroup> cache;

    public final String key;

    /**
     * Returned when the fetch reports Failure or anything in resolveGroup throws an Exception.
     */
    public final boolean fallback;

    /**
     * Created unlocked; isEnabled holds it from the cache check until the end of the call.
     */
    public final kotlinx.coroutines.sync.Mutex mutex;

    public AbTestHolder(StateStore repository, ConcurrentHashMap<String, AbTestGroup> cache, String str, boolean z) {
        this.repository = repository;
        this.cache = cache;
        this.key = str;
        this.fallback = z;
        this.mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }

    /**
     * Fetches this key's group and returns true only when it is AB_TEST_GROUP_TEST. Runs as a
     * resumable state machine: label 0 sends the request and may suspend, and label 1 resumes with
     * the fetch result; both then share the response handling below.
     */
    public final Object resolveGroup(kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // Keeps the state that must survive a suspension: the resumed result, the label to
        // continue at, and the holder to continue with.
        final class ResolveGroupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            public Object result;
            public int label;
            public AbTestHolder holder;

            public ResolveGroupContinuation(kotlin.coroutines.Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the top bit marks this object as a resume, so the re-entered
                // resolveGroup reuses it instead of wrapping it in a new continuation.
                label |= 0x80000000;
                return AbTestHolder.this.resolveGroup(this);
            }
        }
        ResolveGroupContinuation resolveGroupContinuation;
        reuse: {
            // A passed continuation is reused only when it is this type and carries the top bit;
            // clearing the bit restores the saved label. A first call always gets a new
            // continuation wrapping the caller's.
            if ((Object) continuation instanceof ResolveGroupContinuation) {
                resolveGroupContinuation = (ResolveGroupContinuation) (Object) continuation;
                int label = resolveGroupContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    resolveGroupContinuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            resolveGroupContinuation = new ResolveGroupContinuation(continuation);
        }

        Object result = resolveGroupContinuation.result;
        // Marker a callee returns when it has suspended; it is handed straight back to the caller.
        Object result2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AbTestHolder abTestHolder;
        // Any exception below falls back to the configured default
        failed: {
            switch (resolveGroupContinuation.label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(result);
                    List<String> keys = Collections.singletonList(this.key);
                    abTestHolder = this;
                    try {
                        AbTestRequest request = new AbTestRequest(keys, 2);
                        StateStore stateStore = this.repository;
                        // Holder and label 1 are saved before fetch, so a resumption lands in case
                        // 1 with the right instance.
                        resolveGroupContinuation.holder = this;
                        resolveGroupContinuation.label = 1;
                        result = stateStore.fetch(request, resolveGroupContinuation);
                        if (result == result2) {
                            return result2;
                        }
                    } catch (Exception e) {
                        break failed;
                    }
                    break;

                case 1:
                    abTestHolder = resolveGroupContinuation.holder;
                    try {
                        kotlin.ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        break failed;
                    }
                    break;

                default:
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }

            try {
                // Only Failure and Success are handled. Any other Result2 throws, which the catch
                // turns into fallback.
                Result2 result3 = (Result2) result;
                if (result3 instanceof Failure) {
                    AppLogger.instance.error(AppUtils.stripNoiseChars("AbT$est%Hol&der"), AppUtils.stripNoiseChars("get$ ab% fa&ilu're (for) ke*y: ") + abTestHolder.key);
                    return abTestHolder.fallback;
                }
                if (!(result3 instanceof Success)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Null when the response map has no entry for key.
                AbTestGroup result4 = ((AbTestResponse) ((Success) result3).value).getResult().get(abTestHolder.key);
                String str = abTestHolder.key;
                if (result4 != null) {
                    abTestHolder.cache.put(str, result4);
                }
                AppLogger.instance.debug(AppUtils.stripNoiseChars("AbT$est%Hol&der"), AppUtils.stripNoiseChars("get$ ab% su&cce'ss (for) ke*y: ") + str + AppUtils.stripNoiseChars(", r$esu%lt:& ") + result4);
                // Only the test group gives true. A null or different group gives false, not
                // fallback; for example, a missing key returns false and caches nothing.
                return result4 == AbTestGroup.AB_TEST_GROUP_TEST;
            } catch (Exception e) {
                break failed;
            }
        }

        // Reached only through break failed: logs the key and returns fallback.
        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("AbT$est%Hol&der");
        BooleanAppender.appendAndLog(new StringBuilder().append(AppUtils.stripNoiseChars("get$ ab% ex&cep'tio(n f)or *key+: ")), abTestHolder.key, logger, tag);
        return abTestHolder.fallback;
    }

    /** The flag's value: the same as isEnabled. */
    @Override
    public final Object fetchValue(kotlin.coroutines.Continuation<? super Boolean> continuation) {
        return isEnabled(continuation);
    }

    /**
     * Returns cached membership when present, otherwise the result of resolveGroup, all while
     * holding mutex. Label 0 acquires the lock and may suspend, label 1 resumes after the lock is
     * acquired, and label 2 resumes after resolveGroup.
     */
    public final Object isEnabled(kotlin.coroutines.Continuation<? super Boolean> continuation) {
        final class IsEnabledContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            public Object result;
            public kotlinx.coroutines.sync.Mutex mutex;
            public int label;
            public Object owner;

            public IsEnabledContinuation(kotlin.coroutines.Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return AbTestHolder.this.isEnabled(this);
            }
        }
        IsEnabledContinuation isEnabledContinuation;
        reuse: {
            if ((Object) continuation instanceof IsEnabledContinuation) {
                isEnabledContinuation = (IsEnabledContinuation) (Object) continuation;
                int label = isEnabledContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    isEnabledContinuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            isEnabledContinuation = new IsEnabledContinuation(continuation);
        }

        Object result = isEnabledContinuation.result;
        Object result2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stays true on a cache hit of the test group; set to false for any other cached group.
        boolean z = true;
        // Lock held until the end of this call, released on every path
        kotlinx.coroutines.sync.Mutex lock;
        done: {
            if (isEnabledContinuation.label == 2) {
                lock = (kotlinx.coroutines.sync.Mutex) isEnabledContinuation.owner;
                try {
                    kotlin.ResultKt.throwOnFailure(result);
                } catch (Throwable th) {
                    lock.unlock(null);
                    throw th;
                }
            } else {
                AbTestHolder abTestHolder;
                kotlinx.coroutines.sync.Mutex mutex2;
                if (isEnabledContinuation.label == 0) {
                    kotlin.ResultKt.throwOnFailure(result);
                    isEnabledContinuation.owner = this;
                    mutex2 = this.mutex;
                    isEnabledContinuation.mutex = mutex2;
                    isEnabledContinuation.label = 1;
                    // Saves the holder and mutex first, so that if lock suspends, label 1 can
                    // continue with them.
                    if (mutex2.lock(null, isEnabledContinuation) == result2) {
                        return result2;
                    }
                    abTestHolder = this;
                } else if (isEnabledContinuation.label == 1) {
                    mutex2 = isEnabledContinuation.mutex;
                    abTestHolder = (AbTestHolder) isEnabledContinuation.owner;
                    kotlin.ResultKt.throwOnFailure(result);
                } else {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }

                try {
                    // A cache hit returns without fetching and skips resolveGroup.
                    AbTestGroup abTestGroup = abTestHolder.cache.get(abTestHolder.key);
                    if (abTestGroup != null) {
                        if (abTestGroup != AbTestGroup.AB_TEST_GROUP_TEST) {
                            z = false;
                        }
                        lock = mutex2;
                        break done;
                    }
                    // Before suspending in resolveGroup, the mutex moves into owner so that label
                    // 2 can unlock it after the resume.
                    isEnabledContinuation.owner = mutex2;
                    isEnabledContinuation.mutex = null;
                    isEnabledContinuation.label = 2;
                    result = abTestHolder.resolveGroup(isEnabledContinuation);
                    if (result == result2) {
                        return result2;
                    }
                    lock = mutex2;
                } catch (Throwable th) {
                    mutex2.unlock(null);
                    throw th;
                }
            }

            try {
                // The result of resolveGroup, direct or resumed, is the Boolean answer.
                z = (Boolean) result;
            } catch (Throwable th) {
                lock.unlock(null);
                throw th;
            }
        }
        // Normal exit path for the cache hit and fetch cases; throwing paths unlock in their own
        // catch blocks.
        lock.unlock(null);
        return z;
    }
}
