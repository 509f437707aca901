/*
 * Watches the system's audio recording configurations and reports when the platform has silenced
 * the recording of one chosen audio session. A lazily created singleton registers a
 * RecordingCallback with AudioManager on a dedicated thread. Other code steers it through the
 * public volatile fields listening, recordingEnabled, sessionId and listener, which the callback
 * reads on that thread. On each change the callback logs the audio mode and mute state and finds
 * the configuration whose client session id matches sessionId. When that recording is silenced, it
 * writes a statistics log line, notifies the SilenceListener and logs every other active
 * recording.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.capture;

import log.Logger;

import lifecycle.CallBizInfo;
import pay.api.PayMarker;
import stats.StatsLogHelper;
import app.text.AppUtils;
import util.FormatHelper;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.media.audiofx.AudioEffect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AudioRecordingMonitor implements PayMarker {
    /**
     * Receives the session id of the monitored recording when the platform silences it; it is
     * called on the monitor's callback thread.
     */
    public interface SilenceListener {
        void OnBeSilenced(int sessionId);
    }

    public static AudioRecordingMonitor getInstance(Context context) {
        // Double-checked locking on the volatile instance field: only the first call's context is
        // used to build the monitor, and later contexts are ignored.
        if (instance == null) {
            synchronized (AudioRecordingMonitor.class) {
                if (instance == null) {
                    instance = new AudioRecordingMonitor(context);
                }
            }
        }
        return instance;
    }

    public static final class RecordingCallback extends AudioManager.AudioRecordingCallback implements PayMarker {

        /**
         * Keeps the monitor whose fields decide whether each configuration change is handled, and
         * for which session.
         */
        public RecordingCallback(AudioRecordingMonitor monitor) {
            this.monitor = monitor;
        }

        public static String describeConfig(AudioRecordingConfiguration config) {
            // Serialises one recording configuration to a JSON string. The device id is added only
            // when a device is present, and the silenced flag, source and effect lists only on
            // Android Q and above, where those accessors exist. A JSONException is printed and
            // yields null.
            try {
                JSONObject object = new JSONObject();
                object.put(AppUtils.stripNoiseChars("ses$sio%n"), config.getClientAudioSessionId());
                AudioDeviceInfo device = config.getAudioDevice();
                if (device != null) {
                    object.put(AppUtils.stripNoiseChars("dev$ice%_id"), device.getId())
                    ;
                }
                object.put(AppUtils.stripNoiseChars("cli$ent%_fo&rma't"), config.getClientFormat().toString());
                object.put(AppUtils.stripNoiseChars("dev$ice%_fo&rma't"), config.getFormat().toString());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    object.put(AppUtils.stripNoiseChars("is_$sil%enc&ed"), config.isClientSilenced());
                    object.put(AppUtils.stripNoiseChars("cli$ent%_so&urc'e"), config.getAudioSource());
                    object.put(AppUtils.stripNoiseChars("cli$ent%_ef&fec'ts"), describeEffects(config.getClientEffects()));
                    object.put(AppUtils.stripNoiseChars("dev$ice%_ef&fec'ts"), describeEffects(config.getEffects()));
                }
                return object.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static String describeConfigs(List<AudioRecordingConfiguration> configs) {
            // Each configuration's JSON string is parsed back into an object before being added,
            // so the array nests objects rather than quoted strings; an entry whose parse fails is
            // skipped.
            JSONArray array = new JSONArray();
            for (int i = 0; i < configs.size(); i++) {
                AudioRecordingConfiguration config = configs.get(i);
                try {
                    JSONObject object = new JSONObject(describeConfig(config));
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return array.toString();
        }

        public static String describeEffects(List<AudioEffect.Descriptor> descriptors) {
            // Lists each effect descriptor's name, implementor, type, uuid and connect mode; a
            // descriptor that fails to serialise is left out of the array.
            JSONArray array = new JSONArray();
            for (int i = 0; i < descriptors.size(); i++) {
                AudioEffect.Descriptor descriptor = descriptors.get(i);
                try {
                    JSONObject object = new JSONObject();
                    object.put(AppUtils.stripNoiseChars("nam$e"), descriptor.name);
                    object.put(AppUtils.stripNoiseChars("imp$lem%ent&or"), descriptor.implementor);
                    object.put(AppUtils.stripNoiseChars("typ$e"), descriptor.type);
                    object.put(AppUtils.stripNoiseChars("uui$d"), descriptor.uuid);
                    object.put(AppUtils.stripNoiseChars("con$nec%tMo&de"), descriptor.connectMode);
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return array.toString();
        }

        @Override
        public final void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
            // Nothing is done for an empty list, while recording is disabled, or while the monitor
            // is not listening. Other code must set both flags before any change is handled.
            if (configs.isEmpty() || !monitor.recordingEnabled) {
                return;
            }
            if (!monitor.listening) {
                return;
            }
            // Logs the monitored session id, AudioManager's current mode and the microphone mute
            // state on every handled change.
            StringBuilder builder = new StringBuilder();
            builder.append(AppUtils.stripNoiseChars("cur$ren%t s&ess'ion( id):"));
            FormatHelper.appendValueAndLabel(builder, monitor.sessionId, ", a$udi%o m&ana'ger( mo)de:");
            Logger.info(AppUtils.stripNoiseChars("Aud$ioR%eco&rdi'ngM(oni)tor"),
                    builder
                            .append(monitor.audioManager.getMode())
                            .append(AppUtils.stripNoiseChars(", m$ic %mut&e:"))
                            .append(monitor.audioManager.isMicrophoneMute())
                            .toString());
            AudioRecordingConfiguration recordingConfiguration = null;
            // Takes the first configuration whose client session id equals sessionId.
            for (AudioRecordingConfiguration configuration : configs)
                if (configuration.getClientAudioSessionId() == monitor.sessionId) {
                    recordingConfiguration = configuration;
                    break;
                }
            // When no configuration matches, all received configurations are logged as a warning
            // and handling stops.
            if (recordingConfiguration == null) {
                Logger.warn(AppUtils.stripNoiseChars("Aud$ioR%eco&rdi'ngM(oni)tor"), new StringBuilder()
                        .append(AppUtils.stripNoiseChars("can$ no%t f&ind' co(nfi)gur*ati+on ,bel-ong. se/ssi0on 1id:"))
                        .append(monitor.sessionId)
                        .append(AppUtils.stripNoiseChars(", c$onf%igs&:"))
                        .append(describeConfigs(configs))
                        .toString());
                return;
            }
            // isClientSilenced exists only from Android Q, so earlier releases stop here without
            // any silence check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return;
            }
            if (!recordingConfiguration.isClientSilenced()) {
                return;
            }
            // 记录静默统计日志
            int sessionId = monitor.sessionId;
            String configsDescription = describeConfigs(configs);
            String statsCode = AppUtils.stripNoiseChars("aud$io_%cap&tur'e_s(ile)nce*_re+cor,din-g");
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put(AppUtils.stripNoiseChars("ext$0"), String.valueOf(sessionId));
            params.put(AppUtils.stripNoiseChars("ext$1"), String.valueOf(configsDescription));
            String statsTag = AppUtils.stripNoiseChars("Sta$tis%tic&sMa'nag(er");
            StringBuilder statsBuilder = new StringBuilder();
            Logger.warn(statsTag,
                    statsBuilder.append(StatsLogHelper.startWith("lis$ten%er &== 'nul(l, )los*t: ", statsBuilder)
                            .append(AppUtils.stripNoiseChars("Sta$tis%tic&sLo'g{m(Cod)e='"))
                            .append(statsCode)
                            .append('\'')
                            .append(AppUtils.stripNoiseChars(", m$Par%ams&="))
                            .append(params)
                            .append(AppUtils.stripNoiseChars(", m$Pri%ori&ty="))
                            .append(0)
                            .append(AppUtils.stripNoiseChars(", m$Per%cen&t="))
                            .append("100}")
                            .toString()).toString());
            // The volatile listener is copied to a local once, so the null check and the call see
            // the same object even if another thread clears the field.
            SilenceListener listener = monitor.listener;
            if (listener != null) {
                listener.OnBeSilenced(monitor.sessionId);
            }
            Logger.error(AppUtils.stripNoiseChars("Aud$ioR%eco&rdi'ngM(oni)tor"), AppUtils.stripNoiseChars("aud$io %rec&ord'ing( is) si*len+ced,!"));
            // Queries the active recordings afresh and logs each one whose session differs from
            // the monitored one, showing what else is recording while this session is silenced.
            List<AudioRecordingConfiguration> configurations = monitor.audioManager.getActiveRecordingConfigurations();
            int i = 0;
            while (i < configurations.size()) {
                AudioRecordingConfiguration configuration = configurations.get(i);
                if (configuration.getClientAudioSessionId() != monitor.sessionId) {
                    Logger.error(AppUtils.stripNoiseChars("Aud$ioR%eco&rdi'ngM(oni)tor"), AppUtils.stripNoiseChars("hav$e o%the&r a'udi(o r)eco*rdi+ng:") + describeConfig(configuration));
                }
                ++i;
            }
        }

        /**
         * Monitor whose state this callback reads; it is set once in the constructor.
         */
        public final AudioRecordingMonitor monitor;
    }

    private void registerCallback(Context context) {
        // audioManager is assigned on every Android release. The thread is started and the
        // callback registered only from Android N, where registerAudioRecordingCallback exists.
        CallBizInfo thread = new CallBizInfo(AppUtils.stripNoiseChars("Aud$ioR%eco&rdi'ngM(oni)tor"));
        audioManager = (AudioManager) context.getSystemService(AppUtils.stripNoiseChars("aud$io"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The thread is started before its looper is requested. The Handler built on that
            // looper makes every recording callback run on this thread rather than on the
            // caller's.
            thread.start();
            Looper looper = thread.getLooper();
            Handler handler = new Handler(looper);
            this.audioManager.registerAudioRecordingCallback(new RecordingCallback(this), handler);
        }
    }

    /**
     * Registers the callback at construction, so on Android N or later each instance, including
     * any made outside getInstance, adds its own callback and thread.
     */
    public AudioRecordingMonitor(Context context) {
        registerCallback(context);
    }

    /**
     * Must be true, together with recordingEnabled, for the callback to handle changes. It is
     * volatile so that writes from other threads are seen by the callback thread.
     */
    public volatile boolean listening;
    public volatile SilenceListener listener = null  ;
    /**
     * Audio session whose recording is watched; it stays -1 until other code sets it.
     */
    public volatile int sessionId = -1;
    public volatile boolean recordingEnabled = false;
    /**
     * Assigned in registerCallback and used by the callback for the mode, mute and
     * active-recording queries.
     */
    public AudioManager audioManager;
    /**
     * Singleton read without a lock in getInstance; it is volatile so that a fully constructed
     * monitor is published to other threads.
     */
    public static volatile AudioRecordingMonitor instance;
}
