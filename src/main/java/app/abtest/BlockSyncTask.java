/*
 * Coroutine body that adds a batch of BlockInfo records to BlockManager.blockList, saves them as
 * BlockDBInfo rows through insertAll on the getCallPriceDao DAO, and then notifies BlockManager's
 * observers. The constructor captures $blocks and $reportResult, and create copies both into each
 * new instance. A failure in insertAll, whether thrown at once or delivered on resume, is logged
 * and does not stop the observer notification. label is 0 before the insert and 1 while it is
 * pending.
 */
package app.abtest;

import app.dao.BaseDao;
import app.log.LogHelper;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.database.DatingDataBase;
import chat.beltevik.videocall.lib_commons.model.BlockDBInfo;
import chat.beltevik.videocall.lib_commons.model.BlockInfo;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BlockSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockInfo[] $blocks;
    public final boolean $reportResult;
    public int label;

    public BlockSyncTask(BlockInfo[] blockInfoArr, boolean z, Continuation<? super BlockSyncTask> continuation) {
        super(2, (Continuation) continuation);
        this.$blocks = blockInfoArr;
        this.$reportResult = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BlockSyncTask(this.$blocks, this.$reportResult, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BlockSyncTask) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        BlockInfo[] blockInfoArr = this.$blocks;
        Exception error = null;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            BaseDao callPriceDao = DatingDataBase.UserInfoRebuilder.getDatabase().getCallPriceDao();
            // The in-memory list is extended before the database write, so it holds the new blocks
            // even if the insert then fails.
            kotlin.collections.CollectionsKt.addAll(BlockManager.blockList, blockInfoArr);
            // Each BlockInfo is converted with toDBInfo, one row per block and in input order; an
            // empty array gives an empty insert.
            ArrayList arrayList = new ArrayList(blockInfoArr.length);
            for (BlockInfo blockInfo : blockInfoArr) {
                arrayList.add(blockInfo.toDBInfo());
            }
            BlockDBInfo[] blockDBInfoArr = (BlockDBInfo[]) arrayList.toArray(new BlockDBInfo[0]);
            try {
                // insertAll receives a fresh copy of the converted array rather than the array
                // itself.
                Object[] copyOf = Arrays.copyOf(blockDBInfoArr, blockDBInfoArr.length);
                // Set before the call so that a suspended insert resumes in the i == 1 branch,
                // where only its result is checked.
                this.label = 1;
                if (callPriceDao.insertAll(copyOf, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception e) {
                error = e;
            }
        } else if (i != 1) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                error = e;
            }
        }
        if (error != null) {
            AppLogger logger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("Blo$ckR%epo&sit'ory");
            LogHelper.logError("ins$ert%Int&ern'al (err)or:* ", new StringBuilder(), error, logger, tag);
        }
        // Runs on both the success path and the error path. The first flag is true only when at
        // least one block was passed: 3 blocks give true and an empty array gives false.
        // $reportResult is passed through unchanged.
        BlockManager.INSTANCE.notifyStateObservers(blockInfoArr.length != 0, this.$reportResult, false, true, AppUtils.stripNoiseChars(""));
        return Unit.INSTANCE;
    }
}
