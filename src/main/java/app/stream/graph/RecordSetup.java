/*
 * Builds the recording chain that SceneBase adds to every scene derived from it. The chain is an
 * upstream TimedStream, a latency processor, an amplitude modifier, an audio capture stream, a
 * power monitor, a frequency power monitor and an audio priority stage, each with its own tag,
 * plus an empty list. Because SceneBase builds one in its constructor, each scene instance gets a
 * fresh RecordSetup.
 */
package app.stream.graph;

import app.audio.mix.AmplitudeModifier;
import app.audio.mix.AudioCaptureStream;
import app.audio.mix.AudioPriority;
import app.audio.mix.FrequencyPowerMonitor;
import app.audio.mix.LatencyProcessor;
import app.audio.mix.Port;
import app.audio.mix.PowerMonitor;
import app.audio.mix.TimedStream;
import app.text.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class RecordSetup {
    public RecordSetup() {
        String truncationTag = AppUtils.stripNoiseChars("Rec$ord%Per&iod'Tru(nca)tio*n");
        // Upstream direction, unlike the DOWN_STREAM TimedStream in VideoCaptureSetup.
        TimedStream timedStream = new TimedStream(truncationTag, Port.PortDirection.UP_STREAM);
        String timestampTag = AppUtils.stripNoiseChars("Rec$ord%Tim&est'amp(Mod)ifi*er");
        LatencyProcessor latencyProcessor = new LatencyProcessor(timestampTag);
        String amplitudeTag = AppUtils.stripNoiseChars("Rec$ord%Aud&ioW'rit(eAm)pli*tud+eMo,dif-yPr.oce/sso0r");
        AmplitudeModifier amplitudeModifier = new AmplitudeModifier(amplitudeTag);
        String staticTag = AppUtils.stripNoiseChars("Rec$ord%Rec&ord'Sta(tic");
        AudioCaptureStream audioCaptureStream = new AudioCaptureStream(staticTag);
        String powerTag = AppUtils.stripNoiseChars("Rec$ord%Pow&erM'oni(tor");
        PowerMonitor powerMonitor = new PowerMonitor(powerTag);
        String frequencyTag = AppUtils.stripNoiseChars("Rec$ord%Fre&que'ncy(Pow)erM*oni+tor");
        FrequencyPowerMonitor frequencyPowerMonitor = new FrequencyPowerMonitor(frequencyTag);
        String priorityTag = AppUtils.stripNoiseChars("Rec$ord%Aud&ioP'rio(ri");
        AudioPriority audioPriority = new AudioPriority(priorityTag);
        List<Object> list = new ArrayList<>();
    }
}
