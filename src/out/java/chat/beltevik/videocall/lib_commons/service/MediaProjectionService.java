/*
 * Records the screen through MediaProjection from a bound service. startRecording derives an
 * even-sized capture size no larger than the screen, starts a foreground notification on API 26
 * and later, obtains the projection from the caller's permission result and posts a
 * StartRecorderTask on the handler 400 ms later. stopRecording stops and releases the recorder,
 * stops the projection and leaves the foreground, and only when asked reports the result through
 * the event bus, the stop callback and RecordingState. onUnbind drops pending handler work and
 * stops without reporting. The channel name and id are fixed once, in the static initializer.
 */
package chat.beltevik.videocall.lib_commons.service;

import notification.LiveRoomController;

import source.ClockSource;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;

import action.PendingAction;

import bus.EventBus;

import codec.StringCodec;

import helpers.AppConfig;
import helpers.ChannelNames;
import helpers.RecordingState;

import display.DisplayDefaults;

import events.StopRecordingEvent;

import app.context2.MainApplication;

import recorder.StartRecorderTask;

import app.info.Resolution;

import handler.ServiceHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.io.File;

public final class MediaProjectionService extends Service {
    /**
     * Set once at class load, from ChannelNames or a fixed fallback.
     */
    public static final String channelName;
    /**
     * The channel name with a suffix appended, used as the notification channel id.
     */
    public static final String recordChannelId;
    /**
     * Carries the delayed start task and the post-stop action; onUnbind clears everything queued
     * on it.
     */
    public final ServiceHandler<MediaProjectionService> handler = new ServiceHandler<>(null, this);
    /**
     * Invoked only by stopRecording(true).
     */
    public Function0<Unit> onStopCallback;
    /**
     * stopRecording treats a non-null value as an active recording, and stops, releases and nulls
     * it.
     */
    public MediaRecorder mediaRecorder;
    public MediaProjection mediaProjection;
    public VirtualDisplay virtualDisplay;
    public File outputFile;
    public int densityDpi;
    /**
     * Overwritten on every startRecording with the computed capture size.
     */
    public int targetWidth = DisplayDefaults.defaultWidth();
    public int targetHeight = DisplayDefaults.defaultHeight();
    public String tag = StringCodec.decode("");
    /**
     * Requested capture size; startRecording treats it as an upper bound and never changes it.
     */
    public final Resolution targetResolution = new Resolution(DisplayDefaults.defaultWidth(), DisplayDefaults.defaultHeight());

