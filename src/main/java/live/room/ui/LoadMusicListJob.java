/*
 * Coroutine body that reads every stored music row through the panel's DAO, then switches to the
 * main dispatcher to run ApplyMusicSelectionJob on that list. The label tracks two suspension
 * points: 1 for the read and 2 for the main-thread step. Exceptions from either step are printed
 * and logged, not rethrown, and the panel's panelReady flag is cleared when the body finishes.
 */
package live.room.ui;

import app.dao.MusicInfoDao;
import app.text.AppUtils;
import app.util3.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.util.List;

public final class LoadMusicListJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before starting, 1 while waiting on getAll, 2 while waiting on the main-thread step.
     */
    public int label;

    public final MusicPanel musicPanel;

    public LoadMusicListJob(MusicPanel musicPanel, Continuation continuation) {
        super(2, continuation);
        this.musicPanel = musicPanel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadMusicListJob(this.musicPanel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadMusicListJob) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        MusicPanel musicPanel = this.musicPanel;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1 && i != 2) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            try {
                if (i == 0) {
                    MusicInfoDao musicInfoDao = musicPanel.musicDao;
                    this.label = 1;
                    obj = musicInfoDao.getAll(this);
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } else {
                    // On resume, a failed step is rethrown here and lands in the catch below, so
                    // it is logged rather than passed to the caller.
                    ResultKt.throwOnFailure(obj);
                }
                // With label 2 the main-thread step has already run, so all that is left is
                // clearing the flag.
                if (i != 2) {
                    // Here obj is the list from getAll, whether it came back directly (label was
                    // 0) or arrived on resume (label 1).
                    List list = (List) obj;
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    // Built with a null continuation; withContext creates the copy that actually
                    // runs through create.
                    ApplyMusicSelectionJob applyMusicSelectionJob = new ApplyMusicSelectionJob(musicPanel, list, null);
                    this.label = 2;
                    if (BuildersKt.withContext(mainDispatcher, applyMusicSelectionJob, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger appLogger = AppLogger.INSTANCE;
                appLogger.error(AppUtils.stripNoiseChars("xhs$-Ro%omM&usi'cPl(aye)rCo*ntr+oll,er"), String.valueOf(e.getMessage()));
            }
        } catch (Throwable th) {
            // The flag is cleared on every exit except suspension
            musicPanel.panelReady = false;
            throw th;
        }
        musicPanel.panelReady = false;
        return Unit.INSTANCE;
    }
}
