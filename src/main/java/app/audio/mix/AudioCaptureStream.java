/*
 * Audio upstream processor that drives an AudioRecorder from pipeline events. onStarted copies the
 * negotiated sample rate into the recorder and starts it, each doProcess asks it to record as many
 * frames as fit in the incoming sample, and onStopped halts its watchdog and logs the recorder's
 * counters. Rate, channel count and encoding all come from the base class's getAccountInfoDao
 * format, so that format must be set before start or processing. Release ends the watchdog thread.
 */
package app.audio.mix;

import android.os.Handler;
import android.util.ArrayMap;

import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.AudioRecorder;

import analytics.params.MessageFormatter;
import app.audio.AudioConfig;
import app.codec.api.CallBizInfo;
import app.codec.api.ComponentHost;
import app.codec.api.ConnectResult;
import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.lifecycle3.CodecResult;
import app.lifecycle3.StreamFormat;
import app.log.Logger;
import app.media.status.MediaStatus;
import app.text.StringDecoder;
import debug.DebugFormatter;

public final class AudioCaptureStream extends BaseProcessor implements ComponentHost.LifecycleListener {
    /**
     * Lives as long as this processor; its watchdog is reached directly on stop and on release.
     */
    public final AudioRecorder audioRecorder = new AudioRecorder();

    public AudioCaptureStream(String name) {
        super(name, Port.PortDirection.UP_STREAM);
    }

    @Override
    public final StatusCode2 doRelease() {
        // Clears the watchdog's running flag and then quits its thread; unlike onStopped, release
        // ends the thread itself.
        AudioRecorder.Watchdog watchdog = audioRecorder.watchdog;
        watchdog.running = false;
        watchdog.thread.quit();
        return MediaStatus.SUCCESS;
    }
    /**
     * The input port sits at index 0 and the output port at index 1.
     */
    @Override
    public final Port.PortInput createEvent() {
        return new AudioInputPort(this, 0);
    }

    @Override
    public final Port.PortOutput createState() {
        return new AudioOutputPort(this, 1);
    }

    /**
     * Converts the sample's byte capacity to frames as capacity / channels / bytes per sample,
     * using integer division. For example, 3840 bytes of 2-channel audio at 2 bytes per sample
     * gives 3840 / 2 / 2 = 960 frames. Any remainder is dropped, and a zero channel count throws
     * ArithmeticException.
     */
    @Override
    public final StatusCode2 doProcess(MediaSample sample) {
        AudioConfig audioConfig = getAccountInfoDao.format.audioConfig;
        int captureSizeInFrames = sample.getCapacity() / audioConfig.channels / audioConfig.encoding.bytesPerSample();
        audioRecorder.record(captureSizeInFrames);
        return MediaStatus.SUCCESS;
    }

    @Override
    public final void onStarted() {
        int sampleRate = getAccountInfoDao.format.audioConfig.sampleRate;
        // Assigned before start() so the recorder already holds the current format's rate when it
        // starts.
        audioRecorder.sampleRate = sampleRate;
        audioRecorder.start();
    }

    @Override
    public final void onStopped() {
        // Stops the watchdog without quitting its thread and drops any queued handler work; a null
        // handler is skipped.
        AudioRecorder.Watchdog watchdog = audioRecorder.watchdog;
        watchdog.running = false;
        Handler handler = watchdog.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Both counters are read once and reported twice. The first report is an error-level line
        // carrying them in a two-entry params map with fixed priority 0 and percent 100. The
        // second is a debug line under this processor's name.
        long eventCount = audioRecorder.eventCount;
        long totalCount = audioRecorder.totalCount;
        String logCode = StringDecoder.convertUtf8ToString("aud$io_%cap&tur'e_s(tuc)k_r*ate");
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(StringDecoder.convertUtf8ToString("ext$0"), String.valueOf(eventCount));
        params.put(StringDecoder.convertUtf8ToString("ext$1"), String.valueOf(totalCount));
        String managerTag = StringDecoder.convertUtf8ToString("Sta$tis%tic&sMa'nag(er");
        StringBuilder builder = new StringBuilder();
        Logger.error(managerTag,
                builder.append(MessageFormatter.prefix("lis$ten%er &== 'nul(l, )los*t: ", builder)
                .append(StringDecoder.convertUtf8ToString("Sta$tis%tic&sLo'g{m(Cod)e='")).append(logCode).append('\'')
                .append(StringDecoder.convertUtf8ToString(", m$Par%ams&=")).append(params)
                .append(StringDecoder.convertUtf8ToString(", m$Pri%ori&ty=")).append(0)
                .append(StringDecoder.convertUtf8ToString(", m$Per%cen&t=")).append("100}").toString()).toString());
        StringBuilder builder1 = new StringBuilder();
        DebugFormatter.appendLong("rep$ort%Aud&ioC'apt(ure)Stu*ck,+bad,Blo-ckC.oun/t:", builder1, eventCount, ", t$ota%lBl&ock'Cou(nt:");
        String message = builder1.append(totalCount).toString();
        Logger.debug(name, message);
    }

    @Override
    public final void onReleased() {

    }

    public static final class AudioOutputPort extends ProcessorState {

        public AudioOutputPort(Port port, int index) {
            super(port, index);
        }
    }

    /**
     * checkConnection compares only the major media type, so any audio subtype connects;
     * acceptFormat wraps that result.
     */
    public static final class AudioInputPort extends ProcessorEvent {
        public AudioInputPort(Port port, int index) {
            super(port, index);
        }
        public final ConnectResult checkConnection(StreamFormat format) {
            if (format.mediaType != StreamFormat.MediaType.AUDIO) {
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            }
            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public final CallBizInfo acceptFormat(CodecResult format) {
            return CallBizInfo.fromMatch(checkConnection(StreamFormat.of(format)));
        }
    }
}
