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

    public static MediaRecorder createRecorder(Context context) {
        return new MediaRecorder(context);
    }
}
