/*
 * Compresses a chat video upload through a `TranscodeManager` rooted in a cache directory. The
 * static block takes the external cache directory. The constructor switches to the internal cache
 * directory when that path is null or empty, and reports that case. For each `compress` call, the
 * source's bytes per second give a quality percent. That percent is wrapped in a
 * `TranscodeSource`, the manager's start and end times are set from the source's range, and a
 * `CompletionTask` is executed. When the constructor fails, `player` stays null and later
 * `compress` calls only log.
 */
package app.video;

import app.analytics.EventLogger;

import app.animation.MediaUtils;

import app.camera.impl.LongAppender;

import app.reporting.ValueBox;

import app.text.AppUtils;

import app.time.Timestamp;

import app.util3.AppLogger;

import format.FieldFormatter;

import logs.PrefixLog;

import strings.TextJoin;

import trace.TraceLog;

import analytics.sender.ShowOptions;

import android.content.Context;

import transcode.TranscodeManager;

import java.io.File;

public final class VideoTranscoder {
    /**
     * 720 × 256 = 184,320 bytes, the per-second size against which a source's byte rate is
     * compared.
     */
    public static final int oneSecondSize;
    /**
     * Null when `getExternalCacheDir` returns null (shared storage unavailable); the constructor
     * then replaces it for all instances.
     */
    public static String cacheDirPath;
    /**
     * Only read and zeroed in the code here, by `resetState`, which logs the old value first.
     */
    public static int state;

    /**
     * Replaced on every `setPlayRange` call and used to start the transcode.
     */
    public TranscodeSource config;
    public final Context context;
    public TranscodeManager player;
    /** {@link #player} under the name the transcode-end step (app.runtime.RunnableTask, kind 2) stops it by; set with it. */
    public TranscodeManager manager;

    static {
        Context context2 = MediaUtils.context;
        if (context2 == null) {
            context2 = null;
        }
        File externalCacheDir = context2.getExternalCacheDir();
        cacheDirPath = externalCacheDir != null ? externalCacheDir.toString() : null;
        oneSecondSize = 720 * 256;
    }

    /** The transcode manager ({@link #player}) under the name the video upload registers its callbacks on. */
    public final TranscodeManager getSession() {
        return player;
    }

    /** The transcode manager ({@link #player}) under the name the transcoder-ready task releases it by. */
    public final TranscodeManager getTask() {
        return player;
    }

    public static void resetState() {
        String stripNoiseChars = AppUtils.stripNoiseChars("dq-$Vid%eoT&ran'sco(de");
        // The current value is logged before it is cleared, so the log holds the state being
        // discarded.
        FieldFormatter.logValue(new StringBuilder().append(AppUtils.stripNoiseChars("cur$Sta%te=")), state, stripNoiseChars);
        state = 0;
    }

    public VideoTranscoder(Context context) {
        this.context = context;
        try {
            if (cacheDirPath == null || cacheDirPath.length() == 0) {
                Context context2 = MediaUtils.context;
                if (context2 == null) {
                    context2 = null;
                }
                cacheDirPath = context2.getCacheDir().toString();
                EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("act$ion%_up&loa'd_v(ide)o"));
                eventLogger.putParam(AppUtils.stripNoiseChars("pat$h"), cacheDirPath);
                eventLogger.putParam(AppUtils.stripNoiseChars("sub$_ac%tio&n"), AppUtils.stripNoiseChars("dir$_em%pty"));
                ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
                AppLogger.instance.debug(AppUtils.stripNoiseChars("dq-$Vid%eoT&ran'sco(de"), AppUtils.stripNoiseChars("emp$ty %cac&heD'irP(ath)=") + cacheDirPath);
            }
            // If this constructor throws, `player` and `manager` stay null, and the catch below
            // only creates the directory and reports the event.
            this.player = new TranscodeManager(cacheDirPath);
            this.manager = this.player;
            AppLogger.instance.debug(AppUtils.stripNoiseChars("dq-$Vid%eoT&ran'sco(de"), AppUtils.stripNoiseChars("cac$heD%irP&ath'=") + cacheDirPath);
        } catch (Exception th) {
            // This recovery never builds a manager, so this instance can compress nothing.
            try {
                AppLogger.instance.debug(AppUtils.stripNoiseChars("dq-$Vid%eoT&ran'sco(de"), AppUtils.stripNoiseChars("exc$ept%ion& ca'che(Dir)Pat*h=") + cacheDirPath);
                // Creating the directory before reporting lets the event record whether the path
                // now exists.
                File file = new File(cacheDirPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                EventLogger eventLogger2 = new EventLogger(AppUtils.stripNoiseChars("act$ion%_up&loa'd_v(ide)o"));
                eventLogger2.putParam(AppUtils.stripNoiseChars("err$or"), String.valueOf(th.getMessage()));
                eventLogger2.putParam(AppUtils.stripNoiseChars("pat$h"), cacheDirPath);
                eventLogger2.putParam(AppUtils.stripNoiseChars("exi$st"), String.valueOf(file.exists()));
                eventLogger2.putParam(AppUtils.stripNoiseChars("sub$_ac%tio&n"), AppUtils.stripNoiseChars("dir$_er%ror"));
                ShowOptions.Defaults.invokeWithDefaults(eventLogger2, false, 3);
            } catch (Exception th2) {
                AppLogger logger2 = AppLogger.instance;
                String stripNoiseChars = AppUtils.stripNoiseChars("dq-$Vid%eoT&ran'sco(de");
                logger2.error(stripNoiseChars, AppUtils.stripNoiseChars("e=") + th2);
                EventLogger eventLogger3 = new EventLogger(AppUtils.stripNoiseChars("act$ion%_up&loa'd_v(ide)o"));
                eventLogger3.putParam(AppUtils.stripNoiseChars("err$or"), String.valueOf(th2.getMessage()));
                eventLogger3.putParam(AppUtils.stripNoiseChars("pat$h"), cacheDirPath);
                eventLogger3.putParam(AppUtils.stripNoiseChars("sub$_ac%tio&n"), AppUtils.stripNoiseChars("err$or"));
                ShowOptions.Defaults.invokeWithDefaults(eventLogger3, false, 3);
            }
        }
    }

