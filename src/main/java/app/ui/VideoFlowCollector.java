/*
 * Receives each debounced VideoPlayItem and starts its video on the owner's shared player. Every
 * emission stores the item's controller as owner.playerHolder, which PlayerEventForwarder reads.
 * The first emission, chosen by flipping owner.isAttached from false to true, suspends in
 * withContext on the main dispatcher to run PlayerInitCoroutine. It then attaches the item's view,
 * sets volume 1.0 and sets a 50 ms check interval. Later emissions only attach the view. All paths
 * end with playVideo for the item's video and position.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import app.coroutines.Dispatchers;
import dispatch.MainDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.player2.PlayerListener;
import app.player2.VideoPlayer;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class VideoFlowCollector implements FlowCollector {
    public final RecoVideoAdapter owner;

    public VideoFlowCollector(RecoVideoAdapter recoVideoAdapter) {
        this.owner = recoVideoAdapter;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Emitted values must be VideoPlayItem; anything else throws ClassCastException.
        return collectItem(
                (VideoPlayItem) obj,
                (Continuation<? super Unit>) continuation);
    }

    public final Object collectItem(VideoPlayItem flowValue, Continuation<? super Unit> completion) {
        // Keeps the item, this collector and the resume label across the suspension.
        final class CollectContinuation extends ContinuationImpl {
            public Object result;
            public VideoPlayItem flowValue;
            public int label;
            public VideoFlowCollector collector;

            public CollectContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // Sets the sign bit so the re-entered collectItem recognises its own continuation
                // instead of wrapping it again.
                this.label |= Integer.MIN_VALUE;
                return VideoFlowCollector.this.collectItem(null, (Continuation<? super Unit>) this);
            }
        }

        // Reuse the continuation when resuming after the player initialization
        CollectContinuation u1;
        if (completion instanceof CollectContinuation &&
                (((CollectContinuation) (Object) completion).label & Integer.MIN_VALUE) != 0) {
            u1 = (CollectContinuation) (Object) completion;
            // Clears the bit, leaving label 1 for the resume branch.
            u1.label -= Integer.MIN_VALUE;
        } else {
            u1 = new CollectContinuation(completion);
        }

        Object result = u1.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        VideoFlowCollector collector;
        setup:
        {
            switch (u1.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // The controller is stored before branching, so player events reach the new
                    // item on both the first and later emissions.
                    PlayerListener controller = flowValue.controller;
                    RecoVideoAdapter adapter = owner;
                    adapter.playerHolder = controller;
                    // Only the first emission initializes and configures the player
                    if (!adapter.isAttached.compareAndSet(false, true)) {
                        // Later items skip initialization and configuration; the player is only
                        // moved to their view.
                        VideoPlayer.VideoPlayerHelpers.attachViewSilently(adapter.getPlayer(), flowValue.playerView);
                        collector = this;
                        break setup;
                    }
                    MainDispatcher main = Dispatchers.main;
                    PlayerInitCoroutine init = new PlayerInitCoroutine(adapter, null);
                    u1.collector = this;
                    u1.flowValue = flowValue;
                    // Label 1 is set before the call so that a resume restores flowValue and
                    // collector from u1.
                    u1.label = 1;
                    // When the dispatcher switch suspends, the call returns COROUTINE_SUSPENDED.
                    // The resume re-enters through invokeSuspend with a null flowValue argument.
                    if (BuildersKt.withContext(main, init, u1) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    collector = this;
                    break;
                case 1:
                    // The null argument from the resume is replaced by the saved item.
                    flowValue = u1.flowValue;
                    collector = u1.collector;
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException(
                            StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            RecoVideoAdapter recoVideoAdapter = collector.owner;
            String str = RecoVideoAdapter.sessionId;
            VideoPlayer.VideoPlayerHelpers.attachViewSilently(recoVideoAdapter.getPlayer(), flowValue.playerView);
            RecoVideoAdapter recoVideoAdapter2 = collector.owner;
            recoVideoAdapter2.getPlayer().setVolume(1.0f);
            recoVideoAdapter2.getPlayer().checkIntervalMillis = 50L;
            recoVideoAdapter2.getPlayer().removeListener(new PlayerEventForwarder(recoVideoAdapter2));
        }
        String str2 = RecoVideoAdapter.sessionId;
        // Reached by both the first and every later emission.
        collector.owner.playVideo(flowValue.video, flowValue.position);
        return Unit.INSTANCE;
    }
}
