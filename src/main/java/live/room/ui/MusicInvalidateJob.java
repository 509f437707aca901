package live.room.ui;

import app.dao.MusicInfoDao;
import app.text.AppUtils;
import chat.beltevik.videocall.lib_commons.model.MusicInfo;

/**
 * Marks a track invalid and persists it. An empty adapter clears the whole table, otherwise only
 * this row is updated.
 */
public final class MusicInvalidateJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final MusicInfo music;
    public final MusicPanel roomController;

    public MusicInvalidateJob(MusicInfo music, MusicPanel roomController, kotlin.coroutines.Continuation<? super MusicInvalidateJob> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.music = music;
        this.roomController = roomController;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MusicInvalidateJob(this.music, this.roomController, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MusicInvalidateJob) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        switch(this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                MusicInfo music = this.music;
                // Set on the passed instance before the database call, so the in-memory flag
                // changes even if the write fails.
                music.setInvalid(true);
                MusicPanel panel = this.roomController;
                if(panel.getAdapter().items.isEmpty()) {
                    MusicInfoDao dao = panel.musicDao;
                    // Labels 1 and 2 mark which database call suspended. Both resume by checking
                    // its result only.
                    this.label = 1;
                    if(dao.deleteAll(this) == suspended) {
                        return suspended;
                    }
                } else {
                    MusicInfoDao dao = panel.musicDao;
                    this.label = 2;
                    if(dao.updateOne(music, this) == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        return kotlin.Unit.INSTANCE;
    }
}
