/*
 * Describes one transcode input to the `MediaSourceInfo` consumer. The URI and title come from the
 * constructor strings, and the height carries the quality ratio. The size, width and time range
 * are fixed values.
 */
package app.video;

import android.content.Context;
import android.net.Uri;

import app.info.MediaSourceInfo;
import app.info.Resolution;
import app.reporting.ValueBox;
import app.time.Timestamp;

public final class TranscodeSource implements MediaSourceInfo {
    public final Context context;
    public final String cachePath;
    public final String sourceUri;
    /**
     * Percent between 4 and 100 as computed in `VideoTranscoder.setPlayRange`; it is reported
     * through `getHeight`.
     */
    public final int transcodeRatio;

    public TranscodeSource(int transcodeRatio, Context context, String sourceUri, String cachePath) {
        this.context = context;
        this.sourceUri = sourceUri;
        this.cachePath = cachePath;
        this.transcodeRatio = transcodeRatio;
    }

    @Override // app.info.MediaSourceInfo
    public final Uri getUri() {
        // Parses the stored string anew on every call.
        return Uri.parse(this.sourceUri);
    }

    @Override // app.info.MediaSourceInfo
    public final String getTitle() {
        return this.cachePath;
    }

    @Override // app.info.MediaSourceInfo
    public final Resolution getSize() {
        return new Resolution(720, 1280);
    }

    @Override // app.info.MediaSourceInfo
    public final ValueBox getVideoTrack() {
        // A range start of zero; `setPlayRange` copies its nanos into the manager's start time.
        return new ValueBox(new Timestamp(0L));
    }

    @Override // app.info.MediaSourceInfo
    public final int getWidth() {
        return 20;
    }

    @Override // app.info.MediaSourceInfo
    public final ValueBox getAudioTrack() {
        // An open range end; `setPlayRange` caps it to the manager's own duration before storing
        // it.
        return new ValueBox(new Timestamp(Long.MAX_VALUE));
    }

    @Override // app.info.MediaSourceInfo
    public final int getHeight() {
        return this.transcodeRatio;
    }

    @Override // app.info.MediaSourceInfo
    public final Context getContext() {
        return this.context;
    }
}
