/*
 * Puts a MediaPlayer behind the b5 contract; initPlayer has to run first, because the control
 * methods all use the mediaPlayer field it creates, and setDataSource reads fA. Each
 * IllegalStateException from a control call, and any failure to set the data source, goes through
 * this class's own onError, so the view's listener sees a single error path. Each platform
 * callback is forwarded to eventListener only when one is set.
 */
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

/**
 * The player on android.media.MediaPlayer. fA is the context data sources are opened with; the
 * player starts itself once prepared.
 */
public class cx extends b5 implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {

    public Context fA;
    public MediaPlayer mediaPlayer;

    @Override
    public void initPlayer() {
        mediaPlayer = new MediaPlayer();
        // Declares the stream as media playback of movie content.
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        // This object is the target of all five platform callbacks; release detaches them again.
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    @Override
    public void setDataSource(String path) {
        try {
            mediaPlayer.setDataSource(fA, Uri.parse(path));
        } catch (Exception e) {
            // Any exception here, such as an unreadable path, is reported as MEDIA_ERROR_UNKNOWN
            // with extra 0 instead of reaching the caller.
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void prepareAsync() {
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void start() {
        try {
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void pause() {
        try {
            mediaPlayer.pause();
        } catch (IllegalStateException e) {
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void stop() {
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void reset() {
        mediaPlayer.reset();
        // Clearing the surface after reset drops the one used by the previous playback.
        mediaPlayer.setSurface(null);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long positionMs) {
        try {
            // The position is cast to int, so a value past Integer.MAX_VALUE milliseconds wraps to
            // a different position.
            mediaPlayer.seekTo((int) positionMs);
        } catch (IllegalStateException e) {
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void release() {
        // Listeners are detached before release, so no callback reaches this object from a player
        // that is already released.
        mediaPlayer.setOnPreparedListener(null);
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.setOnErrorListener(null);
        mediaPlayer.setOnInfoListener(null);
        mediaPlayer.setOnVideoSizeChangedListener(null);
        mediaPlayer.release();
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public void kt(float leftVolume, float rightVolume) {
        mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (eventListener != null) {
            eventListener.onPrepared();
        }
        // The listener hears onPrepared before playback starts; if start itself fails, that
        // failure still arrives through onError.
        start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (eventListener != null) {
            eventListener.onCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (eventListener != null) {
            eventListener.onError();
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion as well.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (eventListener != null) {
            eventListener.onInfo(what, extra);
        }
        // True tells MediaPlayer the info event was handled.
        return true;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (eventListener != null) {
            eventListener.onVideoSizeChanged(width, height);
        }
    }
}
