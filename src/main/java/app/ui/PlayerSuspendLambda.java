/*
 * Coroutine body for a card whose video is being set up: it emits a VideoPlayItem built from the
 * player view, entity, listener and index to the adapter's refreshFlow, then calls the adapter's
 * reportShow for the same entity. The label field makes it a state machine, so a resume after
 * either suspension continues at the next step.
 */
package app.ui;

import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.player2.PlayerListener;
import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class PlayerSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final RecoVideoAdapter viewModel;
    public final StyledPlayerView playerView;
    public final RecoVideoEntity entity;
    public final PlayerListener config;
    public final int index;

    public PlayerSuspendLambda(RecoVideoAdapter recoVideoAdapter, StyledPlayerView styledPlayerView, RecoVideoEntity recoVideoEntity, PlayerListener playerListener, int i, Continuation<? super PlayerSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = recoVideoAdapter;
        this.playerView = styledPlayerView;
        this.entity = recoVideoEntity;
        this.config = playerListener;
        this.index = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create copies every captured value into a fresh instance, so each run starts at label 0
        // with its own state.
        return (Continuation<Unit>) (Continuation) new PlayerSuspendLambda(this.viewModel, this.playerView, this.entity, this.config, this.index, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerSuspendLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;

        // Label 1 resumes after the emit and falls through to reportShow; label 2 resumes after
        // reportShow and finishes; any other label is an illegal resume and throws.
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else if (i == 2) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(obj);

            MutableSharedFlow<VideoPlayItem> mutableSharedFlow = this.viewModel.refreshFlow;

            // The label is set before emit so that, if emit suspends (depending on how refreshFlow
            // buffers), the resume goes into the label 1 branch and does not emit again.
            this.label = 1;
            if (mutableSharedFlow.emit(new VideoPlayItem(this.playerView, this.entity, this.config, this.index), this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        this.label = 2;
        if (RecoVideoAdapter.reportShow(this.viewModel, this.entity, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
