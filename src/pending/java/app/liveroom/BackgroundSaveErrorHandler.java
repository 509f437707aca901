package app.liveroom;

import app.text.StringDecoder;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

// Flow catch handler: emits the finished state, then logs the save result
public final class BackgroundSaveErrorHandler extends j6L.gh implements keN.kt {
    public final int $level;

    public final String $roomId;

    public int step;

    public final LiveBagViewModel viewModel;

    public BackgroundSaveErrorHandler(
            final LiveBagViewModel viewModel,
            final String roomId,
            final int level,
            final j86.a7_2<? super BackgroundSaveErrorHandler> continuation
    ) {
        super(3, (j86.a7_2) continuation);
        this.viewModel = viewModel;
        this.$roomId = roomId;
        this.$level = level;
    }

    @Override
    public final Object invoke(final Object collectorObj, final Object causeObj, final Object continuationObj) {
        final FlowCollector flowCollector = (FlowCollector) collectorObj;
        final Throwable t = (Throwable) causeObj;
        final j86.a7_2 continuation = (j86.a7_2) continuationObj;
        // Each failure builds a fresh instance carrying level and roomId. The cause is not used,
        // so every failure logs the same fixed result.
        final int level = this.$level;
        return new BackgroundSaveErrorHandler(viewModel, this.$roomId, level, continuation).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kaB.b5 coroutine_SUSPENDED = kaB.b5.COROUTINE_SUSPENDED;
        final int step = this.step;
        if (step != 0) {
            if (step != 1) {
                throw new IllegalStateException(StringDecoder.AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            j21.fA.b5(o);
        } else {
            j21.fA.b5(o);
            final MutableSharedFlow<PkRoomState> bagEvents = viewModel.bagEvents;
            final PkRoomState.Started.Ending.Finished instance = PkRoomState.Started.Ending.Finished.INSTANCE;
            // step is set before emit so that a resumed call goes straight to logging.
            this.step = 1;
            if (bagEvents.emit((PkRoomState) instance, this) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        // This runs after emit, whether emit returned at once or resumed later, so each failure
        // logs exactly once.
        BackgroundLevelSaver.logSaveEvent(this.$level, this.$roomId, StringDecoder.AppUtils.stripNoiseChars("oth$er"));
        return j21.kV.b5;
    }
}
