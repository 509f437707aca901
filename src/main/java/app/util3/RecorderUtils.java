/*
 * Static wrappers around platform calls: set a TrackChangeEvent builder's language, turn off PiP
 * auto-enter, cast an object to a PiP params builder, and create a MediaRecorder from a context.
 * These calls exist only from Android 12 (API 31), so callers need that level or higher.
 */
package app.util3;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.media.MediaRecorder;
import android.media.metrics.TrackChangeEvent;

public final class RecorderUtils {

    public static void setBuilderLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    public static PictureInPictureParams.Builder disableAutoEnter(PictureInPictureParams.Builder builder) {
        return builder.setAutoEnterEnabled(false);
    }

    /** The PiP params builder under its own type, as PiPController hands it to PipSourceCompat. */
    public static PictureInPictureParams.Builder asBuilder(Object builder) {
        return (PictureInPictureParams.Builder) builder;
    }

    public static MediaRecorder createRecorder(Context context) {
        return new MediaRecorder(context);
    }
}
