/*
 * Runs as a foreground service whose notification depends on whether the current user is an
 * anchor. Anchors get an online notice, which becomes a custom offline layout with a button when
 * foregroundCount is 0. Other users get a keep-alive notification built from its own layout.
 * NotifyServiceHelper decides from user type, a stored flag and the SDK level whether to start the
 * service. onCreate creates the channel before startForeground, onStartCommand reposts a freshly
 * built notification, and CallStatusReporter.inCall is set in onCreate and cleared in onDestroy.
 */
package chat.beltevik.videocall.internal.service;

import app.account3.AccountRepository;

import aHv.kt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import app.ui.launch.notify.activity.OfflineNotifyActivity;
import app.match.notify.SplashActivity;

import app.callstats.CallStatusReporter;

import channels.ChannelFactory;
import channel.ChannelInit;

import chat.beltevik.videocall.DatingApplication;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.internal.receiver.NotifyReceiver;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import debug.FlagLogger;

import app.context2.FlagConstants;

import app.galvivia.KeepAliveHelper;

import logging.LogHelper;

import app.handlers.NotifyType;

import support.MmkvStore;

import text.AppUtils;

import unnamed.ChatHelperUtils;

import app.util3.ActivityStack;
import app.util3.AppInfoUtils;
import app.util3.AppLogger;

public final class NotifyService extends Service {
    /**
     * Both ids are derived once from the app name, with a fixed string when it is null; the online
     * id is that base plus a suffix, so the two change together.
     */
    public static final String channelId;
    public static final String onlineChannelId;

    static {
        DatingApplication application = DatingApplication.instance;
        String appName = AppInfoUtils.getAppName(application == null ? null : application);
        channelId = appName == null ? AppUtils.stripNoiseChars("com$m_c%han&nel") : appName;
        onlineChannelId = channelId.concat(AppUtils.stripNoiseChars("_on$lin%e"));
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }


    public static final class NotifyServiceHelper {
        /**
         * Non-anchors, and the case with no user info, need the stored show-notify flag true
         * (default false), while anchors skip that check. On Android 14 and up, a true
         * FlagConstants.OFF blocks everyone. For example, a non-anchor with the flag unset gets
         * false, and an anchor on Android 13 always gets true.
         */
        public static boolean shouldShowNotification() {
            UserProperties properties = AccountRepository.getCurrentUserInfo();
            if (properties == null || !properties.isAnchor()) {
                int keepAliveState = KeepAliveHelper.state;
                MmkvStore appSettings = MmkvStore.INSTANCE;
                String key = AppUtils.stripNoiseChars("is_$sho%w_n&oti'fy");
                Boolean defaultValue = Boolean.FALSE;
                if (!MmkvStore.getBoolean(key, defaultValue)) {
                    return false;
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Boolean enableOneClick = FlagConstants.OFF;
                if (enableOneClick != null && enableOneClick) {
                    return false;
                }
            }
            return true;
        }

        public static void startKeepAlive(Context context) {
            boolean showNotification = shouldShowNotification();
            AppLogger appLogger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("Not$ify%Ser&vic'e");
            FlagLogger.logFlag("sho$w n%oti&fic'ati(on=) ", new StringBuilder(), showNotification, tag);
            if (showNotification) {
                AppLogger.info(AppUtils.stripNoiseChars("Not$ify%Ser&vic'e"), AppUtils.stripNoiseChars("dq-$kee%p s&tar't n(oti)fic*ati+on"));
                try {
                    // startForegroundService can throw, for example when the system refuses a
                    // foreground start from the background; the exception is logged and swallowed,
                    // so the caller gets no signal.
                    ContextCompat.startForegroundService(context, new Intent(context, NotifyService.class));
                } catch (Exception e) {
                    AppLogger appLogger3 = AppLogger.instance;
                    String tag2 = AppUtils.stripNoiseChars("Not$ify%Ser&vic'e");
                    LogHelper.logException("sta$rt %err&or 'e=", new StringBuilder(), e, appLogger3, tag2);
                }
            }
        }
    }

