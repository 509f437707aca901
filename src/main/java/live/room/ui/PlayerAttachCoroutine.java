/*
 * Switches the gallery from its still images to video playback; PreviewVideoCoroutine runs it on
 * the main dispatcher. It registers a PlayerStateListener on the gallery's presenter once, resets
 * the video view's animation, hides both image views and clears the main image. It then attaches
 * the StyledPlayerView and sets the media URL as the player source. It returns the attached view,
 * or null and changes nothing when the gallery has no video view.
 */
package live.room.ui;

import android.widget.ImageView;

import app.misc.ViewUtils;
import app.player2.LivePlayer;
import app.text.AppUtils;
import ui.util.ViewAnimations;

import chat.beltevik.videocall.lib_commons.model.PreviewMediaData;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayerAttachCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewMediaData data;
    public final LiveGalleryController gallery;

    public PlayerAttachCoroutine(final LiveGalleryController gallery, final PreviewMediaData data, final Continuation<? super PlayerAttachCoroutine> a3) {
        super(2, (Continuation) a3);
        this.gallery = gallery;
        this.data = data;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PlayerAttachCoroutine(this.gallery, this.data, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return ((PlayerAttachCoroutine) (Object) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final StyledPlayerView videoView = this.gallery.videoView;
        StyledPlayerView styledPlayerView;
        if (videoView != null) {
            // stateHolder also acts as a once-only flag. The listener is added only while the
            // field is null, so repeated attaches do not stack listeners on the presenter.
            if (this.gallery.stateHolder == null) {
                this.gallery.stateHolder = new PlayerStateListener(this.gallery);
                this.gallery.getPresenter().addListener(this.gallery.stateHolder);
            }
            styledPlayerView = videoView;
            ViewAnimations.resetAnimation(videoView);
            final ImageView secondaryImage = this.gallery.secondaryImage;
            if (secondaryImage != null) {
                ViewUtils.makeGone(secondaryImage);
            }
            final ImageView mainImage = this.gallery.mainImage;
            if (mainImage != null) {
                // The drawable is cleared as well as the view being hidden, so the main image
                // holds no picture while the video plays.
                mainImage.setImageDrawable(null);
            }
            final ImageView mainImage2 = this.gallery.mainImage;
            if (mainImage2 != null) {
                ViewUtils.makeGone(mainImage2);
            }
            // attachView and setSource both go to the presenter from getPresenter, the same one
            // that received the state listener above.
            this.gallery.getPresenter().attachView(styledPlayerView);
            final LivePlayer presenter = this.gallery.getPresenter();
            final String mediaUrl = this.data.getMediaUrl();
            String stripNoiseChars = mediaUrl;
            // A null URL is never handed to setSource; the result of stripNoiseChars is passed
            // instead.
            if (mediaUrl == null) {
                stripNoiseChars = AppUtils.stripNoiseChars("");
            }
            presenter.setSource(stripNoiseChars, false);
        }
        else {
            styledPlayerView = null;
        }
        return styledPlayerView;
    }
}
