/*
 * Pauses and resumes a video view as the app loses and regains audio focus. requestFocus asks the
 * system for full focus on the music stream, and the system then reports changes to
 * onAudioFocusChange. That method records the new state at once and posts the reaction to the main
 * thread. The view is held weakly, so posted work does nothing once the view is gone. pendingStart
 * and pausedByFocusLoss record why playback should restart on the next gain.
 */
package app.videoplayer;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import xyz.doikki.videoplayer.player.BaseVideoView;

import app.text.StringDecoder;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    public final AudioManager audioManager;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak so that this listener, held by AudioManager, does not keep the view alive.
     */
    public final WeakReference<BaseVideoView> videoViewRef;

    public boolean pendingStart = false;
    public boolean pausedByFocusLoss = false;
    /**
     * Last focus change seen. It starts as none, so the first requestFocus always reaches the
     * system.
     */
    public int focusState = AudioManager.AUDIOFOCUS_NONE;

    public AudioFocusHelper(BaseVideoView videoView) {
        videoViewRef = new WeakReference<>(videoView);
        audioManager = (AudioManager) videoView.getContext().getApplicationContext()
                .getSystemService(StringDecoder.stripNoiseChars("aud$io"));
    }

    public void requestFocus() {
        // While focus is held no new request is made; after any loss the state differs and
        // requestFocus asks again.
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
            return;
        }
        if (audioManager == null) {
            return;
        }
        int status = audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == status) {
            focusState = AudioManager.AUDIOFOCUS_GAIN;
        } else {
            // Not granted now, so the GAIN case will start the view when focus does arrive.
            pendingStart = true;
        }
    }

    @Override
    public void onAudioFocusChange(final int focusChange) {
        // A repeat of the recorded state posts nothing.
        if (focusState == focusChange) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                final BaseVideoView videoView = videoViewRef.get();
                if (videoView == null) return;
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_LOSS:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        if (videoView.isPlaying()) {
                            // Set only when this helper paused a playing view, so a later gain
                            // does not restart a video that was already paused.
                            pausedByFocusLoss = true;
                            videoView.pause();
                        }
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        //被迫降低音量
                        if (videoView.isPlaying() && !videoView.fJ) {
                            xyz.doikki.videoplayer.player.b5 player = videoView.n;
                            if (player != null) {
                                player.kt(0.1f, 0.1f);
                            }
                        }
                        break;
                    case AudioManager.AUDIOFOCUS_GAIN:
                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                        // Restarts only when a start was pending or a loss caused the pause, then
                        // clears both flags so later gains don't restart again.
                        if (pendingStart || pausedByFocusLoss) {
                            videoView.start();
                            pendingStart = false;
                            pausedByFocusLoss = false;
                        }
                        if (!videoView.fJ) {
                            xyz.doikki.videoplayer.player.b5 player = videoView.n;
                            if (player != null) {
                                player.kt(1.0f, 1.0f);
                            }
                        }
                        break;
                }
            }
        });
        // Set before the posted work runs, so a repeat arriving in between is already ignored.
        focusState = focusChange;
    }
}
