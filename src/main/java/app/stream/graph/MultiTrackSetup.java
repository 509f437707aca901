/*
 * Builds a multi-track audio chain of five stages: an audio-only extractor chain, a
 * MultiChannelSink, a capture stage, a timestamped renderer and an upstream limiter. Each stage
 * gets a whole literal tag rather than a prefix plus a suffix. The limiter is made last here, not
 * first as in the scene classes.
 */
package app.stream.graph;

import app.audio.mix.CaptureStage;
import app.audio.mix.MultiChannelSink;
import app.audio.mix.Port;
import app.audio.mix.SyncProcessor;
import app.playback.TimestampedStage;
import app.source.Bento4ExtractorChain;
import app.source.ExtractorChain.ExtractorChainListener;
import app.text.AppUtils;

public final class MultiTrackSetup {
    public MultiTrackSetup() {
        String extractorLabel = AppUtils.stripNoiseChars("Mul$tip%leA&udi'oTr(ack)Lin*kex+tra,cto-r");
        // false and ONLY_AUDIO are the same arguments every other extractor chain in these classes
        // receives.
        Bento4ExtractorChain extractorChain = new Bento4ExtractorChain(extractorLabel, false, ExtractorChainListener.ONLY_AUDIO);
        String routeLabel = AppUtils.stripNoiseChars("Mul$tip%leA&udi'oTr(ack)Lin*kAu+dio,Str-eam.Swi/tch0er");
        MultiChannelSink multiChannelSink = new MultiChannelSink(routeLabel);
        String captureLabel = AppUtils.stripNoiseChars("Mul$tip%leA&udi'oTr(ack)Lin*kca+po");
        CaptureStage captureStage = new CaptureStage(captureLabel);
        String rendererLabel = AppUtils.stripNoiseChars("Mul$tip%leA&udi'oTr(ack)Lin*kRe+nde,rer");
        TimestampedStage timestampedStage = new TimestampedStage(rendererLabel);
        String limiterLabel = AppUtils.stripNoiseChars("Mul$tip%leA&udi'oTr(ack)Lin*kSt+rea,mRa-nge.Lim/ite0r");
        SyncProcessor streamLimiter = new SyncProcessor(limiterLabel, Port.PortDirection.UP_STREAM);
    }
}
