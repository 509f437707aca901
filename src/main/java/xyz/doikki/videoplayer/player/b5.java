package xyz.doikki.videoplayer.player;

import android.view.Surface;

/**
 * A media player as the video view drives it: data source, surface, prepare, play, pause, seek,
 * volume (kt) and release. It reports its events to the listener the view sets.
 */
public abstract class b5 {

    /** The events a player reports to its view. */
    public interface PlayerEventListener {
        void onPrepared();

        void onCompletion();

        void onError();

        /** what and extra as android.media.MediaPlayer's info codes. */
        void onInfo(int what, int extra);

        void onVideoSizeChanged(int width, int height);
    }

    public PlayerEventListener eventListener;

    public void setPlayerEventListener(PlayerEventListener listener) {
        this.eventListener = listener;
    }

    public abstract void initPlayer();

    public abstract void setDataSource(String path);

    public abstract void setSurface(Surface surface);

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract void stop();

    public abstract void reset();

    public abstract boolean isPlaying();

    public abstract void seekTo(long positionMs);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setLooping(boolean looping);

    /** Sets the left and right volume, 0 to 1. */
    public abstract void kt(float leftVolume, float rightVolume);
}
