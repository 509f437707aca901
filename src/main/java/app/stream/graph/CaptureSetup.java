/*
 * Builds the mixer part of a live stream: an AudioMixProcessor and a NoopRenderer for the stream
 * data output, each with its own tag. LiveRecordSetup creates one of these.
 */
package app.stream.graph;

import app.audio.mix.AudioMixProcessor;
import app.playback.NoopRenderer;
import app.text.AppUtils;

public final class CaptureSetup {
    public CaptureSetup() {
        String mixerTag = AppUtils.stripNoiseChars("Liv$eSt%rea&mMi'xer");
        String dataTag = AppUtils.stripNoiseChars("Liv$eSt%rea&mMi'xer(Aud)ioM*ixP+roc,ess-or");
        AudioMixProcessor audioMixProcessor = new AudioMixProcessor(dataTag);
        String outputTag = AppUtils.stripNoiseChars("Liv$eSt%rea&mMi'xer(Str)eam*Dat+aOu,tpu-tRe.nde/rer");
        NoopRenderer noopRenderer = new NoopRenderer(outputTag);
    }
}
