/*
 * Suspend lambda that shows a preview video in the gallery. It logs the controller's current
 * index. When the media data has a non-empty URL, it initialises the controller's LivePlayer once
 * with MainApplication.instance and then switches to the main dispatcher to run
 * PlayerSetupCoroutine. The label field drives the state machine: 0 on the first call, 1 after
 * handing off to withContext, and any other value throws. With a null or empty URL it returns Unit
 * straight away.
 */
package app.gallery;

import android.app.Application;

import app.context2.MainApplication;
import app.format.FieldFormatter;
import app.player2.LivePlayer;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.PreviewMediaData;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class ShowVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PreviewMediaData mediaData;

    public final GalleryController playerHolder;
    /**
     * Resume point: 0 before the first run, 1 once withContext has been entered.
     */
    public int label;

    public ShowVideoCoroutine(GalleryController controller, PreviewMediaData mediaData, kotlin.coroutines.Continuation<? super ShowVideoCoroutine> cont) {
        super(2, (kotlin.coroutines.Continuation) cont);
        this.playerHolder = controller;
        this.mediaData = mediaData;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ShowVideoCoroutine(playerHolder, mediaData, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((ShowVideoCoroutine) (Object) create(o1, (kotlin.coroutines.Continuation<?>) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label != 0) {
            if (label != 1) {
                // Reached only when the label is neither 0 nor 1, which is a state this machine
                // never sets.
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Resumed after PlayerSetupCoroutine suspended. The incoming result goes to ResultKt.throwOnFailure,
            // then the coroutine completes.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            AppLogger troubleshotLogger = AppLogger.INSTANCE;
            String stripNoiseChars = AppUtils.stripNoiseChars("Sys$tem%Cal&lGa'lle(ryC)ont*rol+ler");
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.stripNoiseChars("sho$w v%ide&o "));
            GalleryController controller = this.playerHolder;
            // Hands the builder, the controller's currentIndex and the log tag to
            // FieldFormatter.appendField.
            FieldFormatter.appendField(sb, controller.currentIndex, stripNoiseChars);
            String mediaUrl = this.mediaData.getMediaUrl();
            // A null URL and an empty URL both skip playback and fall through to return Unit, for
            // example "" gives length 0.
            if (mediaUrl != null && mediaUrl.length() != 0) {
                // The player is initialised only once per controller.
                if (!controller.playbackActive) {
                    // Set before initialize, so a later show on the same controller goes straight
                    // to PlayerSetupCoroutine.
                    controller.playbackActive = true;
                    LivePlayer stateHolder = controller.getStateHolder();
                    Application app = MainApplication.instance;
                    stateHolder.initialize(app == null ? null : app, Boolean.TRUE);
                }
                kotlinx.coroutines.CoroutineDispatcher io = Dispatchers.getDefault();
                MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
                // Set before the call, so that if withContext suspends, the resumed invokeSuspend
                // takes the label 1 branch.
                label = 1;
                PlayerSetupCoroutine coroutine = new PlayerSetupCoroutine(controller, this.mediaData, null);
                // A suspension is passed up as the marker. If withContext finishes at once,
                // execution falls through to return Unit.
                if (BuildersKt.withContext(main, coroutine, this) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
