/*
 * Builds the stages of an accompaniment scene after SceneBase has built its RecordSetup. It adds a
 * stream limiter, a timestamped renderer, a capture stage and an audio-only extractor chain, then
 * an OriginalSourceSetup and a VideoCaptureSetup. Each stage tag is the compTag prefix followed by
 * a suffix of its own.
 */
package app.scene;

import app.audio.mix.CaptureStage;
import app.audio.mix.Port;
import app.audio.mix.SyncProcessor;
import app.playback.TimestampedStage;
import app.source.Bento4ExtractorChain;
import app.source.ExtractorChain.ExtractorChainListener;
import app.stream.graph.OriginalSourceSetup;
import app.stream.graph.VideoCaptureSetup;
import app.text.AppUtils;

public final class AccompanySetup extends SceneBase {
    public AccompanySetup() {
        // Every one of the four stage tags below starts with this prefix.
        String compTag = AppUtils.stripNoiseChars("Acc$omp%any");
        String limiterTag = compTag + AppUtils.stripNoiseChars("Str$eam%Ran&geL'imi(ter");
        SyncProcessor streamLimiter = new SyncProcessor(limiterTag, Port.PortDirection.UP_STREAM);
        String rendererTag = compTag + AppUtils.stripNoiseChars("Ren$der%er");
        TimestampedStage timestampedStage = new TimestampedStage(rendererTag);
        String captureTag = compTag + AppUtils.stripNoiseChars("Cap$o");
        CaptureStage captureStage = new CaptureStage(captureTag);
        String sourceTag = compTag + AppUtils.stripNoiseChars("Sou$rce");
        Bento4ExtractorChain extractorChain = new Bento4ExtractorChain(sourceTag, false, ExtractorChainListener.ONLY_AUDIO);
        OriginalSourceSetup sourceSetup = new OriginalSourceSetup();
        VideoCaptureSetup videoCaptureSetup = new VideoCaptureSetup();
    }
}
