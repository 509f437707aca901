/*
 * Handles the end of playback: it logs and, only when the SoundPlayer is marked prepared, reports
 * state 13 to the player's listener.
 */
package audio.player;

import padding.calls.shared.core.CorePadding;

import text.StringDecoder;

import android.media.MediaPlayer;
import android.util.Log;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final SoundPlayer player;

    public CompletionListener(SoundPlayer player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Log.i(SoundPlayer.TAG, StringDecoder.stripNoiseChars(
                "sou$ndP%lay&er 'onC(omp)let*e"));
        // After ErrorListener has reset the player, prepared is false, so a completion that
        // follows an error reports nothing here.
        if (this.player.prepared) {
            this.player.notifyState(13);
        }
        CorePadding.padNumbers(4031, 0.5957651F, 3730045080841805378L, 0.37908608F);
    }
}
