/*
 * Coroutine body that ShowVideoCoroutine runs through withContext on the main dispatcher to switch
 * the gallery from still pictures to video. When the controller has a player view, it registers a
 * PlayerListener once, shows the view, and hides the cover and gallery images. It then attaches
 * the controller's LivePlayer to the view and starts the media URL. The body returns the player
 * view, or null when none is set, and that value becomes the result of the withContext call.
 */
package app.gallery;

import android.widget.ImageView;

import app.player2.LivePlayer;
import app.text.AppUtils;
import ui.util.ViewAnimations;
import app.misc.ViewUtils;

import chat.beltevik.videocall.lib_commons.model.PreviewMediaData;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PlayerSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GalleryController playerHolder;

    public PlayerSetupCoroutine(GalleryController controller, PreviewMediaData mediaData, kotlin.coroutines.Continuation<? super PlayerSetupCoroutine> cont) {
        // Arity 2 matches Function2: the scope argument and the continuation.
        super(2, (kotlin.coroutines.Continuation) cont);
        this.playerHolder = controller;
        this.mediaData = mediaData;
    }

    public final PreviewMediaData mediaData;

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Builds a fresh instance with the same controller and media data, bound to the given
        // continuation.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new PlayerSetupCoroutine(playerHolder, mediaData, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Kotlin suspend-lambda convention: make a new instance for this continuation, then run
        // its body with Unit as the first result.
        return ((PlayerSetupCoroutine) (Object) create(o1, (kotlin.coroutines.Continuation<?>) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspend marker is fetched, but this body contains no suspending call and returns
        // directly in a single invocation.
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        GalleryController controller = this.playerHolder;
        StyledPlayerView playerView = controller.playerView;
        if (playerView != null) {
            // The playback listener is registered only once.
            if (controller.playerListener == null) {
                controller.playerListener = new PlayerListener(controller);
                controller.getStateHolder().addListener(controller.playerListener);
            }
            // Swap the gallery images for the video player.
            ViewUtils.show(playerView);
            ImageView coverImage = controller.getCoverImage();
            if (coverImage != null) {
                ViewAnimations.hide(coverImage);
            }
            // The gallery drawable is cleared before the view is hidden, so the old picture is not
            // kept on the hidden view.
            ImageView galleryImage = controller.galleryImage;
            if (galleryImage != null) {
                galleryImage.setImageDrawable(null);
            }
            ImageView galleryImageAgain = controller.galleryImage;
            if (galleryImageAgain != null) {
                ViewAnimations.hide(galleryImageAgain);
            }
            controller.getStateHolder().attachView(playerView);
            LivePlayer stateHolder = controller.getStateHolder();
            String mediaUrl = this.mediaData.getMediaUrl();
            // A null URL is replaced by the stripNoiseChars fallback instead of being passed to
            // play. The second argument to play is false.
            stateHolder.play(mediaUrl == null ? AppUtils.stripNoiseChars("") : mediaUrl, false);
        } else {
            playerView = null;
        }
        return playerView;
    }
}
