/*
 * Builds the live recording scene. SceneBase first adds a RecordSetup, then this constructor adds
 * a CaptureSetup's mixer and output. After that comes a chain of a PCM_FLOAT sample converter, a
 * howling suppressor, a noise suppressor, adaptive gain, reverb and a final amplitude modifier.
 */
package app.scene;

import app.audio.mix.AdaptiveGainProcessor;
import app.audio.mix.AmplitudeModifier;
import app.audio.mix.AudioReverbProcessor;
import app.audio.mix.HowlingSuppressor;
import app.audio.mix.NoiseSuppressProcessor;
import app.audio.mix.Port;
import app.audio.mix.SampleConverter;
import app.audio.AudioConfig;
import app.stream.graph.CaptureSetup;
import app.text.AppUtils;

public final class LiveRecordSetup extends SceneBase {
    public LiveRecordSetup() {
        // Every stage tag below is a full literal of its own rather than this value plus a suffix.
        String recordTag = AppUtils.stripNoiseChars("Liv$e_R%eco&rd");
        CaptureSetup captureSetup = new CaptureSetup();
        String converterTag = AppUtils.stripNoiseChars("Liv$e_R%eco&rdR'eco(rdA)udi*oSa+mpl,eCo-nve.rtP/roc0ess1or");
        // PCM_FLOAT is the same encoding the live-play scenes give their converters.
        SampleConverter sampleConverter = new SampleConverter(converterTag, AudioConfig.SampleEncoding.PCM_FLOAT);
        String suppressTag = AppUtils.stripNoiseChars("Liv$e_R%eco&rdH'owl(ing)Sup*pre+sso,r");
        HowlingSuppressor howlingSuppressor = new HowlingSuppressor(suppressTag);
        String noiseTag = AppUtils.stripNoiseChars("Liv$e_R%eco&rdN'ois(eSu)ppr*ess+Pro,ces-sor");
        // The noise suppressor and the gain processor both take the UP_STREAM direction, as the
        // scene limiters do.
        NoiseSuppressProcessor noiseProcessor = new NoiseSuppressProcessor(noiseTag, Port.PortDirection.UP_STREAM);
        String gainTag = AppUtils.stripNoiseChars("Liv$e_R%eco&rdA'dap(tiv)eGa*inC+ont,rol-Pro.ces/sor");
        AdaptiveGainProcessor gainProcessor = new AdaptiveGainProcessor(gainTag, Port.PortDirection.UP_STREAM);
        String reverbTag = AppUtils.stripNoiseChars("Liv$e_R%eco&rdA'udi(oRe)ver*bPr+oce,sso-r");
        AudioReverbProcessor reverbProcessor = new AudioReverbProcessor(reverbTag);
        String finalModTag = AppUtils.stripNoiseChars("Liv$e_R%eco&rdR'eco(rdA)mpl*itu+deM,odi-fie.r");
        AmplitudeModifier finalModifier = new AmplitudeModifier(finalModTag);
    }
}
