/*
 * Builds a live-play scene with two audio paths. First comes an accompaniment chain (limiter,
 * renderer, capture stage and audio-only extractor) under the compTag prefix, plus an
 * OriginalSourceSetup. Then come a mixer, two sample converters, two amplitude modifiers, a PCM
 * renderer node and two capture stages. It extends BaseScene directly, so unlike the SceneBase
 * scenes it builds no RecordSetup first.
 */
package app.scene;

import app.audio.mix.AmplitudeModifier;
import app.audio.mix.AudioMixProcessor;
import app.audio.mix.CaptureStage;
import app.audio.mix.Port;
import app.audio.mix.SampleConverter;
import app.audio.mix.SyncProcessor;
import app.audio.AudioConfig;
import app.playback.PlaceholderVideoNode;
import app.playback.TimestampedStage;
import app.source.Bento4ExtractorChain;
import app.source.ExtractorChain.ExtractorChainListener;
import app.stream.graph.OriginalSourceSetup;
import app.text.AppUtils;

public final class BotLivePlaySetup extends BaseScene {
    public BotLivePlaySetup() {
        String livePlayTag = AppUtils.stripNoiseChars("Bot$hFi%leL&ive'Pla(y");
        // Only the four accompaniment stage tags below use this prefix; the mixing stages further
        // down take whole literal tags of their own.
        String compTag = AppUtils.stripNoiseChars("Acc$omp%any");
        String streamLimiterTag = compTag + AppUtils.stripNoiseChars("Str$eam%Ran&geL'imi(ter");
        SyncProcessor streamLimiter = new SyncProcessor(streamLimiterTag, Port.PortDirection.UP_STREAM);
        String rendererTag = compTag + AppUtils.stripNoiseChars("Ren$der%er");
        TimestampedStage timestampedStage = new TimestampedStage(rendererTag);
        String captureTag = compTag + AppUtils.stripNoiseChars("Cap$o");
        CaptureStage captureStage = new CaptureStage(captureTag);
        String sourceTag = compTag + AppUtils.stripNoiseChars("Sou$rce");
        Bento4ExtractorChain extractorChain = new Bento4ExtractorChain(sourceTag, false, ExtractorChainListener.ONLY_AUDIO);
        OriginalSourceSetup originalSourceSetup = new OriginalSourceSetup();
        String mixTag = AppUtils.stripNoiseChars("Bot$hFi%leL&ive'Pla(yAu)dio*Mix+Pro,ces-sor");
        AudioMixProcessor mixProcessor = new AudioMixProcessor(mixTag);
        String accompConverterTag = AppUtils.stripNoiseChars("Bot$hFi%leL&ive'Pla(yAc)com*pan+ySa,mpl-eCo.nve/rtP0roc1ess2or");
        // One encoding value is passed to both sample converters, so changing it here changes
        // both.
        AudioConfig.SampleEncoding encoding = AudioConfig.SampleEncoding.PCM_FLOAT;
        SampleConverter accompConverter = new SampleConverter(accompConverterTag, encoding);
        String converterTag = AppUtils.stripNoiseChars("Bot$hFi%leL&ive'Pla(yOr)igi*nSa+mpl,eCo-nve.rtP/roc0ess1or");
        SampleConverter sourceConverter = new SampleConverter(converterTag, encoding);
        String accompModTag = AppUtils.stripNoiseChars("Bot$hFi%leL&ive'Pla(yLi)veS*tre+amA,cco-mpa.nyA/mpl0itu1deM2odi3fie4r");
        // There are two amplitude modifiers here and, further down, two capture stages: one of
        // each for each sample converter.
        AmplitudeModifier accompModifier = new AmplitudeModifier(accompModTag);
        String originModTag = AppUtils.stripNoiseChars("Bot$hFi%leL&ive'Pla(yLi)veS*tre+amO,rig-inA.mpl/itu0deM1odi2fie3r");
        AmplitudeModifier originModifier = new AmplitudeModifier(originModTag);
        String musicRendererTag = AppUtils.stripNoiseChars("Bot$hFi%leL&ive'Pla(yMu)sic*PCM+Tra,nsm-iss.ion/Ren0der1er");
        // A PlaceholderVideoNode serves as the music renderer, so this audio scene also holds a
        // video-node type.
        PlaceholderVideoNode musicRenderer = new PlaceholderVideoNode(musicRendererTag);
        String accompCaptureTag = AppUtils.stripNoiseChars("Bot$hFi%leL&ive'Pla(yAc)com*pan+yAu,dio-Cap.oPr/oce0sso1r");
        CaptureStage accompCaptureStage = new CaptureStage(accompCaptureTag);
        String originCaptureTag = AppUtils.stripNoiseChars("Bot$hFi%leL&ive'Pla(yOr)igi*nAu+dio,Cap-oPr.oce/sso0r");
        CaptureStage originCaptureStage = new CaptureStage(originCaptureTag);
    }
}