    public final void createNotificationChannel2() {
        // Channels exist only from Android 8 (API 26), so older versions skip this; creating a
        // channel whose id already exists does not fail, so each onCreate can call it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppLogger appLogger = AppLogger.instance;
            AppLogger.info(AppUtils.stripNoiseChars("Not$ify%Ser&vic'e"), AppUtils.stripNoiseChars("cre$ate% no&tif'ica(tio)n c*han+nel"));
            ChannelInit.ensureInitialized();
            String channelId2 = channelId;
            String groupID = onlineChannelId;
            // onlineChannelId goes in the first argument and channelId in the second; both
            // notification builders below are given onlineChannelId.
            NotificationChannel notificationChannel = ChannelFactory.create(groupID, channelId2);
            notificationChannel.setDescription(AppUtils.stripNoiseChars(""));
            // Any exception from fetching or casting the manager reaches onCreate's catch, which
            // runs before startForeground.
            Object systemService = getSystemService(AppUtils.stripNoiseChars("not$ifi%cat&ion"));
            NotificationManager notificationManager = (NotificationManager) systemService;
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public final Notification buildNotification() {
        boolean z;
        Notification build;
        UserProperties properties = AccountRepository.getCurrentUserInfo();
        // Anchor status picks the branch; with no user info the keep-alive branch is used.
        if (properties != null && properties.isAnchor()) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            // India-region users get online_notice and others its _en variant, each formatted with
            // the app name; the offline content below repeats the same split.
            String online = ChatHelperUtils.isIndiaRegion() ? getString(R.string.online_notice, new Object[]{getString(R.string.app_name)}) : getString(R.string.online_notice_en, new Object[]{getString(R.string.app_name)});
            kt builder = new kt(this, onlineChannelId);
            builder.sp.icon = R.mipmap.ic_notification_bar;
            builder.bs = kt.n(online);
            builder.bz = 0;
            builder.lm = AppUtils.stripNoiseChars("ser$vic%e");
            builder.eG = false;
            builder.aM(2, true);
            builder.bs(null);
            // With foregroundCount at 0 the anchor gets the custom offline layout and an
            // offline-bar event; any other count gives a plain online title and content.
            if (ActivityStack.foregroundCount == 0) {
                RemoteViews remoteView = new RemoteViews(getPackageName(), R.layout.view_anchor_notifi);
                String content = ChatHelperUtils.isIndiaRegion() ? getString(R.string.noti_offline_content, new Object[]{getString(R.string.app_name)}) : getString(R.string.noti_offline_content_en, new Object[]{getString(R.string.app_name)});
                remoteView.setTextViewText(R.id.tvTitle, online);
                remoteView.setTextViewText(R.id.tvContent, content);
                Intent intent2 = new Intent(this, OfflineNotifyActivity.class);
                intent2.putExtra(AppUtils.stripNoiseChars("not$ify%_ex&tra"), NotifyType.AnchorOffline.ordinal());
                // NEW_TASK is required because a notification
                // starts the activity outside any existing activity.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Math.random() is in [0, 1), so the request code runs from 0 to 9999 (0.12345
                // gives 1234); this usually yields a distinct PendingIntent per build, but two
                // builds can draw the same code.
                int rand = (int) (Math.random() * 10000);
                // FLAG_IMMUTABLE is required when targeting API 31 and up.
                PendingIntent pendingIntent3 = PendingIntent.getActivity(this, rand, intent2, PendingIntent.FLAG_IMMUTABLE);
                remoteView.setOnClickPendingIntent(R.id.tvBt, pendingIntent3);
                builder.sp.contentView = remoteView;
                analytics.analytics_helper.AnalyticsService.reportEvent(new app.analytics.EventLogger(AppUtils.stripNoiseChars("anc$hor%_of&fli'neb(ar_)sho*w")), false, 3);
            } else {
                builder.bs = kt.n(online);
                builder.cY = kt.n(getString(R.string.online_content));
                analytics.analytics_helper.AnalyticsService.reportEvent(new app.analytics.EventLogger(AppUtils.stripNoiseChars("anc$hor%_on&lin'eba(r_s)how")), false, 3);
            }
            AppLogger appLogger = AppLogger.instance;
            AppLogger.info(AppUtils.stripNoiseChars("Not$ify%Ser&vic'e"), AppUtils.stripNoiseChars("ret$urn% no&tif'ica(tio)n b*uil+d"));
            build = builder.b5();
        } else {
            int keepAliveState = KeepAliveHelper.state;
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_keep_alive);
            PendingIntent pendingIntent;
            // Below Android 12 (API 31) a tap sends a broadcast to NotifyReceiver; from 12 on it
            // opens SplashActivity directly, because apps targeting 12 may not start an activity
            // from a receiver launched by a notification tap.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                Intent intent3 = new Intent(this, NotifyReceiver.class);
                intent3.putExtra(AppUtils.stripNoiseChars("not$ifi%cat&ion'_fr(om"), AppUtils.stripNoiseChars("kee$p-a%liv&e"));
                intent3.putExtra(AppUtils.stripNoiseChars("not$ifi%cat&ion'_fr(om_)ui"), AppUtils.stripNoiseChars("old"));
                // With a fixed request code, one PendingIntent is reused and its extras
                // refreshed on each build.
                int newPs = 10001;
                pendingIntent = PendingIntent.getBroadcast(this, newPs, intent3, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                Intent intent4 = new Intent(this, SplashActivity.class);
                // RESET_TASK_IF_NEEDED resets an existing task to its root state when the tap
                // brings it to the front.
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent4.putExtra(AppUtils.stripNoiseChars("not$ifi%cat&ion'_fr(om"), AppUtils.stripNoiseChars("kee$p-a%liv&e"));
                intent4.putExtra(AppUtils.stripNoiseChars("ext$ra_%sig&n_i'n"), AppUtils.stripNoiseChars("ext$ra_%sig&n_i'n"));
                intent4.putExtra(AppUtils.stripNoiseChars("not$ifi%cat&ion'_fr(om_)ui"), AppUtils.stripNoiseChars("old"));
                // Same request code as the receiver path; the two never share one device, because
                // the branch depends only on the SDK level.
                int newPs2 = 10001;
                pendingIntent = PendingIntent.getActivity(this, newPs2, intent4, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            kt builder = new kt(this, onlineChannelId);
            builder.sp.icon = R.mipmap.ic_notification_bar;
            builder.bz = 1;
            builder.lm = AppUtils.stripNoiseChars("ser$vic%e");
            builder.jV = remoteViews;
            builder.m4 = remoteViews;
            builder.nw = remoteViews;
            builder.sp.contentView = remoteViews;
            builder.oF = 1;
            builder.fn = pendingIntent;
            builder.aM(2, true);
            builder.cY(null);
            builder.eG = false;
            builder.bs(null);
            builder.sR = true;
            build = builder.b5();
        }
        return build;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            AppLogger appLogger = AppLogger.instance;
            AppLogger.info(AppUtils.stripNoiseChars("Not$ify%Ser&vic'e"), AppUtils.stripNoiseChars("onC$rea%te ") + this);
            createNotificationChannel2();
            // A service started with startForegroundService must call startForeground promptly;
            // both calls use id 1002, so later posts replace this notification instead of adding
            // another.
            startForeground(1002, buildNotification());
            // inCall is set only after startForeground returns; if the channel or startForeground
            // throws, the catch logs and inCall stays unchanged.
            CallStatusReporter.inCall = true;
        } catch (Exception e) {
            AppLogger appLogger2 = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("Not$ify%Ser&vic'e");
            LogHelper.logException("onC$rea%te &exc' ", new StringBuilder(), e, appLogger2, tag);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Each start command rebuilds the notification, so a change in anchor status or
            // foreground count since the last build shows in the reposted one.
            startForeground(1002, buildNotification());
        } catch (Exception e) {
            AppLogger appLogger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("Not$ify%Ser&vic'e");
            LogHelper.logException("onS$tar%tCo&mma'nd (exc) ", new StringBuilder(), e, appLogger, tag);
        }
        // 2 is Service.START_NOT_STICKY: if the process is killed, the system does not recreate
        // the service until a new start request arrives.
        return 2;
    }

