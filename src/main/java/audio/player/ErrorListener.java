/*
 * Handles MediaPlayer errors by logging the what code, resetting the SoundPlayer and reporting
 * state 14.
 */
package audio.player;

import analytics.params.FileStringUtils;

import android.media.MediaPlayer;
import android.util.Log;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final SoundPlayer player;

    public ErrorListener(SoundPlayer player) {
        this.player = player;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Only what goes into the log; extra is ignored.
        final String log = FileStringUtils.appendNumber("sou$ndP%lay&er 'err(or:) ", new StringBuilder(), what);
        Log.i(SoundPlayer.TAG, log);
        player.reset();
        player.notifyState(14);
        // Returning false marks the error as unhandled, and MediaPlayer then calls the
        // OnCompletionListener, which finds prepared cleared by the reset above.
        return false;
    }
}
