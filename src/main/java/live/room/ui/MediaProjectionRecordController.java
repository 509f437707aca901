package live.room.ui;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.account3.AccountRepository;
import app.analytics.EventLogger;
import app.config2.UserConfigFileSource;
import app.device2.ConfigStore;
import app.eventbus.BindEventBus;
import app.info.Resolution;
import app.live2.BaseLiveController;
import app.runtime.ProjectionRunnable;
import app.runtime.UiRunnable;
import app.text.AppUtils;
import app.ui2.BaseActivity;
import app.util3.AppLogger;
import app.util3.MediaProjectionHelper;
import analytics.params.ComposeMeasureHelper;
import analytics.params.FileStringUtils;
import analytics.params.LogHelper;
import analytics.sender.ShowOptions;
import chat.streammet.videocall.lib_commons.services.live.MediaProjectionService;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;
import chat.attachment.GiftMsgAttachment;
import livemode.LiveModes;
import app.outline.OutlineHelper;
import app.evromex.CodedStatus;
import unnamed.StringBuilderExt;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Controller for media projection screen recording feature.
 * Initiates, starts, and stops screen recording via MediaProjection API.
 */

@BindEventBus
public final class MediaProjectionRecordController extends BaseLiveController {
    /**
     * startRecording skips the capture while this is null. onRelease resets it on unbind.
     */
    public MediaProjectionService mediaProjectionService;
    /** is bind service ? */
    public boolean serviceBound = false;
    /** serviceConnection */
    public final MediaProjectionConnection serviceConnection = new MediaProjectionConnection(this);
    /**
     * Grant result kept from onActivityResult. Without it startRecording only logs and returns.
     */
    public Intent projectionIntent;

    /**
     * False until the first accepted grant. That grant only binds the service, and later grants
     * start recording at once.
     */
    public boolean recordReady = false;
    /**
     * Taken from the gift's getGiftCbRecordDuration and handed to the recording task as its
     * duration.
     */
    public int recordState;
    /**
     * Limits the permission check to the first onRoomInfo call.
     */
    public boolean initialCheck = true;
    /**
     * Cleared at the end of every startRecording call, even when nothing was started.
     */
    public boolean firstStart = true;

    public MediaProjectionRecordController(View view, LifecycleOwner lifecycleOwner) {
        super(view, lifecycleOwner, true);
    }

    @Override
    public final void bindView(View view) {

    }

    @Override
    public final void onViewReady() {

    }

    @Override
    public final void onRelease() {
        AppLogger logger = AppLogger.INSTANCE;
        String tag = AppUtils.decode("Med$iaP%roj&ect'ion(Con)tro*lle+r");
        LogHelper.logFlag(new StringBuilder().append(AppUtils.decode("onD$est%roy& is'Bin(der)=")), this.serviceBound, logger, tag);
        // unbindService on a connection that was never bound throws, so it is guarded by the flag.
        if(this.serviceBound) {
            activity.unbindService(serviceConnection);
            this.mediaProjectionService = null;
            this.serviceBound = false;
        }

        // Resets the shared static state so the next room starts without a grant.
        MediaProjectionHelper.recordContents.clear();
        MediaProjectionHelper.projectionGranted = false;
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLogger logger = AppLogger.INSTANCE;
        String tag = AppUtils.decode("Med$iaP%roj&ect'ion(Con)tro*lle+r");
        StringBuilder builder = new StringBuilder();
        ComposeMeasureHelper.appendTwoInts("onA$cti%vit&yRe'sul(t r)equ*est+Cod,e=", builder, requestCode, ", r$esu%ltC&ode'=", resultCode);
        logger.d(tag, builder.append(AppUtils.decode(", d$ata%=")).append(data).toString());
        // Only request code 102 with RESULT_OK and non-null data is handled. Anything else is
        // ignored and not reported.
        if(resultCode == Activity.RESULT_OK && requestCode == 102 && data != null) {
            projectionIntent = data;

            if(recordReady) {
                startRecording(true);
            } else {
                if(!serviceBound) {
                    Intent service = new Intent(activity, MediaProjectionService.class);
                    activity.bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
                    // Set right after bindService, before the connection callback, so
                    // mediaProjectionService may still be null at this point.
                    serviceBound = true;
                    logger.d(AppUtils.decode("Med$iaP%roj&ect'ion(Con)tro*lle+r"), AppUtils.decode("bin$dSe%rvi&ce"));
                }

                recordReady = true;
            }

            String result = AppUtils.decode("suc$ces%s");
            EventLogger eventLogger = new EventLogger(AppUtils.decode("mom$ent%_li&ve_'rec(ord)_po*pup+_re,tur-n"));
            eventLogger.putParam(AppUtils.decode("res$ult"), result);
            ShowOptions.Companion.report(eventLogger, false, 3);
        }
    }

