/*
 * Connects a VideoTranscoder to coroutines. It registers itself as a listener on the transcoder's
 * player and turns each callback into a small task handed to BuildersKt.aM with the lifecycle
 * scope. Outcomes go out as MediaResult values on the shared events flow. The handled callbacks
 * are onAdded (prepare and start playback), onVolume (progress), onMessage (success via
 * CompleteTask), onEvent (ErrorResult), onReset (stop) and onUpdated (release). Two volatile flags
 * are shared with the tasks: pending gates the progress check in onVolume, and stopped makes
 * StopCompressTask act once per run.
 */
package upload;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import app.callback2.Sink;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kii.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.connect.ConnectionEvent;

import text.StringDecoder;

import transcode.TranscodeManager;
import transcode.TranscodeSession;

import app.util3.AppLogger;

import app.video.TranscodeStateLogger;
import app.video.VideoTranscoder;

public final class VideoCompressSession extends TranscodeStateLogger implements Sink {

    /**
     * Cleared by PrepareTask and set by ErrorTask; while it is true, onVolume never starts its
     * high-progress job.
     */
    public volatile boolean pending;

    /**
     * Set by MediaSelectTask before compress, and read by CompleteTask, which emits success only
     * when this is non-null.
     */
    public LocalMedia media;

    /**
     * Job returned for the latest onVolume trigger; the previous one is cancelled before it is
     * replaced, and CompleteTask cancels it as well.
     */
    public kotlinx.coroutines.Job job;

    /**
     * Supplied by the creator; SuccessResult and ErrorResult are emitted here by the tasks.
     */
    public final MutableSharedFlow<MediaResult> events;

    public final CoroutineScope scope;

    public final VideoTranscoder transcoder;

    /**
     * Starts true, so a reset before any preparation makes StopCompressTask return at once;
     * PrepareTask sets it false.
     */
    public volatile boolean stopped;

    public VideoCompressSession(Context context, MutableSharedFlow mutableSharedFlow, androidx.lifecycle.LifecycleCoroutineScope lifecycleScope) {
        this.events = mutableSharedFlow;
        this.scope = lifecycleScope;
        this.transcoder = new VideoTranscoder(context);
        stopped = true;

        TranscodeSession session = transcoder.player;
        if (session != null) {
            TranscodeSession.requireNonNull(this);
            session.listenerQueue.offer(this);
        }

        TranscodeManager transcodeManager = transcoder.player;
        if (transcodeManager != null) {
            TranscodeSession.requireNonNull(this);
            Object lock;
            lock = transcodeManager.listenerLock;
            // Additions to listeners2 happen only while holding the manager's listenerLock.
            synchronized (lock) {
                transcodeManager.listeners2.add(this);
            }
        }

        // Resets the static transcoder state at construction; unregisterListeners runs the same
        // reset.
        VideoTranscoder.resetState();
    }

