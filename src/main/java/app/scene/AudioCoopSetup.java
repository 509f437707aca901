/*
 * Builds the same four stages as AccompanySetup, on top of SceneBase's RecordSetup, under its own
 * prefix: a stream limiter, a timestamped renderer, a capture stage and an audio-only extractor
 * chain. It makes no original-source or video capture setup.
 */
package app.scene;

import app.audio.mix.CaptureStage;
import app.audio.mix.Port;
import app.audio.mix.SyncProcessor;
import app.playback.TimestampedStage;
import app.source.Bento4ExtractorChain;
import app.source.ExtractorChain.ExtractorChainListener;
import app.text.AppUtils;

public final class AudioCoopSetup extends SceneBase {
    public AudioCoopSetup() {
        // Each of the four stage tags below begins with this prefix.
        String coopTag = AppUtils.stripNoiseChars("Aud$ioC%oop&era'tio(n");
        String limiterTag = coopTag + AppUtils.stripNoiseChars("Str$eam%Ran&geL'imi(ter");
        SyncProcessor streamLimiter = new SyncProcessor(limiterTag, Port.PortDirection.UP_STREAM);
        String rendererTag = coopTag + AppUtils.stripNoiseChars("Ren$der%er");
        TimestampedStage timestampedStage = new TimestampedStage(rendererTag);
        String captureTag = coopTag + AppUtils.stripNoiseChars("Cap$o");
        CaptureStage captureStage = new CaptureStage(captureTag);
        String sourceTag = coopTag + AppUtils.stripNoiseChars("Sou$rce");
        Bento4ExtractorChain extractorChain = new Bento4ExtractorChain(sourceTag, false, ExtractorChainListener.ONLY_AUDIO);
    }
}