    @Override
    public final void onDestroy() {
        analytics.analytics_helper.AnalyticsService.reportEvent(new app.analytics.EventLogger(AppUtils.stripNoiseChars("anc$hor%_ba&r_c'los(e")), false, 3);
        // true removes the notification along with the foreground state, before inCall is cleared.
        stopForeground(true);
        CallStatusReporter.inCall = false;
        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // Runs when the user removes a task of this app while the service is running; the close
        // type is saved in MmkvStore before the removal is reported.
        super.onTaskRemoved(rootIntent);
        AppLogger appLogger = AppLogger.instance;
        AppLogger.info(AppUtils.stripNoiseChars("Clo$seA%ppR&epo'rte(r"), AppUtils.stripNoiseChars("onU$ser%Rem&ove'Tas(k"));
        MmkvStore appSettings = MmkvStore.INSTANCE;
        String value = AppUtils.stripNoiseChars("clo$se_%app&_ty'pe_(050)6");
        String key = AppUtils.stripNoiseChars("use$r_r%emo&ve_'tas(k");
        MmkvStore.put(key, value);
        CallStatusReporter.report(AppUtils.stripNoiseChars("use$r_r%emo&ve_'tas(k"), AppUtils.stripNoiseChars("tri$gge%r"));
    }
}
