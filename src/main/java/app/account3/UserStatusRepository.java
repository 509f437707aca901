/*
 * Fetches online and busy status for a list of user ids from the user API, writes it to the local
 * user table, and hands the map to UserStatusListener. fetchStatuses throttles through the static
 * lastRequestTime and the per-instance requesting flag, and sends the ids as one comma-joined
 * string. On success it awaits pushStatuses and returns the response data. Failures are logged and
 * return null, and requesting is cleared again whether the request succeeds, fails or throws an
 * Exception. Both methods keep their state in per-call continuations.
 */
package app.account3;

import api.UserApi;

import app.dao.UserRepository;

import app.network.ServiceCache;

import app.network.form.Response2;

import app.text.AppUtils;
import app.text.MessageFormatter;

import app.util3.AppLogger;

import app.view.ListLoopHelper;

import chat.room.state.UserStatusListener;

import chat.beltevik.videocall.lib_commons.database.DatingDataBase;
import chat.beltevik.videocall.lib_commons.model.UserStatus;

import com.beltevik.lib.appjoint.AppJoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserStatusRepository {
    /**
     * Shared by every instance, this holds the time in epoch milliseconds of the last request that
     * passed the throttle checks, including requests that later failed. It starts at 0, so a first
     * call passes unless minInterval exceeds the current epoch time.
     */
    public static long lastRequestTime;
    /**
     * True while this instance has a request in flight. Another call in that window returns null
     * at once instead of waiting.
     */
    public boolean requesting;

    public final Object fetchStatuses(
            List<String> list, long minInterval, Continuation<? super HashMap<String, UserStatus>> continuation) {
        // Carries the step, the repository and, for step 2, the response whose data is returned
        // after pushStatuses finishes.
        final class FetchStatusesContinuation extends ContinuationImpl {
            public Object result;
            public Response2 response;
            public int label;
            public UserStatusRepository repo;

            public FetchStatusesContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                // Re-entering with a null list and a 0 interval is harmless, because both are read
                // only at step 0 and a resumed call never runs step 0.
                return UserStatusRepository.this.fetchStatuses(null, 0L, this);
            }
        }
        FetchStatusesContinuation fetchStatusesContinuation;
        l1: {
            if ((Object) continuation instanceof FetchStatusesContinuation) {
                fetchStatusesContinuation = (FetchStatusesContinuation) (Object) continuation;
                int label = fetchStatusesContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    fetchStatusesContinuation.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            fetchStatusesContinuation = new FetchStatusesContinuation(continuation);
        }
        Object result = fetchStatusesContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = fetchStatusesContinuation.label;
        UserStatusRepository repo;
        l2: {
            Exception e;
            l3: {
                l4: {
                    Response2 response;
                    l5: {
                        // Step 1 resumes after getUserStatuses and step 2 after pushStatuses. A
                        // failure in either arrives as a failed result, which throwOnFailure
                        // rethrows into the catch and the error log.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    throw new IllegalStateException(
                                            AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                                }
                                response = fetchStatusesContinuation.response;
                                repo = fetchStatusesContinuation.repo;
                                try {
                                    ResultKt.throwOnFailure(result);
                                    break l5;
                                } catch (Exception e1) {
                                    e = e1;
                                    break l4;
                                }
                            }
                            repo = fetchStatusesContinuation.repo;
                            try {
                                ResultKt.throwOnFailure(result);
                            } catch (Exception e1) {
                                e = e1;
                                break l4;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                            // Throttling applies only when minInterval is positive. With 5000 and
                            // a request 3000 ms ago, 3000 < 5000, so null is returned without
                            // touching requesting or lastRequestTime. With 0 or a negative
                            // interval the time check is skipped.
                            long elapsed = System.currentTimeMillis() - lastRequestTime;
                            // Skip the request when the previous one was less than minInterval ms ago
                            if (minInterval > 0L && elapsed < minInterval) {
                                AppLogger appLogger = AppLogger.instance;
                                String tag = AppUtils.stripNoiseChars("Use$rSt%atu&sRe'po");
                                StringBuilder builder = new StringBuilder();
                                ListLoopHelper.appendParts(
                                        "Tim$e i%s t&oo 'sho(rt,) ig*nor+e r,equ-est.. s/Int0erv1al:",
                                        builder,
                                        minInterval,
                                        ", t$ime%:");
                                AppLogger.info(tag, builder.append(elapsed).toString());
                                return null;
                            }
                            if (requesting) {
                                AppLogger appLogger = AppLogger.instance;
                                AppLogger.info(
                                        AppUtils.stripNoiseChars("Use$rSt%atu&sRe'po"),
                                        AppUtils.stripNoiseChars("is $Req%ues&tin'g, (ret)urn"));
                                return null;
                            }
                            // The flag and timestamp are set before the request starts, so a slow
                            // or failed request still counts toward the interval and blocks
                            // overlapping calls.
                            requesting = true;
                            lastRequestTime = System.currentTimeMillis();
                            try {
                                UserApi userApi = ServiceCache.getService(UserApi.class, true, true);
                                StringBuilder builder = new StringBuilder();
                                // Each id is followed by a comma, so ["a","b"] becomes "a,b," and
                                // an empty list sends an empty string. A null list throws inside
                                // the try and is logged like a failed request.
                                Iterator iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    builder.append((String) iterator.next() + ",");
                                }
                                String ids = builder.toString();
                                fetchStatusesContinuation.repo = this;
                                // repo and label are saved first so that a suspended call resumes
                                // at step 1 with the repository available.
                                fetchStatusesContinuation.label = 1;
                                result = userApi.getUserStatuses(ids, fetchStatusesContinuation);
                                if (result == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (Exception e1) {
                                // A failure while getting the service or starting the request is
                                // logged, then falls through to clearing requesting and returning
                                // null.
                                e = e1;
                                repo = this;
                                break l3;
                            }
                            repo = this;
                        }
                        try {
                            response = (Response2) result;
                            // A non-success status is logged and skips pushStatuses. The method
                            // still clears requesting and returns null.
                            if (!response.isSuccess()) {
                                AppLogger appLogger = AppLogger.instance;
                                AppLogger.info(
                                        AppUtils.stripNoiseChars("Use$rSt%atu&sRe'po"),
                                        AppUtils.stripNoiseChars("get$ us%er &sta'tus( fa)il ") + response.getStatus());
                                break l2;
                            }
                            // The data must be a HashMap of id to status. A wrong type, or null
                            // data reaching pushStatuses, throws inside this try and is logged.
                            HashMap data = (HashMap) response.getData();
                            fetchStatusesContinuation.repo = repo;
                            fetchStatusesContinuation.response = response;
                            // The response is saved with step 2 so its data can still be returned
                            // after the database write suspends.
                            fetchStatusesContinuation.label = 2;
                            if (repo.pushStatuses(data, fetchStatusesContinuation) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break l4;
                        }
                    }
                    try {
                        // On success the caller gets the same map that was pushed, after the
                        // database write and the listener update have finished.
                        repo.requesting = false;
                        return response.getData();
                    } catch (Exception e1) {
                        e = e1;
                    }
                }
            }
            AppLogger appLogger = AppLogger.instance;
            AppLogger.info(
                    AppUtils.stripNoiseChars("Use$rSt%atu&sRe'po"),
                    AppUtils.stripNoiseChars("get$ us%er &sta'tus( ex)cep*tio+n ") + e);
        }
        // Reached after a failed status or a logged exception. Clearing the flag lets the next
        // call request again.
        repo.requesting = false;
        return null;
    }

    public final Object pushStatuses(
            HashMap<String, UserStatus> statuses, Continuation<? super Unit> continuation) {
        // Keeps the original map across the database write so step 1 can pass it to the listener.
        final class PushStatusesContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public HashMap statuses;

            public PushStatusesContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                // A null map on re-entry is fine, because statuses is read only at step 0 and step
                // 1 takes the map from the continuation.
                return UserStatusRepository.this.pushStatuses(null, this);
            }
        }
        PushStatusesContinuation pushStatusesContinuation;
        l1: {
            if ((Object) continuation instanceof PushStatusesContinuation) {
                pushStatusesContinuation = (PushStatusesContinuation) (Object) continuation;
                int label = pushStatusesContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    pushStatusesContinuation.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            pushStatusesContinuation = new PushStatusesContinuation(continuation);
        }
        Object result = pushStatusesContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = pushStatusesContinuation.label;
        HashMap map;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            UserRepository userRepository = DatingDataBase.Companion.getInstance().userDao();
            ArrayList arrayList = new ArrayList<>();
            // Each entry becomes a new UserStatus built from its key and the online, busy and
            // status values of its value, with the remaining fields fixed. A null value gives null
            // online and busy and a status of 0.
            Iterator<Map.Entry<String, UserStatus>> iterator = statuses.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, UserStatus> entry = iterator.next();
                UserStatus userStatus = entry.getValue();
                arrayList.add(
                        new UserStatus(
                                entry.getKey(),
                                userStatus != null ? userStatus.isOnline() : null,
                                userStatus != null ? userStatus.isBusy() : null,
                                0,
                                userStatus != null ? userStatus.getUserStatus() : 0,
                                null,
                                null,
                                false,
                                232,
                                null));
            }
            UserStatus[] array = (UserStatus[]) arrayList.toArray(new UserStatus[0]);
            UserStatus[] copyOf = Arrays.copyOf(array, array.length);
            map = statuses;
            pushStatusesContinuation.statuses = statuses;
            // The map and step 1 are stored before the update, so a suspended write resumes
            // straight into the listener call.
            pushStatusesContinuation.label = 1;
            if (userRepository.updateUserStatuses(copyOf, pushStatusesContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (label != 1) {
                throw new IllegalStateException(
                        AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            map = pushStatusesContinuation.statuses;
            ResultKt.throwOnFailure(result);
        }
        AppJoint.Companion.getClass();
        // If b5 returns null for UserStatusListener, an IllegalStateException naming that
        // interface is thrown after the database rows have already been written.
        Object requireComponent = AppJoint.b5.b5(UserStatusListener.class);
        if (requireComponent == null) {
            String message =
                    MessageFormatter.format(
                            "Nee$d i%mpl& ",
                            new StringBuilder(),
                            UserStatusListener.class,
                            " in$ter%fac&e");
            throw new IllegalStateException(message.toString());
        }
        ((UserStatusListener) requireComponent).updateUserStatus(map);
        return Unit.INSTANCE;
    }
}
