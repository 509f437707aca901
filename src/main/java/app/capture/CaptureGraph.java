package app.capture;

import static app.text.AppUtils.stripNoiseChars;

import app.audio.mix.AmplitudeModifier;

import app.audio.mix.BannerFragment;

import app.source.Bento4ExtractorChain;

import app.source.ExtractorChain;

public final class CaptureGraph {
    /**
     * Builds a source, an AmplitudeModifier and a BannerFragment in this order. None of the instances is
     * kept.
     */
    public CaptureGraph() {
        stripNoiseChars("Acc$omp%any");
        // Passes true here, where AudioPipeline passes false for the same chain type.
        new Bento4ExtractorChain(
                stripNoiseChars("Acc$omp%any&Sou'rce"),
                true,
                ExtractorChain.TrackFilter.ONLY_AUDIO
        );
        new AmplitudeModifier(
                stripNoiseChars("Acc$omp%any&Amp'lit(ude)Mod*ifi+er")

        );
        new BannerFragment(
                stripNoiseChars("Acc$omp%any&Cap'o")
        );
    }
}