    public final void checkRecordingPermission() {
        ConfigStore configStore = UserConfigFileSource.INSTANCE;
        // Default 0. Statuses 2 and 0 each schedule a task 3 s later, and any other value does
        // nothing.
        int status = configStore.getInt(AppUtils.decode("liv$e_r%eco&rd_'aut(hor)ize"), 0);

        String tag = AppUtils.decode("Med$iaP%roj&ect'ion(Con)tro*lle+r");
        OutlineHelper.logInt("che$ckR%eco&rdi'ngP(erm)iss*ion+ st,atu-s=", new StringBuilder(), status, tag);
        switch(status) {
            case 2:
                view.postDelayed(new androidx.appcompat.widget.wm(this, 4), 3000L);
                break;
            case 0:
                view.postDelayed(new UiRunnable(this, 6), 3000L);
                break;
        }
    }

    @Override
    public final void onRoomInfo(LiveRoomInfo info) {
        boolean secure = false;

        // && binds tighter than ||, so video rooms qualify for any user and normal rooms only for
        // the owner. Either way capture must be on.
        if(info.isRoomTypeVideo() || info.isRoomTypeNormal() && this.isOwner()) {
            if(info.isCaptureOn()) {
                secure = true;
            }
        }else {
            secure = false;
        }

        if(this.initialCheck && secure) {
            this.checkRecordingPermission();
        }

        FragmentActivity fragmentActivity = this.activity;

        // The secure flag is applied on every room info, while the permission check runs only the
        // first time.
        if (fragmentActivity instanceof BaseActivity) {
            ((BaseActivity) fragmentActivity).updateSecureFlag(secure);
        }

        this.initialCheck = false;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRoomEvent(CodedStatus event) {
        switch(event.code) {
            case 4105:
                Object object = event.data;
                if(!(object instanceof GiftMsgAttachment)) {
                    break;
                }

                GiftMsgAttachment attachment = (GiftMsgAttachment) object;
                AppLogger appLogger = AppLogger.INSTANCE;
                String str = AppUtils.decode("Med$iaP%roj&ect'ion(Con)tro*lle+r");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(AppUtils.decode("onR$oom%Eve&nt 'EVE(NT_)REC*EIV+E_C,HAT-_RO.OM_/GIF0T g1etT2arg3etU4id="))
                        .append(attachment.getTargetUid())
                        .append(AppUtils.decode(",ge$tAu%toR&eco'rdi(ng="))
                        .append(attachment.getGiftCbRecordDuration() > 0);
                appLogger.d(str, stringBuilder.toString());

                // Records only for a positive duration, an existing grant, interview mode, and a
                // gift whose target is the current user.
                if (attachment.getGiftCbRecordDuration() > 0 && this.recordReady && LiveModes.isInterviewMode()) {
                    String target = attachment.getTargetUid();
                    if (LogHelper.areEqual(AccountRepository.getCurrentId(), target)) {
                        this.recordState = attachment.getGiftCbRecordDuration();
                        this.startRecording(false);
                    }
                }
                break;
            case 4109:
                LogHelper.logFlag(new StringBuilder().append(AppUtils.decode("onR$oom%Eve&nt 'EVE(NT_)LIV*E_E+ND ,isR-eco.rdi/ng=")),
                        MediaProjectionHelper.projectionGranted, AppLogger.INSTANCE, AppUtils.decode("Med$iaP%roj&ect'ion(Con)tro*lle+r"));
                // On live end, stops only if a grant exists and the service is connected.
                if (MediaProjectionHelper.projectionGranted) {
                    MediaProjectionService service = this.mediaProjectionService;
                    if (service != null) {
                        service.stopRecord(false);
                    }
                }
                break;
        }
    }

    public final void startRecording(boolean fromActivityResult) {
        AppLogger logger = AppLogger.INSTANCE;
        String tag = AppUtils.decode("Med$iaP%roj&ect'ion(Con)tro*lle+r");
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decode("sta$rtR%eco&rde'r S(DK_)INT*="));
        int sdkInt = Build.VERSION.SDK_INT;
        StringBuilderExt.appendIntAndText(builder, sdkInt, " re$cor%dDu&rat'ion(=");
        StringBuilderExt.appendIntAndText(builder, this.recordState, " is$Fir%stR&eco'rdi(ng=");
        AppLogger.info(tag, builder.append(this.firstStart).append(AppUtils.decode(" is$Act%ivi&tyR'esu(lt=")).append(fromActivityResult).toString());
        // On API 34 and up, a repeated start that does not come from a fresh grant goes back
        // through the permission check instead of reusing the old grant.
        if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !this.firstStart && !fromActivityResult) {
            this.checkRecordingPermission();
            return;
        }

