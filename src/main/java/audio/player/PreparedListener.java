/*
 * Runs when prepareAsync finishes: it marks the SoundPlayer prepared, reports state 10 and starts
 * playback.
 */
package audio.player;

import padding.calls.shared.core.CorePadding;

import text.StringDecoder;

import android.media.MediaPlayer;
import android.util.Log;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final SoundPlayer player;

    public PreparedListener(SoundPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Log.i(SoundPlayer.TAG, StringDecoder.stripNoiseChars(
                "sou$ndP%lay&er 'OnP(rep)are*d"));

        // Set before notifying and playing, so CompletionListener can report the end of this
        // playback.
        this.player.prepared = true;
        this.player.notifyState(10);
        // play reports state 11, so a listener sees 10 and then 11.
        this.player.play();
        CorePadding.padText(StringDecoder.stripNoiseChars("uvt$K"));
    }
}
