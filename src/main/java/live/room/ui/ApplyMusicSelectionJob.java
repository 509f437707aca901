/*
 * Main-thread coroutine body that numbers and marks a loaded music list, then hands it to the
 * panel for display. LoadMusicListJob builds it with the rows read from storage and runs it
 * through withContext on the main dispatcher. It has no suspension points and finishes in a single
 * invokeSuspend call.
 */
package live.room.ui;

import app.text.AppUtils;
import app.util3.AppLogger;
import chat.beltevik.videocall.lib_commons.model.MusicInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class ApplyMusicSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List<MusicInfo> musicList;

    public final MusicPanel musicPanel;

    public ApplyMusicSelectionJob(MusicPanel musicPanel, List list, Continuation continuation) {
        super(2, continuation);
        this.musicList = list;
        this.musicPanel = musicPanel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyMusicSelectionJob(this.musicPanel, this.musicList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Follows the SuspendLambda pattern: a fresh copy is made with the given continuation and
        // run with Unit as its starting value.
        return ((ApplyMusicSelectionJob) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MusicPanel musicPanel = this.musicPanel;
        List<MusicInfo> list = this.musicList;
        if (list != null) {
            ArrayList<Unit> results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            // Each item is selected and numbered from the panel's running musicNumber counter,
            // which is incremented before use and not reset here: with the counter at 5 and three
            // items, they get 6, 7 and 8, and the counter ends at 8.
            for (MusicInfo musicInfo : list) {
                musicInfo.setSelect(true);
                musicPanel.musicNumber++;
                musicInfo.setNumber(musicPanel.musicNumber);
                results.add(Unit.INSTANCE);
            }
        }
        // Called even when the list is null; in that case no item was numbered and the counter is
        // unchanged.
        musicPanel.updateMusicList(list, false);
        AppLogger appLogger = AppLogger.INSTANCE;
        appLogger.debug(AppUtils.stripNoiseChars("xhs$-Ro%omM&usi'cPl(aye)rCo*ntr+oll,er"), AppUtils.stripNoiseChars("loc$alF%ill&Dat'a"));
        return Unit.INSTANCE;
    }
}
