/*
 * The coroutine body is a label state machine: 0 is the first run, 1 waits on the iterator's
 * hasNext, and 2 waits on the delay. Before each suspension it stores the iterator, service and
 * channel in fields, because locals are lost when invokeSuspend returns the suspension marker. Any
 * exception, including cancellation, ends the loop, clears the owner's channel and is logged
 * rather than rethrown.
 */
package app.live.rtc;

import app.util3.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import analytics.params.ComposeMeasureHelper;

import app.text.AppUtils;

/**
 * Takes ChannelOptions from the owner's channel one at a time and dispatches each, suspending on
 * DelayKt.delay(20L) between them.
 */
public final class CollectChannelCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds a saved local, restored on each resume together with service and channel.
     */
    public kotlinx.coroutines.channels.ChannelIterator iterator;
    public int label;
    public final LiveRtcManager owner;
    public LiveRtcManager service;
    public kotlinx.coroutines.channels.ReceiveChannel channel;

    public CollectChannelCoroutine(LiveRtcManager liveRtcManager, kotlin.coroutines.Continuation<? super CollectChannelCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.owner = liveRtcManager;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new CollectChannelCoroutine(this.owner, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectChannelCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Labels other than 0, 1 and 2 throw.
        if (label != 0 && label != 1 && label != 2) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        if (label == 0) {
            ResultKt.throwOnFailure(result);
        }
        try {
            kotlinx.coroutines.channels.ReceiveChannel channel;
            LiveRtcManager service;
            kotlinx.coroutines.channels.ChannelIterator iterator;
            if (label == 0) {
                service = owner;
                channel = service.channel;
                // With no channel set, it finishes at once and collects nothing.
                if (channel == null) {
                    return Unit.INSTANCE;
                }
                iterator = channel.iterator();
            } else {
                iterator = this.iterator;
                service = this.service;
                channel = this.channel;
                // Rethrows a failure carried by the resume value, which the catch below then
                // handles.
                ResultKt.throwOnFailure(result);
            }

            // When resumed from the element wait (label 1) the result is already there; otherwise wait for the next element first.
            if (label != 1) {
                // Also runs after a resume from the delay (label 2), so each delay is followed by
                // a new hasNext wait.
                this.channel = channel;
                this.service = service;
                this.iterator = iterator;
                this.label = 1;
                result = iterator.hasNext(this);
                if (result == suspended) {
                    return suspended;
                }
            }

            // Holds the Boolean from hasNext; false means the channel is closed and the loop ends
            // normally.
            while ((Boolean) result) {
                // An element that is not ChannelOptions throws ClassCastException, which is caught
                // and logged below.
                LiveRtcManager.dispatchOperation(service, (ChannelOptions) iterator.next());
                this.channel = channel;
                this.service = service;
                this.iterator = iterator;
                this.label = 2;
                // Pauses 20 ms between dispatches; the resume comes back with label 2.
                if (DelayKt.delay(20L, this) == suspended) {
                    return suspended;
                }
                this.channel = channel;
                this.service = service;
                this.iterator = iterator;
                this.label = 1;
                result = iterator.hasNext(this);
                if (result == suspended) {
                    return suspended;
                }
            }
        } catch (Exception e) {
            // Is cleared on every exception path, so the owner stops holding this channel after a
            // failure or cancellation.
            owner.channel = null;
            // Cancellation is logged at info level, and any other exception goes through
            // logException.
            if (e instanceof CancellationException) {
                AppLogger.info(AppUtils.stripNoiseChars("xhs$-Rt%cUt&il"), AppUtils.stripNoiseChars("cha$nne%l c&los'e"));
            } else {
                AppLogger appLogger = AppLogger.instance;
                ComposeMeasureHelper.logException("eve$nt %rec&eiv'e e(:", new StringBuilder(), e, appLogger, AppUtils.stripNoiseChars("xhs$-Rt%cUt&il"));
            }
        }
        // Reached after a normal end or a handled exception; exceptions never escape.
        return Unit.INSTANCE;
    }
}
