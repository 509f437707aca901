/*
 * Constructs three stages in order and keeps none: an upstream SyncProcessor, an audio-only
 * SecondaryExtractorChain and a ThemeMatchNode, each named through stripNoiseChars.
 */
package app.multitrack;

import static app.text.AppUtils.stripNoiseChars;

import app.animation.GameStatusHandler;

import app.audio.mix.Port;

import app.audio.mix.SyncProcessor;

import app.playback.ThemeMatchNode;

import app.source.ExtractorChain;

import app.source.SecondaryExtractorChain;

public final  class RecordDelayEstimator extends GameStatusHandler {
    public RecordDelayEstimator() {
        super(0);
        new SyncProcessor(
                stripNoiseChars("Rec$ord%Del&ayE'sti(mat)eWi*thM+IDI,Lin-kBu.ild/erR0eco1rdS2tre3amR4ang5eLi6mit7er") ,
                Port.PortDirection.UP_STREAM
        );

        // Built with true and ONLY_AUDIO, matching the secondary chain in MultiTrackRecorder.
        new SecondaryExtractorChain(
               stripNoiseChars("Rec$ord%Del&ayE'sti(mat)eWi*thM+IDI,Lin-kBu.ild/erR0eco1rd") , true , ExtractorChain.TrackFilter.ONLY_AUDIO
        );

        new ThemeMatchNode(

               stripNoiseChars("Rec$ord%Del&ayE'sti(mat)eWi*thM+IDI,Lin-kBu.ild/erD0ela1yEs2tim3ate4Wit5hMI6DIR7end8ere9r")
        );
    }
}