    @Override
    public final void onAdded(Object value) {
        String prepareMessage = StringDecoder.stripNoiseChars("onP$rep%are");
        AppLogger.log(moduleName, prepareMessage);
        // Writes state 1 to the static VideoTranscoder.state; onUpdated later writes 6.
        VideoTranscoder.state = 1;

        AppLogger.log(StringDecoder.stripNoiseChars("Vid$eoC%omp&res'sHe(lpe)r"),
                StringDecoder.stripNoiseChars("Vid$eo %com&pre'ss (onP)rep*are"));

        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // This callback passes the immediate main dispatcher, while the other callbacks pass the
        // plain main dispatcher.
        MainCoroutineDispatcher immediateDispatcher = MainDispatcherLoader.dispatcher.getImmediate();
        final class PrepareTask extends SuspendLambda implements Function2<Object, Object, Object> {

            public PrepareTask(Continuation<? super PrepareTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new PrepareTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object a, Object b) {
                return ((PrepareTask) (Object) create(a, (Continuation<?>) b)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                // Clearing pending re-enables the trigger in onVolume, and clearing stopped lets
                // the next onReset stop the player.
                VideoCompressSession.this.pending = false;
                VideoCompressSession.this.stopped = false;
                TranscodeSession player = VideoCompressSession.this.transcoder.player;
                if (player != null) {
                    // Playback starts only from this prepare path; a null player is skipped.
                    player.play();
                }
                return Unit.INSTANCE;
            }
        }
        PrepareTask prepareTask = new PrepareTask(null);
        BuildersKt.aM(scope, immediateDispatcher, null, prepareTask, 2);
    }

    @Override
    public final void onEvent(ConnectionEvent error, String message, Object extra) {
        super.onEvent(error, message, extra);
        AppLogger.instance.d(
                StringDecoder.stripNoiseChars("Vid$eoC%omp&res'sHe(lpe)r"),
                StringDecoder.stripNoiseChars("Vid$eo %com&pre'ss (onE)rro*r")
        );
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        final class ErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {

            public int resumeLabel;

            public ErrorTask(Continuation<? super ErrorTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ErrorTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object a, Object b) {
                return ((ErrorTask) (Object) create(a, (Continuation<?>) b)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (resumeLabel) {
                    case 1: {
                        ResultKt.throwOnFailure(obj);
                        break;
                    }
                    case 0: {
                        ResultKt.throwOnFailure(obj);
                        // Set before reporting, so that onVolume stops starting new jobs once an
                        // error is handled.
                        VideoCompressSession.this.pending = true;
                        // Detaches from the player and resets the static state before the error
                        // goes out.
                        VideoCompressSession.this.unregisterListeners();
                        MutableSharedFlow<MediaResult> sessionEvents = VideoCompressSession.this.events;
                        MediaResult.ErrorResult errorResult = MediaResult.ErrorResult.INSTANCE;
                        // The label is set before emit, so a suspended emit resumes in case 1,
                        // which only rethrows a failure.
                        resumeLabel = 1;
                        if (sessionEvents.emit(errorResult, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    default: {
                        throw new IllegalStateException(
                                StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne")
                        );
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ErrorTask errorTask = new ErrorTask(null);
        BuildersKt.aM(scope, mainDispatcher, null, errorTask, 2);
    }

    @Override
    public final void onVolume(float progress) {
        AppLogger.instance.d(
                StringDecoder.stripNoiseChars("Vid$eoC%omp&res'sHe(lpe)r"),
                StringDecoder.stripNoiseChars("Vid$eo %com&pre'ss (onT)ran*sco+deP,rog-res.s ") + progress
        );
        // Triggers on every call with progress above 0.9 while pending is false. For example, 0.95
        // cancels any earlier job and stores a new one, while 0.85 or any value after an error
        // does nothing.
        if (progress > 0.9F && !pending) {
            kotlinx.coroutines.Job currentJob = this.job;
            if (currentJob != null) {
                currentJob.cancel(null);
            }
            // Unlike the other callbacks, this passes the default dispatcher and keeps the
            // returned job, so a later trigger or CompleteTask can cancel it.
            this.job = BuildersKt.aM(scope, Dispatchers.getDefault(), null, new ErrorEmitter(this, null), 2);
        }
    }

    @Override
    public final void onUpdated(Object value) {
        // Writes state 6 before the release is scheduled.
        VideoTranscoder.state = 6;

        String stopMessage = StringDecoder.stripNoiseChars("onS$top");
        AppLogger.log(this.moduleName, stopMessage);

        AppLogger.instance.d(
                StringDecoder.stripNoiseChars("Vid$eoC%omp&res'sHe(lpe)r"),
                StringDecoder.stripNoiseChars("Vid$eo %com&pre'ss (onS)top")
        );

        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // The release is deferred to ReleaseTask instead of running inline in this callback.
        ReleaseTask releaseTask = new ReleaseTask(this, null);
        BuildersKt.aM(scope, mainDispatcher, null, releaseTask, 2);
    }

    @Override
    public final void onMessage(String resultPath) {
        AppLogger.instance.d(
                StringDecoder.stripNoiseChars("Vid$eoC%omp&res'sHe(lpe)r"),
                StringDecoder.stripNoiseChars("Vid$eo %com&pre'ss (onT)ran*sco+deC,omp-let.ed")
        );
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // resultPath is captured by CompleteTask, which pairs it with media in the SuccessResult.
        CompleteTask completeTask = new CompleteTask(this, resultPath, null);
        BuildersKt.aM(scope, mainDispatcher, null, completeTask, 2);
    }

    /**
     * Calls removeListener on the transcoder's player, then always resets the static transcoder
     * state, even when the player is null. CompleteTask and ErrorTask both call it.
     */
    public final void unregisterListeners() {
        VideoTranscoder videoTranscoder = this.transcoder;
        TranscodeManager transcodeManager = videoTranscoder.player;
        if (transcodeManager != null) {
            transcodeManager.removeListener(this);
        }

        TranscodeManager transcodeManager2 = videoTranscoder.player;
        if (transcodeManager2 != null) {
            transcodeManager2.removeListener(this);
        }

        VideoTranscoder.resetState();
    }

    @Override
    public final void onReset() {
        AppLogger.instance.d(
                StringDecoder.stripNoiseChars("Vid$eoC%omp&res'sHe(lpe)r"),
                StringDecoder.stripNoiseChars("Vid$eo %com&pre'ss (onT)ran*sco+deE,nd")
        );
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // Stopping is deferred to StopCompressTask, whose stopped check makes repeated end
        // callbacks stop the player once.
        StopCompressTask stopCompressTask = new StopCompressTask(this, null);
        BuildersKt.aM(scope, mainDispatcher, null, stopCompressTask, 2);
    }
}
