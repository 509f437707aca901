/*
 * Constructs four stages in order and keeps none: an audio-only Bento4ExtractorChain, an upstream
 * SyncProcessor, a ContactRepository and a BannerFragment, each named through stripNoiseChars.
 */
package app.pipeline;

import static app.text.AppUtils.stripNoiseChars;

import app.audio.mix.BannerFragment;

import app.audio.mix.ContactRepository;

import app.audio.mix.Port;

import app.audio.mix.SyncProcessor;

import app.source.Bento4ExtractorChain;

import app.source.ExtractorChain;

public final class AudioPipeline {
    public AudioPipeline() {
        stripNoiseChars("Acc$omp%any");
        // Takes false here, while CaptureGraph builds a chain from the same string with true.
        new Bento4ExtractorChain(
                stripNoiseChars("Acc$omp%any&Sou'rce"), false , ExtractorChain.TrackFilter.ONLY_AUDIO

        );
        new SyncProcessor(
                stripNoiseChars("Acc$omp%any&Str'eam(Ran)geL*imi+ter") ,
                Port.PortDirection.UP_STREAM
        );

        new ContactRepository(
                stripNoiseChars("Acc$omp%any&Equ'ali(zer")
        );

        new BannerFragment(
                stripNoiseChars("Acc$omp%any&Cap'o")
        );

    }

}
