package app.player2;

import android.app.Application;

import app.events.PlayerEvents;
import app.nativebridge.NativeBridge;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.text.StringDecoder;

/**
 * Video player controls.
 */
public interface VideoPlayer {
    void initialize(Application app, Boolean useLocalDns);
    
    void addListener(PlayerListener listener);

    void removeListener(PlayerListener listener);

    void setSource(String videoUrl, boolean autoPlay);

    long getCurrentPosition();

    long getDuration();

    void setVolume(float volume);

    void attachView(StyledPlayerView playerView, boolean usePlayerCount);

    /** {@link #attachView} as the preview page binds its view (counted, as the player manager attaches it). */
    default void bindView(StyledPlayerView playerView) {
        attachView(playerView, true);
    }

    void detachView(StyledPlayerView playerView);

    /** Sets the view the player shows in, without attaching to it (the video page's view change). */
    void setPlayerView(StyledPlayerView playerView);

    void setPlayWhenReady(boolean playWhenReady);
    
    void play();

    /** Pauses where it is (LivePlayer's pause); the video page pauses its player by it. */
    void pause();
    
    void release();
    
    final class VideoPlayerHelpers {

        /** The helpers as an instance, for the callers that reach them through one (the float video view). */
        public static final VideoPlayerHelpers instance = new VideoPlayerHelpers();

        /**
         * Attaches with usePlayerCount set to false, then notifies the native bridge.
         */
        public static void attachViewSilently(LivePlayer livePlayer, StyledPlayerView playerView) {
            livePlayer.attachView(playerView, false);
            NativeBridge.notifyViewAttached(0.18611668684301974d, -15664);
        }

        /**
         * Requests playback through setPlayWhenReady(true) rather than play(). The event fires
         * after that request.
         */
        public static void startPlayback(VideoPlayer player) {
            player.setPlayWhenReady(true);
            PlayerEvents.notifyPlaybackStarted(StringDecoder.stripNoiseChars("uGC$gf"), 0.14872277f, 0.25377393137132975d, StringDecoder.stripNoiseChars("xID$QQI%Dcn"), 0.4934808f);
        }

        /**
         * Loads the URL with autoPlay set to true. The load event is sent only after setSource
         * returns.
         */
        public static void loadAndPlay(VideoPlayer player, String videoUrl) {
            player.setSource(videoUrl, true);
            PlayerEvents.notifySourceLoaded(-8739796701126246981L);
        }
    }
}
