/*
 * Coroutine body that replaces the stored music list: it deletes every stored row through the
 * panel's DAO, then inserts the given list and logs once the insert finishes. The label records
 * which call it is waiting on, so a resume after either suspension continues at the right step.
 * Delete always comes before insert, so after a full run storage holds only the given list.
 */
package live.room.ui;

import app.dao.MusicInfoDao;
import app.text.AppUtils;
import app.util3.AppLogger;
import chat.beltevik.videocall.lib_commons.model.MusicInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class InsertMusicListJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List<MusicInfo> musicList;

    /**
     * 0 before starting, 1 while waiting on deleteAll, 2 while waiting on insertAll.
     */
    public int label;

    public final MusicPanel musicPanel;

    public InsertMusicListJob(MusicPanel musicPanel, List<MusicInfo> list, Continuation continuation) {
        super(2, continuation);
        this.musicPanel = musicPanel;
        this.musicList = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertMusicListJob(this.musicPanel, this.musicList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InsertMusicListJob) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            MusicPanel musicPanel = this.musicPanel;
            MusicInfoDao musicInfoDao = musicPanel.musicDao;
            // The label is set before the call so that, if the call suspends, the next
            // invokeSuspend enters the branch that carries on after the delete.
            this.label = 1;
            Object objDeleteAll = musicInfoDao.deleteAll(this);
            if (objDeleteAll == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else {
            // Any label other than 0, 1 or 2 is a state this body never sets, so resuming in it
            // fails.
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                ResultKt.throwOnFailure(obj);
                AppLogger appLogger = AppLogger.INSTANCE;
                appLogger.debug(AppUtils.stripNoiseChars("xhs$-Ro%omM&usi'cPl(aye)rCo*ntr+oll,er"), AppUtils.stripNoiseChars("ins$ert"));
                return Unit.INSTANCE;
            }
            // A failed delete is rethrown here when the body resumes, so the insert is skipped.
            ResultKt.throwOnFailure(obj);
        }
        MusicPanel musicPanel2 = this.musicPanel;
        MusicInfoDao musicInfoDao2 = musicPanel2.musicDao;
        this.label = 2;
        if (musicInfoDao2.insertAll(this.musicList, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        // Reached when insertAll finished without suspending; the label-2 branch above logs the
        // same message for the suspended case.
        AppLogger appLogger2 = AppLogger.INSTANCE;
        appLogger2.debug(AppUtils.stripNoiseChars("xhs$-Ro%omM&usi'cPl(aye)rCo*ntr+oll,er"), AppUtils.stripNoiseChars("ins$ert"));
        return Unit.INSTANCE;
    }
}