    /** setPlayRange under the name the chat's video upload starts a compression by. */
    public final void compress(long duration, long fileSize, String source) {
        setPlayRange(duration, fileSize, source);
    }

    public final void setPlayRange(long duration, long fileSize, String source) {
        // Bytes per second: 10,000,000 bytes over 20,000 ms give 500,000, and 18,432,000 / 500,000
        // = 36.864 truncates to 36. A 1,000,000-byte file over 20,000 ms gives 368, clamped to
        // 100. A zero duration gives an infinite rate, hence 0, clamped to 4.
        float f = ((float) fileSize) / (((float) duration) / 1000.0f);
        AppLogger.info(AppUtils.stripNoiseChars("dq-$Vid%eoT&ran'sco(de"), AppUtils.stripNoiseChars("ori$Sec%ond&Siz'e=") + f + AppUtils.stripNoiseChars(",ON$E_S%ECO&ND_'SIZ(E=") + oneSecondSize + AppUtils.stripNoiseChars(",du$rat%ion&=") + duration);
        // Ratio in percent, kept between 4 and 100
        int max = Math.min(100, Math.max(4, (int) (oneSecondSize * 100 / f)));
        String stripNoiseChars = AppUtils.stripNoiseChars("dq-$Vid%eoT&ran'sco(de");
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("tra$cns%cod&eRa'tio(:"));
        sb.append(max);
        AppLogger.info(stripNoiseChars, sb.toString());
        Context context2 = this.context;
        String str2 = cacheDirPath;
        // Each call builds a new source with the current static cache path.
        this.config = new TranscodeSource(max, context2, source, str2);
        String stripNoiseChars2 = AppUtils.stripNoiseChars("dq-$Vid%eoT&ran'sco(de");
        PrefixLog.write("tar$get%Qua&lit'y=", new StringBuilder(), max, stripNoiseChars2);
        TranscodeSource transcodeSource = this.config;
        if (transcodeSource != null) {
            // Without a manager, nothing is checked or started; only the quality log above is
            // written.
            TranscodeManager transcodeManager = this.player;
            if (transcodeManager != null) {
                TraceLog.log(transcodeManager.tag, AppUtils.stripNoiseChars("pre$par%e()& ca'lle(d"));
                ValueBox start = transcodeSource.getVideoTrack();
                ValueBox end = transcodeSource.getAudioTrack();
                TraceLog.log(transcodeManager.tag,
                        AppUtils.stripNoiseChars("set$Pla%yRa&nge'():( st)art*Tim+e =, ") + ((Timestamp) start.value).micros()
                        + AppUtils.stripNoiseChars(", e$ndT%ime& = ") + ((Timestamp) end.value).micros());
                // The range is checked before the manager's times are changed, so a throw leaves
                // the earlier start and end in place.
                if (((Timestamp) start.value).isInvalid() || ((Timestamp) start.value).isAfter((Timestamp) end.value)) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(AppUtils.stripNoiseChars("Ill$ega%l r&ang'e: (sta)rt *= "));
                    LongAppender.append(builder, ((Timestamp) start.value).nanos, "ns,$ en%d =& ");
                    String message = TextJoin.appendLast(builder, ((Timestamp) end.value).nanos, "ns");
                    throw new IllegalArgumentException(message);
                }
                Timestamp startTime = transcodeManager.startTime;
                startTime.nanos = ((Timestamp) start.value).nanos;
                // The end is capped to the manager's duration in microseconds and stored as
                // nanoseconds. For example, a 20,000,000 µs duration with the open end gives
                // 20,000,000,000 ns.
                long min = Math.min(((Timestamp) end.value).micros(), transcodeManager.duration.micros());
                Timestamp endTime = transcodeManager.endTime;
                endTime.nanos = min * 1000L;
                // Runs only after both start and end times are set, since the task reads them from
                // the manager.
                transcodeManager.execute(new TranscodeManager.CompletionTask(transcodeManager, transcodeSource));
            }
        }
    }
}
