/*
 * Builds a live-play scene with the accompaniment path only. Under the compTag prefix it makes a
 * limiter, a timestamped renderer, a capture stage and an audio-only extractor chain. It then adds
 * a PCM renderer node, an amplitude modifier, a PCM_FLOAT sample converter and a second capture
 * stage. Unlike BotLivePlaySetup it makes no OriginalSourceSetup, mixer or second converter, and
 * as a BaseScene it builds no RecordSetup.
 */
package app.scene;

import app.audio.mix.AmplitudeModifier;
import app.audio.mix.CaptureStage;
import app.audio.mix.Port;
import app.audio.mix.SampleConverter;
import app.audio.mix.SyncProcessor;
import app.audio.AudioConfig;
import app.playback.PlaceholderVideoNode;
import app.playback.TimestampedStage;
import app.source.Bento4ExtractorChain;
import app.source.ExtractorChain.ExtractorChainListener;
import app.text.AppUtils;

public final class OnlyAccompanyLivePlaySetup extends BaseScene {
    public OnlyAccompanyLivePlaySetup() {
        String liveTag = AppUtils.stripNoiseChars("Onl$yAc%com&pan'yLi(veP)lay");
        // Prefix for the first four stage tags; the later stages carry whole literal tags.
        String compTag = AppUtils.stripNoiseChars("Onl$yAc%com&pan'yLi(veP)lay* Ac+com,pan-y");
        String streamLimiterTag = compTag + AppUtils.stripNoiseChars("Str$eam%Ran&geL'imi(ter");
        SyncProcessor streamLimiter = new SyncProcessor(streamLimiterTag, Port.PortDirection.UP_STREAM);
        String rendererTag = compTag + AppUtils.stripNoiseChars("Ren$der%er");
        TimestampedStage timestampedStage = new TimestampedStage(rendererTag);
        String captureTag = compTag + AppUtils.stripNoiseChars("Cap$o");
        // compCaptureStage and captureStage at the end are two separate CaptureStage objects with
        // different tags.
        CaptureStage compCaptureStage = new CaptureStage(captureTag);
        String sourceTag = compTag + AppUtils.stripNoiseChars("Sou$rce");
        Bento4ExtractorChain extractorChain = new Bento4ExtractorChain(sourceTag, false, ExtractorChainListener.ONLY_AUDIO);
        String transmitterTag = AppUtils.stripNoiseChars("Onl$yAc%com&pan'yLi(veP)lay*Mus+icP,CMT-ran.smi/ssi0onR1end2ere3r");
        PlaceholderVideoNode musicTransmitter = new PlaceholderVideoNode(transmitterTag);
        String modifierTag = AppUtils.stripNoiseChars("Onl$yAc%com&pan'yLi(veP)lay*Liv+eSt,rea-mAc.com/pan0yAm1pli2tud3eMo4dif5ier");
        AmplitudeModifier streamModifier = new AmplitudeModifier(modifierTag);
        String sampleTag = AppUtils.stripNoiseChars("Onl$yAc%com&pan'yLi(veP)lay*Acc+omp,any-Sam.ple/Con0ver1tPr2oce3sso4r");
        AudioConfig.SampleEncoding encoding = AudioConfig.SampleEncoding.PCM_FLOAT;
        SampleConverter sampleConverter = new SampleConverter(sampleTag, encoding);
        String capoTag = AppUtils.stripNoiseChars("Onl$yAc%com&pan'yLi(veP)lay*Acc+omp,any-Aud.ioC/apo0Pro1ces2sor");
        CaptureStage captureStage = new CaptureStage(capoTag);
    }
}
