/*
 * Builds the original-source chain that AccompanySetup and BotLivePlaySetup create: an upstream
 * limiter, an audio-only extractor chain, a TimestampSyncNode as the renderer and a capture stage.
 */
package app.stream.graph;

import app.audio.mix.CaptureStage;
import app.audio.mix.Port;
import app.audio.mix.SyncProcessor;
import app.playback.TimestampSyncNode;
import app.source.Bento4ExtractorChain;
import app.source.ExtractorChain.ExtractorChainListener;
import app.text.AppUtils;

public final class OriginalSourceSetup {
    public OriginalSourceSetup() {
        // The stage tags below are whole literals; originTag is not joined to any of them.
        String originTag = AppUtils.stripNoiseChars("Ori$gin%al");
        String limiterTag = AppUtils.stripNoiseChars("Ori$gin%alS&tre'amR(ang)eLi*mit+er");
        SyncProcessor streamLimiter = new SyncProcessor(limiterTag, Port.PortDirection.UP_STREAM);
        String sourceTag = AppUtils.stripNoiseChars("Ori$gin%alS&our'ce");
        Bento4ExtractorChain extractorChain = new Bento4ExtractorChain(sourceTag, false, ExtractorChainListener.ONLY_AUDIO);
        String rendererTag = AppUtils.stripNoiseChars("Ori$gin%alR&end'ere(r");
        // This chain uses TimestampSyncNode where the accompaniment chains use TimestampedStage.
        TimestampSyncNode timestampSyncNode = new TimestampSyncNode(rendererTag);
        String captureTag = AppUtils.stripNoiseChars("Ori$gin%alC&apo");
        CaptureStage captureStage = new CaptureStage(captureTag);
    }
}
