package app.preview;

import static app.text.AppUtils.stripNoiseChars;

import app.audio.mix.AmplitudeModifier;

import app.audio.mix.MixerStream;

import app.pipeline.AudioPipeline;

import app.pipeline.RecordPlaylist;

import app.playback.TimestampedStage;

public class  PreviewPipeline extends  PreviewBase {
    /**
     * Builds the audio and record pipelines, then a mixer, two AmplitudeModifier stages and a timestamped
     * stage. No instance is kept.
     */
    public PreviewPipeline() {
        stripNoiseChars("pre$vie%w");
        new AudioPipeline();
        new RecordPlaylist();

        new MixerStream(
                stripNoiseChars("pre$vie%wMi&xPr'oce(sso)r") );

        new AmplitudeModifier(
                stripNoiseChars("pre$vie%wAc&com'pan(yAm)pli*tud+e") );

        new AmplitudeModifier(
                stripNoiseChars("pre$vie%wRe&cor'dAm(pli)tud*e") );
        new TimestampedStage(
                stripNoiseChars("pre$vie%wAu&dio'Ren(der)er") );
    }

}
