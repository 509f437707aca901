/*
 * Builds the video cooperation scene: SceneBase's RecordSetup and a VideoCaptureSetup, then a
 * limiter, a timestamped renderer and a capture stage. It makes no extractor chain.
 */
package app.scene;

import app.audio.mix.CaptureStage;
import app.audio.mix.Port;
import app.audio.mix.SyncProcessor;
import app.playback.TimestampedStage;
import app.stream.graph.VideoCaptureSetup;
import app.text.AppUtils;

public final class VideoCoopSetup extends SceneBase {
    public VideoCoopSetup() {
        String videoTag = AppUtils.stripNoiseChars("Vid$eoC%oop&era'tio(n");
        VideoCaptureSetup captureSetup = new VideoCaptureSetup();
        // Rebuilds the prefix from the same literal as videoTag instead of reusing that variable,
        // then appends the limiter suffix.
        String limiterTag = AppUtils.stripNoiseChars("Vid$eoC%oop&era'tio(n") + AppUtils.stripNoiseChars("Str$eam%Ran&geL'imi(ter");
        SyncProcessor streamLimiter = new SyncProcessor(limiterTag, Port.PortDirection.UP_STREAM);
        String rendererTag = videoTag + AppUtils.stripNoiseChars("Ren$der%er");
        TimestampedStage timestampedStage = new TimestampedStage(rendererTag);
        String captureTag = videoTag + AppUtils.stripNoiseChars("Cap$o");
        CaptureStage captureStage = new CaptureStage(captureTag);
    }
}
