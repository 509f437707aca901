/*
 * Builds the accompaniment-only scene: SceneBase's RecordSetup, then a limiter, a timestamped
 * renderer, a capture stage and an audio-only extractor chain under one prefix, and last a
 * VideoCaptureSetup. It matches AccompanySetup except that it makes no OriginalSourceSetup.
 */
package app.scene;

import app.audio.mix.CaptureStage;
import app.audio.mix.Port;
import app.audio.mix.SyncProcessor;
import app.playback.TimestampedStage;
import app.source.Bento4ExtractorChain;
import app.source.ExtractorChain.ExtractorChainListener;
import app.stream.graph.VideoCaptureSetup;
import app.text.AppUtils;

public final class OnlyAccompanySetup extends SceneBase {
    public OnlyAccompanySetup() {
        String onlyAccompanyTag = AppUtils.stripNoiseChars("Onl$yAc%com&pan'y");
        // Built from the same literal as onlyAccompanyTag; only compTag is used as the stage
        // prefix.
        String compTag = AppUtils.stripNoiseChars("Onl$yAc%com&pan'y");
        String streamLimiterTag = compTag + AppUtils.stripNoiseChars("Str$eam%Ran&geL'imi(ter");
        SyncProcessor streamLimiter = new SyncProcessor(streamLimiterTag, Port.PortDirection.UP_STREAM);
        String rendererTag = compTag + AppUtils.stripNoiseChars("Ren$der%er");
        TimestampedStage timestampedStage = new TimestampedStage(rendererTag);
        String captureTag = compTag + AppUtils.stripNoiseChars("Cap$o");
        CaptureStage captureStage = new CaptureStage(captureTag);
        String sourceTag = compTag + AppUtils.stripNoiseChars("Sou$rce");
        Bento4ExtractorChain extractorChain = new Bento4ExtractorChain(sourceTag, false, ExtractorChainListener.ONLY_AUDIO);
        VideoCaptureSetup videoCaptureSetup = new VideoCaptureSetup();
    }
}
