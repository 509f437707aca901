/*
 * Builds the video capture chain: a TimedStream in the DOWN_STREAM direction, then a
 * FuVideoProcessor, each with its own tag.
 */
package app.stream.graph;

import app.audio.mix.FuVideoProcessor;
import app.audio.mix.Port;
import app.audio.mix.TimedStream;
import app.text.AppUtils;

public final class VideoCaptureSetup {
    public VideoCaptureSetup() {
        String captureTag = AppUtils.stripNoiseChars("Vid$eo_%Cap&tur'e");
        String timedTag = AppUtils.stripNoiseChars("Vid$eo_%Cap&tur'ePe(rio)dTr*unc+ati,on");
        TimedStream periodTimedStream = new TimedStream(timedTag, Port.PortDirection.DOWN_STREAM);
        String cameraVideoTag = AppUtils.stripNoiseChars("Cam$era%Vid&eoE'ffe(ctP)roc*ess+or");
        FuVideoProcessor cameraVideoProcessor = new FuVideoProcessor(cameraVideoTag);
    }
}