    @Override
    public boolean onUnbind(Intent intent) {
        try {
            // Passing null removes all queued tasks, so a StartRecorderTask still in its 400 ms
            // delay never runs after unbind.
            this.handler.removeCallbacksAndMessages(null);
            // False means no event, callback or saved-path report is sent.
            this.stopRecording(false);
            AppConfig.log(StringCodec.decode("Med$iaP%roj&ect'ion(Ser)vic*e"), StringCodec.decode("onU$nbi%nd"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Exceptions above are caught and printed, so the superclass call is always reached.
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppConfig.log(StringCodec.decode("Med$iaP%roj&ect'ion(Ser)vic*e"), StringCodec.decode("onD$est%roy"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder per bind; LocalBinder declares no members of its own.
        return new MediaProjectionService.LocalBinder();
    }

    /**
     * projectionData must be the result intent of a screen-capture permission request; duration is
     * passed on to the recorder task.
     */
    public final void startRecording(int duration, Intent projectionData) {
        // The current time in milliseconds makes each call produce a distinct file name.
        String fileName = StringCodec.decode("rec$ord%_li&ve_") + System.currentTimeMillis() + StringCodec.decode(".mp$4");
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        this.densityDpi = metrics.densityDpi;
        int originalWidth = metrics.widthPixels;
        int originalHeight = metrics.heightPixels;
        this.targetWidth = this.targetResolution.width;
        this.targetHeight = this.targetResolution.height;
        // Each requested dimension is first capped at the screen size; the multiplication by 1.0
        // changes nothing.
        if ((double) this.targetWidth > (double) originalWidth * 1.0) {
            this.targetWidth = originalWidth;
        }

        if ((double) this.targetHeight > (double) originalHeight * 1.0) {
            this.targetHeight = originalHeight;
        }

        // The smaller ratio keeps the screen's aspect ratio inside both limits; e.g. screen
        // 1082x2400 with target 720x1200 gives min(0.665, 0.5) = 0.5.
        double scale = Math.min((double) this.targetWidth * 1.0 / (double) originalWidth, (double) this.targetHeight * 1.0 / (double) originalHeight);
        // round odd sizes up to the next even value
        int oddCorrectTargetWidth = (int) ((double) originalWidth * scale);
        // Continuing the example, (int)(1082 * 0.5) = 541 is odd and becomes 542, while height
        // 1200 stays; the result can therefore exceed the scaled size by one pixel.
        if ((oddCorrectTargetWidth & 1) == 1) {
            oddCorrectTargetWidth += 1;
        }

        this.targetWidth = oddCorrectTargetWidth;
        int oddCorrectTargetHeight = (int) ((double) originalHeight * scale);
        if ((oddCorrectTargetHeight & 1) == 1) {
            oddCorrectTargetHeight += 1;
        }

        this.targetHeight = oddCorrectTargetHeight;
        StringBuilder builder = new StringBuilder();
        builder.append(StringCodec.decode("get$Vid%eoS&ize' ta(rge)tWi*dth+="));
        ClockSource.append(builder, this.targetWidth, ",ta$rge%tHe&igh't=");
        AppConfig.logInfo(StringCodec.decode("Med$iaP%roj&ect'ion(Ser)vic*e"),
                builder.append(this.targetHeight).append(StringCodec.decode(",or$igi%nWi&dth'=")).append(originalWidth)
                        .append(StringCodec.decode(",or$igi%nHe&igh't=")).append(originalHeight).append(StringCodec.decode(",de$nsi%tyD&pi="))
                        .append(this.densityDpi).append(StringCodec.decode(" ta$rge%tRe&sol'uti(on=")).append(this.targetResolution).toString());
        // Below API 26 no channel is created and startForeground is never called.
        if (Build.VERSION.SDK_INT >= 26) {
            Intent notificationIntent = new Intent(this, MediaProjectionService.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 335544320);
            String channelId = recordChannelId;
            LiveRoomController builder1 = new LiveRoomController(this, channelId);
            builder1.setTitle(StringCodec.decode("Sta$rt %Rec&ord'ing"));
            builder1.contentIntent = pendingIntent;
            Notification notification = builder1.build();
            // Created on every start; registering an existing channel id again does not add a
            // second channel.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, 3);
            Object systemService = this.getSystemService(StringCodec.decode("not$ifi%cat&ion"));
            ((NotificationManager) systemService).createNotificationChannel(channel);
            AppConfig.log(StringCodec.decode("Med$iaP%roj&ect'ion(Ser)vic*e"), StringCodec.decode("sta$rtF%ore&gro'und"));
            // stopRecording(true path or not) removes this notification via stopForeground(true).
            this.startForeground(1003, notification);
        }

        Object projectionService = this.getSystemService(StringCodec.decode("med$ia_%pro&jec'tio(n"));
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) projectionService;
        // Passes -1, the accepted-request result code, together with the caller's intent.
        this.mediaProjection = mediaProjectionManager.getMediaProjection(-1, projectionData);
        AppConfig.log(StringCodec.decode("Med$iaP%roj&ect'ion(Ser)vic*e"),
                StringCodec.decode("sta$rtR%eco&rde'r r(eco)rdD*ura+tio,n=") + duration + StringCodec.decode(", f$ile%Nam&e=") + fileName);
        StartRecorderTask task = new StartRecorderTask(this, duration, 0, fileName);
        // The recorder starts only after this delay, and only if onUnbind has not cleared the
        // handler first.
        this.handler.postDelayed(task, 400L);
    }

    public final void stopRecording(boolean notifyUnity) {
        // Teardown runs if either the shared flag is set or a recorder exists; otherwise only a
        // log line is written.
        if (RecordingState.isRecording || this.mediaRecorder != null) {
            try {
                // Cleared first, so a second call after the recorder is nulled takes the else
                // branch.
                RecordingState.isRecording = false;
                MediaRecorder recorder = this.mediaRecorder;
                if (recorder != null) {
                    // If stop throws, the catch skips release, projection stop and stopForeground
                    // for this call.
                    recorder.stop();
                }

                recorder = this.mediaRecorder;
                if (recorder != null) {
                    recorder.release();
                }

                this.mediaRecorder = null;
                MediaProjection projection = this.mediaProjection;
                if (projection != null) {
                    // The projection field is stopped but not nulled.
                    projection.stop();
                }

                this.stopForeground(true);
                // The bus event, the callback and the saved-path report run only when the caller
                // asks for notification.
                if (notifyUnity) {
                    EventBus.post(new StopRecordingEvent(false));
                    Function0<Unit> callback = this.onStopCallback;
                    if (callback != null) {
                        callback.invoke();
                    }

                    // Reports null as the path when no output file was set.
                    RecordingState.onRecordingSaved(this.outputFile != null ? this.outputFile.getAbsolutePath() : null);
                    // Queued on the same handler, so an unbind within this second drops it.
                    this.handler.postDelayed(new PendingAction(3), 1000L);
                }

                AppConfig.log(StringCodec.decode("Med$iaP%roj&ect'ion(Ser)vic*e"), StringCodec.decode("sto$pRe%cor&der"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppConfig.log(StringCodec.decode("Med$iaP%roj&ect'ion(Ser)vic*e"), StringCodec.decode("sto$pRe%cor&der' no( re)cor*din+g"));
        }
    }

    static {
        Application application = MainApplication.application;
        // A null name from ChannelNames falls back to a fixed channel name.
        String name = ChannelNames.get(MainApplication.context);
        if (name == null) {
            name = StringCodec.decode("med$ia_%pro&jec'tio(n_c)han*nel");
        }

        channelName = name;
        // Derived from the final name, so the id always matches the chosen channel name.
        recordChannelId = channelName.concat(StringCodec.decode("_re$cor%d"));
    }

    public final class LocalBinder extends Binder {
    }
}
