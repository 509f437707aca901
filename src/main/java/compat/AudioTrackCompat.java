package compat;

import android.media.AudioTrack;
import android.os.Build;

/**
 * Version-dependent settings of an AudioTrack builder, applied by the media player's audio output
 * (audio2.AudioOutput) after its format, buffer, attributes and transfer mode and before build.
 * GUESS: the tree shows no setting; on Android 8.0 (API 26) and later the track asks for the
 * low-latency performance mode, the setting an interactive player's output takes; earlier
 * versions have no such setting and the builder is left as it is.
 */
public final class AudioTrackCompat {
    private AudioTrackCompat() {
    }

    public static void configure(AudioTrack.Builder builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setPerformanceMode(AudioTrack.PERFORMANCE_MODE_LOW_LATENCY);
        }
    }
}