        Intent projectionIntent = this.projectionIntent;
        if(projectionIntent == null) {
            AppLogger.info(AppUtils.decode("Med$iaP%roj&ect'ion(Con)tro*lle+r"), AppUtils.decode("rec$ord%Dat&a i's n(ull"));
        } else {
            MediaProjectionService service = this.mediaProjectionService;
            if(service != null) {
                int recordState = this.recordState;
                String recordName = AppUtils.decode("rec$ord%_li&ve_") + System.currentTimeMillis() + AppUtils.decode(".mp$4");
                DisplayMetrics displayMetrics = service.getResources().getDisplayMetrics();
                service.densityDpi = displayMetrics.densityDpi;
                int widthPixels = displayMetrics.widthPixels;
                int heightPixels = displayMetrics.heightPixels;
                Resolution resolution = service.targetResolution;
                int targetWidth = service.targetWidth = resolution.width;
                int targetHeight = service.targetHeight = resolution.height;
                // The target box is clamped to the screen before scaling.
                if (targetWidth > widthPixels) {
                    service.targetWidth = widthPixels;
                }
                if (targetHeight > heightPixels) {
                    service.targetHeight = heightPixels;
                }
                // Scale the screen size into the target box and keep both sides even
                double scaledWidth = service.targetWidth * 1.0;
                double screenWidth = widthPixels;
                int limitedHeight = service.targetHeight;
                double screenHeight = heightPixels;
                // Example: screen 1170x2400, target 720x1200. Scale = min(0.615, 0.5) = 0.5,
                // giving 585x1200. 585 is odd, so the width becomes 586.
                double scale = Math.min(scaledWidth / screenWidth, limitedHeight * 1.0 / screenHeight);
                int width = (int) (screenWidth * scale);
                // Odd sides are rounded up by one, as 4:2:0 video encoders expect even dimensions.
                service.targetWidth = (width & 1) == 1 ? width + 1 : width;
                int height = (int) (screenHeight * scale);
                service.targetHeight = (height & 1) == 1 ? height + 1 : height;
                String serviceTag = AppUtils.decode("Med$iaP%roj&ect'ion(Ser)vic*e");
                StringBuilder sizeBuilder = new StringBuilder();
                sizeBuilder.append(AppUtils.decode("get$Vid%eoS&ize' ta(rge)tWi*dth+="));
                StringBuilderExt.appendIntAndText(sizeBuilder, service.targetWidth, ",ta$rge%tHe&igh't=");
                sizeBuilder.append(service.targetHeight);
                sizeBuilder.append(AppUtils.decode(",or$igi%nWi&dth'="));
                sizeBuilder.append(widthPixels);
                sizeBuilder.append(AppUtils.decode(",or$igi%nHe&igh't="));
                StringBuilderExt.appendIntAndText(sizeBuilder, heightPixels, ",de$nsi%tyD&pi=");
                AppLogger.info(serviceTag, sizeBuilder.append(service.densityDpi).append(AppUtils.decode(" ta$rge%tRe&sol'uti(on=")).append(resolution).toString());
                // Keep the foreground start before getMediaProjection. Android 10 and up requires
                // the media projection foreground service to be running first.
                if (sdkInt >= Build.VERSION_CODES.O) {
                    PendingIntent pendingIntent = PendingIntent.getActivity(service, 0,
                            new Intent(service, MediaProjectionService.class), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    String channelId;
                    aHv.kt notificationBuilder = new aHv.kt(service, channelId = MediaProjectionService.CHANNEL_ID);
                    notificationBuilder.bs = aHv.kt.n(AppUtils.decode("Sta$rt %Rec&ord'ing"));
                    notificationBuilder.fn = pendingIntent;
                    Notification notification = notificationBuilder.b5();
                    ZX.uc_2.fn();
                    NotificationChannel channel = a7t.cx.a7(channelId, MediaProjectionService.CHANNEL_NAME);
                    ((NotificationManager) service.getSystemService(AppUtils.decode("not$ifi%cat&ion")))
                            .createNotificationChannel(channel);
                    logger.d(AppUtils.decode("Med$iaP%roj&ect'ion(Ser)vic*e"), AppUtils.decode("sta$rtF%ore&gro'und"));
                    service.startForeground(1003, notification);
                }
                service.mediaProjection = ((MediaProjectionManager) service.getSystemService(AppUtils.decode("med$ia_%pro&jec'tio(n")))
                        .getMediaProjection(-1, projectionIntent);
                logger.d(AppUtils.decode("Med$iaP%roj&ect'ion(Ser)vic*e"),
                        FileStringUtils.concat("sta$rtR%eco&rde'r r(eco)rdD*ura+tio,n=", new StringBuilder(), recordState, ", f$ile%Nam&e=", recordName));
                ProjectionRunnable startTask = new ProjectionRunnable(service, recordName, recordState);
                // The task runs 400 ms later on the service handler. File name and duration are
                // captured now.
                service.handler.postDelayed(startTask, 400L);
            }
        }

        this.firstStart = false;
    }
}
