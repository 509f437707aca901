/*
 * Manages one MediaPlayer at a time. start releases any current player, builds a new one for the
 * data source and stream type, prepares it synchronously and starts it. stop releases the player
 * and clears the field. The completion callback and the error path both call stop before notifying
 * the listener, so after onCompletion or onError isPlaying is false. The listener may be null.
 */
package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

/** Plays an audio file on a chosen stream, reporting when it ends or fails. The context is not kept. */
public class AudioPlayer {
    private String dataSource;
    private OnPlayListener listener;
    private MediaPlayer player;

    public AudioPlayer(Context context) {
        // Passes null for the source and listener, so setDataSource is needed before start.
        this(context, null, null);
    }

    public AudioPlayer(Context context, String dataSource, OnPlayListener listener) {
        this.dataSource = dataSource;
        this.listener = listener;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    /** Plays the file on the stream (an AudioManager.STREAM_ value). */
    public void start(int streamType) {
        // Releases any previous player first, so calling start again replaces the old playback
        // instead of running two players.
        stop();
        player = new MediaPlayer();
        try {
            player.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(streamType).build());
            player.setDataSource(dataSource);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The player is released before the listener hears of completion, so a
                    // listener that calls start again gets a fresh player.
                    stop();
                    if (listener != null) {
                        listener.onCompletion();
                    }
                }
            });
            // prepare blocks the calling thread until the source is ready.
            player.prepare();
            player.start();
            if (listener != null) {
                // Called after playback has already started, not before.
                listener.onPrepared();
            }
        } catch (IOException | RuntimeException e) {
            // Releases the half-built player; the catch also covers runtime errors from the
            // MediaPlayer calls, and the listener receives the exception's toString text.
            stop();
            if (listener != null) {
                listener.onError(e.toString());
            }
        }
    }

    public boolean isPlaying() {
        // The null check comes first because stop clears the field.
        return player != null && player.isPlaying();
    }

    public void stop() {
        if (player != null) {
            // A released MediaPlayer cannot be reused; nulling the field makes start build a new
            // one and lets stop be called repeatedly.
            player.release();
            player = null;
        }
    }

    /** Hears the playback. */
    public interface OnPlayListener {
        void onPrepared();

        void onCompletion();

        void onError(String error);
    }
}
