/*
 * Coroutine body that merges a list of FollowInfo into the in-memory follows for a mode, saves the
 * follows to the database and then notifies FollowRepository listeners. Before the merge, each
 * follow is passed in turn to UserRepository.updateFromFollowInfo. Because each update may
 * suspend, the iterator, the copied input and the loaded and target lists are kept in fields, so
 * the loop can continue with the next item on resume. label 1 marks a suspended user update and
 * label 2 a suspended insertAll.
 */
package app.abtest;

import app.account3.UserRepository;
import app.dao.BaseDao;
import app.log.LogHelper;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.database.DatingDataBase;
import chat.beltevik.videocall.lib_commons.model.FollowDBInfo;
import chat.beltevik.videocall.lib_commons.model.FollowInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FollowListInsertTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<FollowInfo> $follows;
    public final int $mode;
    /**
     * Loop state saved across suspensions; the three loop fields are cleared before the insert,
     * because only loadedFollows is read after it.
     */
    public List loadedFollows;
    public List followsCopy;
    public Iterator followIterator;
    public List targetFollows;
    public int label;

    public FollowListInsertTask(int i, List<? extends FollowInfo> list, Continuation<? super FollowListInsertTask> continuation) {
        super(2, (Continuation) continuation);
        this.$mode = i;
        this.$follows = (List<FollowInfo>) list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FollowListInsertTask(this.$mode, this.$follows, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FollowListInsertTask) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List listLoadFollows;
        Exception error = null;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0 || i == 1) {
            List list3;
            Iterator it;
            List list2;
            if (i == 0) {
                ResultKt.throwOnFailure(obj);
                FollowRepository.INSTANCE.getClass();
                // The list returned by loadFollows for $mode is both the target that receives the
                // new follows and the list later passed to notifyFollowsUpdated.
                list3 = FollowRepository.loadFollows(this.$mode);
                // The loop walks a copy of $follows, and that same copy is what is appended once
                // all updates are done.
                list2 = new ArrayList((Collection) this.$follows);
                it = list2.iterator();
                listLoadFollows = list3;
            } else {
                // Resuming at label 1 restores the saved loop state; the iterator continues after
                // the item whose update suspended.
                list3 = this.targetFollows;
                it = this.followIterator;
                list2 = this.followsCopy;
                listLoadFollows = this.loadedFollows;
                ResultKt.throwOnFailure(obj);
            }
            // Update the user records from each follow before storing the follows
            while (it.hasNext()) {
                FollowInfo next = (FollowInfo) it.next();
                UserRepository userRepository = UserRepository.instance;
                this.loadedFollows = listLoadFollows;
                this.followsCopy = list2;
                this.followIterator = it;
                this.targetFollows = list3;
                // Every field is saved before each update call, because any one of them may
                // suspend and re-enter this method.
                this.label = 1;
                if (userRepository.updateFromFollowInfo(next, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            // Appended only after every user update has returned; a failed update was rethrown on
            // resume and never reaches this line.
            list3.addAll(list2);
            BaseDao userInfoDao = DatingDataBase.UserInfoRebuilder.getDatabase().getUserInfoDao();
            Iterable<FollowInfo> iterable = this.$follows;
            // Rows are built from $follows itself, one per follow, and the list is presized to its
            // size.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (FollowInfo followInfo : iterable) {
                arrayList.add(followInfo.toDBInfo());
            }
            FollowDBInfo[] followDBInfoArr = (FollowDBInfo[]) arrayList.toArray(new FollowDBInfo[0]);
            try {
                Object[] copyOf = Arrays.copyOf(followDBInfoArr, followDBInfoArr.length);
                this.loadedFollows = listLoadFollows;
                // Only loadedFollows survives the insert suspension; the loop fields are no longer
                // needed.
                this.followsCopy = null;
                this.followIterator = null;
                this.targetFollows = null;
                this.label = 2;
                if (userInfoDao.insertAll(copyOf, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception e) {
                error = e;
            }
        } else if (i == 2) {
            listLoadFollows = this.loadedFollows;
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                error = e;
            }
        } else {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // Insert errors are logged only, and the notification below still runs.
        if (error != null) {
            AppLogger logger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("Fol$low%Inf&oRe'pos(ito)ry");
            LogHelper.logError("ins$ert% er&ror': ", new StringBuilder(), error, logger, tag);
        }
        FollowRepository followRepository2 = FollowRepository.INSTANCE;
        // The third argument is true only when the input list is non-empty: two follows give true
        // and an empty list gives false. The flag argument comes from computeFollowFlag for $mode.
        FollowRepository.notifyFollowsUpdated(followRepository2, listLoadFollows, FollowRepository.computeFollowFlag(followRepository2, this.$mode), !this.$follows.isEmpty(), false);
        return Unit.INSTANCE;
    }
}
