/*
 * Works through each user of a fetched speech group, one at a time. It resets
 * ReportRequest.sendCount and fetches the group. Then, for each user, it waits 500 ms, runs
 * ProgressUpdateJob on the main dispatcher to count and display progress, saves the user through
 * UserRepository, and marks the uid as sent. A missing or empty group shows the no_group_noti
 * toast and dismisses ReportRequest.dialog. users, uidList, userIterator and currentUser hold the
 * loop's position across suspensions, and state names the step to resume (1 fetch, 2 delay, 3
 * progress update, 4 save).
 */
package app.dialog;

import android.app.Dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import app.account3.UserRepository;
import app.text.StringDecoder;
import app.util.AppLogger;
import app.util3.ToastUtils;
import chat.beltevik.videocall.R;

import chat.beltevik.videocall.lib_commons.model.SpeechGroup;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class GroupVoiceSendJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Saved so that a resumed run continues with the next user rather than starting over.
     */
    public Iterator userIterator;

    /**
     * Uids collected by ProgressUpdateJob, one per processed user; the same list is passed to
     * every update in a run.
     */
    public ArrayList uidList;

    /**
     * The user being processed when the job suspended; it is needed after resumption for the
     * progress update, the save and markSent.
     */
    public UserInfo currentUser;

    /**
     * Step to resume at: 0 start, 1 after the group fetch, 2 after the delay, 3 after the
     * main-thread update, 4 after the save.
     */
    public int state;

    public List users;

    public GroupVoiceSendJob() {
        super(0);
        throw null;
    }

    public GroupVoiceSendJob(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Creates a fresh job with arity 2; the scope argument is not kept and state starts at 0.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new GroupVoiceSendJob(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GroupVoiceSendJob) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = state;
        Iterator iterator;
        ArrayList arrayList;
        List list;
        // Resumes at the suspension point stored in state, then continues with the remaining users.
        prepare:
        {
            if (i != 0) {
                if (i != 1) {
                    UserInfo currentUser;
                    resumed:
                    {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    // Any state outside 0 to 4 means resume was called without a
                                    // start, so it throws.
                                    throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                                }
                                // State 4: the save has finished, so only markSent for this user
                                // remains before the loop moves on.
                                currentUser = this.currentUser;
                                iterator = this.userIterator;
                                arrayList = this.uidList;
                                list = this.users;
                                ResultKt.throwOnFailure(result);
                                break resumed;
                            }
                            // State 3: the main-thread update has finished; execution falls
                            // through to save this user.
                            currentUser = this.currentUser;
                            iterator = this.userIterator;
                            arrayList = this.uidList;
                            list = this.users;
                            ResultKt.throwOnFailure(result);
                        } else {
                            // State 2: the 500 ms delay has finished; the progress update and the
                            // save follow, the same steps the loop performs.
                            currentUser = this.currentUser;
                            iterator = this.userIterator;
                            arrayList = this.uidList;
                            list = this.users;
                            ResultKt.throwOnFailure(result);
                            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = DispatcherTypes.MainDispatcher.context;
                            ProgressUpdateJob progressUpdateJob = new ProgressUpdateJob(arrayList, currentUser, list, null);
                            this.users = list;
                            this.uidList = arrayList;
                            this.userIterator = iterator;
                            this.currentUser = currentUser;
                            this.state = 3;
                            if (coroutines.CoroutineLauncher.withContext(mainDispatcher, progressUpdateJob, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        UserRepository userRepository = UserRepository.instance;
                        this.users = list;
                        this.uidList = arrayList;
                        this.userIterator = iterator;
                        this.currentUser = currentUser;
                        this.state = 4;
                        if (userRepository.saveUserInfo(currentUser, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // The uid is marked only after saveUserInfo completes; the loop below then
                    // takes the next user.
                    ReportRequest.markSent(currentUser.getUid());
                    break prepare;
                }
                // State 1: the group fetch has finished and result holds the SpeechGroup.
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                // The counter is shared through ReportRequest and reset at every start, so
                // progress counts from zero; for example, a second run on a 3-user group shows 1/3
                // rather than 4/3.
                ReportRequest.sendCount = 0;
                ReportRequest reportRequest = ReportRequest.instance;
                this.state = 1;
                // The fetch may suspend; if so, invokeSuspend is called again later with the group
                // as result.
                result = ReportRequest.fetchSpeechGroup(reportRequest, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            SpeechGroup group = (SpeechGroup) result;
            // A null group ends the job early, after the toast and after closing the progress
            // dialog if one exists.
            if (group == null) {
                ToastUtils.showShortResource(R.string.no_group_noti);
                Dialog dialog = ReportRequest.dialog;
                if (dialog != null) dialog.dismiss();
                return Unit.INSTANCE;
            }
            list = group.getList();
            Collection collection = (Collection) list;

            // A null or empty member list is handled the same way as a missing group.
            if (collection == null || collection.isEmpty()) {
                ToastUtils.showShortResource(R.string.no_group_noti);
                Dialog dialog2 = ReportRequest.dialog;
                if (dialog2 != null) dialog2.dismiss();
                return Unit.INSTANCE;
            }
            // A new uid list for each run; every ProgressUpdateJob in this run appends to it.
            arrayList = new ArrayList<>();
            AppLogger.info(StringDecoder.decode("Gro$upV%oic&eDi'alo(g"), String.valueOf(list));
            iterator = ((Iterable) list).iterator();
        }
        while (true) {
            if (!iterator.hasNext()) {
                // Returns once every user has been saved and marked; an exception from any step
                // ends the run through throwOnFailure.
                return Unit.INSTANCE;
            }
            // Each user goes through the same fixed order: delay, progress update on the main
            // thread, save, then markSent.
            UserInfo currentUser = (UserInfo) iterator.next();
            this.users = list;
            this.uidList = arrayList;
            this.userIterator = iterator;
            this.currentUser = currentUser;
            this.state = 2;
            // Spaces users 500 ms apart; with 4 users, at least 2 s of delay pass before the last
            // save.
            if (coroutines.DelayHelper.delay(500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = DispatcherTypes.MainDispatcher.context;
            // The update runs on the main dispatcher because it changes the dialog's views; the
            // job waits for it to finish before saving.
            ProgressUpdateJob progressUpdateJob = new ProgressUpdateJob(arrayList, currentUser, list, null);
            this.users = list;
            this.uidList = arrayList;
            this.userIterator = iterator;
            this.currentUser = currentUser;
            this.state = 3;
            if (coroutines.CoroutineLauncher.withContext(mainDispatcher, progressUpdateJob, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            UserRepository userRepository = UserRepository.instance;
            this.users = list;
            this.uidList = arrayList;
            this.userIterator = iterator;
            this.currentUser = currentUser;
            this.state = 4;
            if (userRepository.saveUserInfo(currentUser, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            ReportRequest.markSent(currentUser.getUid());
        }
    }
}
