/*
 * Decides whether incoming, revoked or acknowledged chat messages should produce a status-bar
 * notification, and passes the ones that survive to a StatusBarNotifier together with a running
 * unread total. Public static entry points check that a notification config exists, then go
 * through a lazily created singleton whose synchronized wrappers run each step at once through
 * runTimed. An incoming batch is checked for a runtime permission on newer Android versions and
 * reduced according to the fold style. Each message is then filtered by mix-push state, the app
 * filter, force-push options, toggles, the open session and quiet hours, and recorded in a
 * per-session map before posting. A screen broadcast receiver, clear requests and session acks
 * remove entries from that shared map, and clearing also resets the count.
 */
package com.netease.nimlib.notification;

import app.text.AppUtils;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.util.TimeUtil2;
import com.netease.nimlib.util.PermissionUtil;
import com.netease.nimlib.plugin.interact.IMixPushInteract;
import com.netease.nimlib.plugin.interact.InteractManager;
import com.netease.nimlib.sdk.NimPermissionRequester;
import com.netease.nimlib.sdk.NimPermissionResultCallback;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusBarNotificationFilter;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.session.ChunkedMessageBuilder;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.team.TeamNotifyHelper;
import com.netease.nimlib.user.UserRelationHelper;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Static entry points reach one lazily created instance, whose fields hold the notification state
 * shared by posting, clearing and acking.
 */
public class MessageNotifier {
    protected Context context;
    /**
     * Receives every post, cancel, fold-style change and ack; this class only decides what to hand
     * it.
     */
    private StatusBarNotifier foldManager;
    /**
     * Latest shown message per session key, in first-insertion order; putting an existing key
     * again replaces the message but keeps its position. Under the default fold style the whole
     * map is passed to the notifier, and clearing or acking removes entries.
     */
    private Map<String, IMMessage> pendingMessages;
    private static MessageNotifier instance;
    /**
     * Running unread total passed with each post; it grows by each unreadCount, is clamped at zero
     * after a negative one, and goes back to zero only in reset(), not on session acks.
     */
    private int pendingCount;
    // Quiet hours, encoded as hour * 100 + minute; -1 until parsed.
    private int quietStartTime;
    private int quietEndTime;
    /**
     * One Calendar is reused for every quiet-hours check and set to the current time before each
     * read.
     */
    private Calendar calendar;
    /**
     * Component the notification should open; stays null when no config exists or no launchable
     * component is found.
     */
    private ComponentName launchComponent;

    private MessageNotifier() {
        // The context is assigned first because resolveEntranceComponent reads it; the quiet-hour
        // fields start at -1 so the first isInDownTime call parses the configured times.
        this.context = NimClient.getContext();
        this.pendingMessages = new LinkedHashMap<>();
        this.quietStartTime = -1;
        this.quietEndTime = -1;
        this.calendar = Calendar.getInstance();
        registerReceiver2();
        resolveEntranceComponent();
        this.foldManager = new StatusBarNotifier();
    }

    /**
     * Every public entry point except getLaunchComponent calls this only after isConfigured has
     * returned true.
     */
    private static MessageNotifier getInstance() {
        if (instance == null) {
            instance = new MessageNotifier();
        }
        return instance;
    }

    /**
     * Later code such as notifyByFoldStyle and postToFolder reads the config without its own null
     * check and relies on this gate.
     */
    private static boolean isConfigured() {
        return NimClient.getOptions().statusBarNotificationConfig != null;
    }

    /**
     * A missing mix-push plugin counts as inactive, so the message is then handled locally.
     */
    private boolean isMixPushActive() {
        IMixPushInteract iMixPushInteract = InteractManager.getInstance().getInteract(IMixPushInteract.class);
        return iMixPushInteract != null && iMixPushInteract.isMixPushActive();
    }

    private boolean isQChatMixPushActive() {
        IMixPushInteract iMixPushInteract = InteractManager.getInstance().getInteract(IMixPushInteract.class);
        return iMixPushInteract != null && iMixPushInteract.isQChatMixPushActive();
    }

    /**
     * With no config this yields true, so quiet hours block display only when a config turns it
     * off.
     */
    private boolean isDownTimeNotificationEnabled() {
        StatusBarNotificationConfig config = NimClient.getOptions().statusBarNotificationConfig;
        if (config == null) {
            return true;
        }
        return config.downTimeEnableNotification;
    }

    /**
     * Runs resetState at once under this instance's lock, with the fixed label used in the cost
     * log.
     */
    private synchronized void scheduleClear() {
        runTimed(this::resetState, AppUtils.stripNoiseChars("cle$ar"));
    }

    /**
     * Cancels posted notifications and drops both the unread total and the per-session map, so the
     * next post starts counting from its own unreadCount.
     */
    private void reset() {
        this.foldManager.cancelNotifications();
        this.pendingCount = 0;
        this.pendingMessages.clear();
    }

    /**
     * Parses the configured times only while the start is still -1, so values forced by
     * setDownTime stay in effect; then compares the current time, encoded the same way, against
     * the range. Example: 22:00 to 07:30 gives 2200 and 730, which wraps midnight, so 23:15 (2315)
     * and 06:00 (600) are in quiet hours and 12:00 (1200) is not.
     */
    private boolean isInDownTime() {
        boolean result = false;
        StatusBarNotificationConfig config = NimClient.getOptions().statusBarNotificationConfig;
        if (config == null) {
            return false;
        }
        if (!config.downTimeToggle) {
            return false;
        }
        parseDownTime(config.downTimeBegin, config.downTimeEnd, false);
        // Start and end both 0 is treated as quiet hours switched off rather than a one-minute
        // window at midnight.
        if (this.quietStartTime == 0 && this.quietEndTime == 0) {
            return false;
        }
        this.calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE, so 09:05 becomes 905.
        int now = (this.calendar.get(11) * 100) + this.calendar.get(12);
        // Both bounds are inclusive: for 13:00 to 14:00 every value from 1300 through 1400 counts.
        if (this.quietStartTime <= this.quietEndTime) {
            return now >= this.quietStartTime && now <= this.quietEndTime;
        } else {
            // Quiet hours span midnight.
            if (now >= this.quietStartTime || now <= this.quietEndTime) {
                result = true;
            }
            return result;
        }
    }

    /**
     * A configured entrance class is used as is; without one, the app's launch intent supplies the
     * component.
     */
    private void resolveEntranceComponent() {
        StatusBarNotificationConfig config = NimClient.getOptions().statusBarNotificationConfig;
        if (config == null) {
            return;
        }
        Class<?> cls = config.notificationEntrance;
        if (cls == null) {
            Intent launchIntentForPackage = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
            this.launchComponent = launchIntentForPackage != null ? launchIntentForPackage.getComponent() : null;
        }
        // launchComponent is still null from construction here, so this branch runs only when an
        // entrance class was configured.
        if (this.launchComponent == null && cls != null) {
            this.launchComponent = new ComponentName(this.context, cls);
        }
    }

    /**
     * One receiver handles three actions: the first checked in onReceive clears the open session's
     * notification, the second does the same only when the keyguard is not restricting input, and
     * the third marks the screen inactive.
     */
    private void registerReceiver2() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(AppUtils.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.US+ER_,PRE-SEN.T"))) {
                    clearCurrentSessionNotifications();
                } else if (intent.getAction().equals(AppUtils.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.SC+REE,N_O-N"))) {
                    // Clearing is skipped while the lock screen still restricts input, so the
                    // notification stays visible on the lock screen.
                    if (!((KeyguardManager) context.getSystemService(AppUtils.stripNoiseChars("key$gua%rd")))
                            .inKeyguardRestrictedInputMode()) {
                        clearCurrentSessionNotifications();
                    }
                } else if (intent.getAction().equals(AppUtils.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.SC+REE,N_O-FF"))) {
                    ClientStatus.setScreenActive(false);
                }
            }
        };
        // The screen is assumed active at start, before any broadcast arrives.
        ClientStatus.setScreenActive(true);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppUtils.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.SC+REE,N_O-FF"));
        intentFilter.addAction(AppUtils.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.SC+REE,N_O-N"));
        intentFilter.addAction(AppUtils.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.US+ER_,PRE-SEN.T"));
        // A failed registration is logged and not rethrown, so building the notifier does not fail
        // because of it.
        try {
            NimClient.getContext().registerReceiver(receiver, intentFilter);
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Mes$sag%eNo&tif'ier"), AppUtils.stripNoiseChars("reg$ist%erR&ece'ive(r"));
        } catch (Throwable th) {
            LogProxy.logWarnWithThrowable(AppUtils.stripNoiseChars("Mes$sag%eNo&tif'ier"), AppUtils.stripNoiseChars("reg$ist%erR&ece'ive(r e)rro*r"), th);
        }
    }

    private void clearCurrentSessionNotifications() {
        // Marks the screen active, then clears every notification, not only the open session's,
        // when a message for the open session is pending; clearing goes through the public
        // clearNotifications and so repeats the config check.
        ClientStatus.setScreenActive(true);
        String chattingSession = ClientStatus.getChattingSession();
        if (!TextUtils.isEmpty(chattingSession) && this.pendingMessages.containsKey(chattingSession)) {
            clearNotifications();
        }
    }

    /**
     * Outgoing messages and notification-type messages are never shown; a message with no config
     * counts as push-enabled.
     */
    private static boolean isPushable(IMMessage message) {
        if (message.getDirect() == MsgDirectionEnum.Out) {
            Logger.log(AppUtils.stripNoiseChars("Mes$sag%eNo&tif'ier( ne)edP*ush+ me,ssa-ge..get/Dir0ect1() 2== 3Msg4Dir5ect6ion7Enu8m.O9ut"));
            return false;
        } else if (message.getConfig() == null || message.getConfig().enablePush) {
            if (message.getMsgType() == MsgTypeEnum.notification) {
                Logger.log(AppUtils.stripNoiseChars("Mes$sag%eNo&tif'ier( ne)edP*ush+ ty,pe -== .Msg/Typ0eEn1um.2not3ifi4cat5ion"));
                return false;
            }
            return true;
        } else {
            Logger.log(AppUtils.stripNoiseChars("Mes$sag%eNo&tif'ier( ne)edP*ush+ ge,tCo-nfi.g()/.en0abl1ePu2sh 3fal4se"));
            return false;
        }
    }

    /**
     * Scans backwards and returns the newest pushable message, or null for an empty list or one
     * with none. Example: of three messages where only index 0 is pushable, indexes 2 and 1 are
     * skipped and index 0 is returned.
     */
    private static IMMessage findLastPushable(List<? extends IMMessage> list) {
        IMMessage message = null;
        for (int index = list.size() - 1; index >= 0; index--) {
            if (isPushable(list.get(index))) {
                message = list.get(index);
                break;
            }
        }
        return message;
    }

    /**
     * EXPAND and CONTACT show each pushable message on its own with an unread count of 1, turning
     * team batch mode on for more than five messages and resetting it afterwards; any other style
     * shows only the newest pushable message with the caller's full unreadCount. Example: seven
     * pushable messages under EXPAND enable batch mode, post seven times and add 7 to the running
     * total.
     */
    private static void notifyByFoldStyle(List<? extends IMMessage> list, String fromNick, int unreadCount) {
        // Not null-checked here; each caller has passed isConfigured first.
        NotificationFoldStyle notificationFoldStyle = NimClient.getOptions().statusBarNotificationConfig.notificationFoldStyle;
        switch (notificationFoldStyle) {
            case EXPAND:
            case CONTACT:
                TeamNotifyHelper.setBatchMode(list.size() > 5);
                for (int index = 0; index < list.size(); index++) {
                    IMMessage message = list.get(index);
                    if (isPushable(message)) {
                        showMessage(message, fromNick, 1);
                    } else {
                        Logger.log(AppUtils.stripNoiseChars("sho$wIn%com&ing'Msg(Not)ify* ne+edP,ush- fa.lse/ fo0ldS1tyl2e %3s n4eed5Pus6h f7als8e"));
                    }
                }
                TeamNotifyHelper.resetBatchMode();
                return;
            default:
                TeamNotifyHelper.setBatchMode(false);
                IMMessage lastPushable = findLastPushable(list);
                if (lastPushable == null) {
                    Logger.log(String.format(AppUtils.stripNoiseChars("sho$wIn%com&ing'Msg(Not)ify* pu+shM,ess-age. nu/ll 0fol1dSt2yle3 %s"), notificationFoldStyle));
                    return;
                } else {
                    showMessage(lastPushable, fromNick, unreadCount);
                    return;
                }
        }
    }

    private void notifyMessage(IMMessage message, String fromNick, int unreadCount) {
        // Body of the timed step run by postNotification, so showIfAllowed runs while the instance
        // lock is held.
        showIfAllowed(message, fromNick, unreadCount);
    }

    private void resetState() {
        reset();
    }

    private void updateFoldStyle(NotificationFoldStyle notificationFoldStyle) {
        applyFoldStyle(notificationFoldStyle);
    }

    public static ComponentName getLaunchComponent() {
        // May create the singleton even without a config; the result is null when
        // resolveEntranceComponent found nothing.
        return getInstance().launchComponent;
    }

    private synchronized void postNotification(IMMessage message, String fromNick, int unreadCount) {
        // The decision and post finish on the calling thread before this returns, under this
        // instance's lock; showRevokeNotification depends on that to restore ring and vibrate
        // right after.
        runTimed(() -> notifyMessage(message, fromNick, unreadCount), AppUtils.stripNoiseChars("sho$w"));
    }

    /**
     * True only when a push option exists with force push set and the target list is null, empty
     * or contains the current account. Example: force push on with list [a, b] is forced for
     * account b and not for account c; an exception while reading the option yields false.
     */
    private boolean isForcePushed(IMMessage message) {
        boolean forced = false;
        try {
            // The negated expression is false exactly in the non-forced cases: no option, force
            // push off, or a non-empty list without this account.
            if (!(message.getMemberPushOption() == null || !message.getMemberPushOption().isForcePush() || (message.getMemberPushOption().getForcePushList() != null && !message.getMemberPushOption().getForcePushList().isEmpty() && !message.getMemberPushOption().getForcePushList().contains(NimClient.getAccount())))) {
                forced = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return forced;
    }

    /**
     * Entry point for a batch of received messages. Below Android 13 no runtime permission is
     * checked; from Android 13 on, a missing permission drops the batch unless a requester is
     * configured, and then the same list is replayed from the callback once that permission is
     * granted.
     */
    public static void notifyMessages(final List<? extends IMMessage> list, final String fromNick, final int unreadCount) {
        if (!isConfigured()) {
            Logger.log(AppUtils.stripNoiseChars("sho$wIn%com&ing'Msg(Not)ify* ch+eck,Con-fig. fa/lse"));
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            notifyByFoldStyle(list, fromNick, unreadCount);
        } else if (!PermissionUtil.hasPermission(NimClient.getContext(), AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).PO*ST_+NOT,IFI-CAT.ION/S"))) {
            Logger.log(AppUtils.stripNoiseChars("sho$wIn%com&ing'Msg(Not)ify* ch+eck,Per-mis.sio/n P0OST1_NO2TIF3ICA4TIO5NS 6fal7se"));
            NimPermissionRequester postNotificationsRequester = NimClient.getOptions().statusBarNotificationConfig.postNotificationsRequester;
            if (postNotificationsRequester == null) {
                return;
            }
            postNotificationsRequester.requestPermission(AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).PO*ST_+NOT,IFI-CAT.ION/S"), new NimPermissionResultCallback() {
                @Override
                public void onRequestPermissionsResult(String permission, boolean granted) {
                    // The reported permission name is checked too, so a denial or a result for
                    // another permission drops the batch.
                    if (AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).PO*ST_+NOT,IFI-CAT.ION/S").equals(permission) && granted) {
                        notifyByFoldStyle(list, fromNick, unreadCount);
                    }
                }
            });
        } else {
            notifyByFoldStyle(list, fromNick, unreadCount);
        }
    }

    /**
     * The fold-style change's timed step (what changeFoldStyle runs) under the SDK's short name,
     * as a merged switch (app.dispatch2.SwitchRunnable 5) runs it on the notifier.
     */
    public static void b5(MessageNotifier notifier, NotificationFoldStyle notificationFoldStyle) {
        notifier.updateFoldStyle(notificationFoldStyle);
    }

    /**
     * The clear step's timed body (what scheduleClear runs) under the SDK's short name, as a merged
     * switch (app.runtime.UiRunnable, its default type) runs it on the notifier.
     */
    public static void n(MessageNotifier notifier) {
        notifier.resetState();
    }

    private synchronized void changeFoldStyle(NotificationFoldStyle notificationFoldStyle) {
        // Runs updateFoldStyle at once under the lock; only the notifier's style changes here,
        // while notifyByFoldStyle and postToFolder keep reading the style from the config.
        runTimed(() -> updateFoldStyle(notificationFoldStyle), AppUtils.stripNoiseChars("upd$ate"));
    }

    /**
     * Decides whether one message is displayed. Mix-push cancels first, with QChat messages
     * checked against the QChat variant; then an app filter verdict of PERMIT posts at once and
     * DENY drops the message, and any other verdict falls through to the built-in checks.
     */
    private void showIfAllowed(IMMessage message, String fromNick, int unreadCount) {
        if (message.getSessionType() == SessionTypeEnum.QChat) {
            if (isQChatMixPushActive()) {
                LogProxy.logUi(AppUtils.stripNoiseChars("mes$sag%e h&as 'mix(Pus)hed*, c+anc,el -not.ify"));
                return;
            }
        } else if (isMixPushActive()) {
            LogProxy.logUi(AppUtils.stripNoiseChars("mes$sag%e h&as 'mix(Pus)hed*, c+anc,el -not.ify"));
            return;
        }
        if (!(NimClient.getOptions().statusBarNotificationConfig == null || NimClient.getOptions().statusBarNotificationConfig.notificationFilter == null)) {
            StatusBarNotificationFilter.FilterPolicy policy = NimClient.getOptions().statusBarNotificationConfig.notificationFilter.apply(message);
            if (policy == StatusBarNotificationFilter.FilterPolicy.PERMIT) {
                Logger.log(AppUtils.stripNoiseChars("Mes$sag%eNo&tif'ier( sh)ow *as +app, PE-RMI.T"));
                // PERMIT skips the toggle, team-muting, open-session and quiet-hour display
                // checks, but the quiet-hours flag is still passed on to the notifier.
                postToFolder(message, fromNick, unreadCount, isInDownTime());
                return;
            } else if (policy == StatusBarNotificationFilter.FilterPolicy.DENY) {
                Logger.log(AppUtils.stripNoiseChars("Mes$sag%eNo&tif'ier( sk)ip *as +app, DE-NY"));
                return;
            }
        }
        boolean isForcePushed = isForcePushed(message);
        boolean notifyOn = NimClient.isNotifyToggleOn();
        boolean suppressed = TeamNotifyHelper.shouldSuppress(message);
        Logger.log(String.format(AppUtils.stripNoiseChars("Mes$sag%eNo&tif'ier( sh)ow *isF+orc,ePu-sh .%b /isS0bNo1tif2yOn3 %b4 te5amM6ute7 %b"), Boolean.valueOf(isForcePushed), Boolean.valueOf(notifyOn), Boolean.valueOf(suppressed)));
        boolean show = true;
        // Force-pushed messages skip every check in this block.
        if (!isForcePushed) {
            if (!notifyOn) {
                return;
            }
            if (suppressed) {
                return;
            }
            // The open session is read only while the screen is active; with the screen off, the
            // comparisons below use a fixed value instead.
            String chattingSession = !ClientStatus.isScreenActive() ? AppUtils.stripNoiseChars("") : ClientStatus.getChattingSession();
            boolean equals = chattingSession.equals(ChunkedMessageBuilder.buildSessionKey(message.getSessionId(), message.getSessionType().getValue()));
            boolean equals2 = chattingSession.equals(AppUtils.stripNoiseChars("all"));
            boolean notifyEnabled = UserRelationHelper.isNotifyEnabled(message.getSessionId());
            // Hidden when the user is viewing this session, when the open-session value equals the
            // fixed marker compared above, or when notifications are turned off for this session
            // id.
            if (equals || equals2 || !notifyEnabled) {
                show = false;
            }
            Logger.log(String.format(AppUtils.stripNoiseChars("Mes$sag%eNo&tif'ier( sh)ow *equ+alP,eer- %b. eq/ual0All1 %b2 is3Nee4dMe5ssa6geN7oti8fy 9%b"), Boolean.valueOf(equals), Boolean.valueOf(equals2), Boolean.valueOf(notifyEnabled)));
        }
        // Force-pushed messages are never treated as in quiet hours and post with the flag false;
        // other messages in quiet hours are hidden only when the config turns off quiet-hour
        // notifications, and otherwise post with the flag set.
        boolean inDownTime = !isForcePushed && isInDownTime();
        boolean isDownTimeNotificationEnabled = isDownTimeNotificationEnabled();
        if (inDownTime && !isDownTimeNotificationEnabled) {
            show = false;
        }
        Logger.log(String.format(AppUtils.stripNoiseChars("Mes$sag%eNo&tif'ier( sh)ow *don+tDi,stu-rb .%b /isD0own1Tim2eEn3abl4eNo5tif6ica7tio8n %9b"), Boolean.valueOf(inDownTime), Boolean.valueOf(isDownTimeNotificationEnabled)));
        if (show) {
            postToFolder(message, fromNick, unreadCount, inDownTime);
        }
    }

    private static void showMessage(IMMessage message, String fromNick, int unreadCount) {
        // The config is checked again for every message, including those replayed from the
        // permission callback.
        if (isConfigured()) {
            getInstance().postNotification(message, fromNick, unreadCount);
        }
    }

    /**
     * Posts a built text tip in place of a revoked message, in its session and with its sender and
     * server id. A non-empty tip from MessageNotifierCustomization becomes the push content and
     * hides the sender nick. The unread count is -1 when revoked messages count, which lowers the
     * running total by one but not below zero (3 becomes 2, 0 stays 0), and 0 otherwise.
     */
    public static void showRevokeNotification(RevokeMsgNotification revokeMsgNotification) {
        if (isConfigured() && NimClient.isRevokeNotifyToggleOn() && ChunkedMessageBuilder.needNotifyRevoke(revokeMsgNotification)) {
            IMMessageImpl revokedMessage = (IMMessageImpl) revokeMsgNotification.getMessage();
            String fromNick = revokedMessage.getFromNick();
            IMMessageImpl tipMessage = (IMMessageImpl) MessageBuilder.createTextMessage(revokedMessage.getSessionId(), revokedMessage.getSessionType(), AppUtils.stripNoiseChars("\u64a4\u56de\u4e86$\u4e00\u6761\u6d88%\u606f"));
            tipMessage.setFromAccount(revokedMessage.getFromAccount());
            tipMessage.setServerId(revokedMessage.getServerId());
            MessageNotifierCustomization messageNotifierCustomization = NimClient.getOptions().messageNotifierCustomization;
            if (messageNotifierCustomization != null) {
                String makeRevokeMsgTip = messageNotifierCustomization.makeRevokeMsgTip(revokeMsgNotification.getRevokeAccount(), revokedMessage);
                if (!TextUtils.isEmpty(makeRevokeMsgTip)) {
                    tipMessage.setPushContent(makeRevokeMsgTip);
                    CustomMessageConfig customMessageConfig = new CustomMessageConfig();
                    customMessageConfig.enablePushNick = false;
                    tipMessage.setConfig(customMessageConfig);
                }
            }
            // Show the revoke tip silently, then restore the user's settings.
            boolean ring = NimClient.getOptions().statusBarNotificationConfig.ring;
            boolean vibrate = NimClient.getOptions().statusBarNotificationConfig.vibrate;
            NimClient.getOptions().statusBarNotificationConfig.ring = false;
            NimClient.getOptions().statusBarNotificationConfig.vibrate = false;
            // Restoring works because postNotification finishes before returning; the tip still
            // goes through showIfAllowed, so it can be hidden like any other message.
            getInstance().postNotification(tipMessage, fromNick, NimClient.getOptions().shouldConsiderRevokedMessageUnreadCount ? -1 : 0);
            NimClient.getOptions().statusBarNotificationConfig.ring = ring;
            NimClient.getOptions().statusBarNotificationConfig.vibrate = vibrate;
        }
    }

    /**
     * Forced parsing replaces the stored quiet hours, and isInDownTime stops re-reading the config
     * values afterwards unless a parse error left the start at -1.
     */
    public static void setDownTime(String begin, String end) {
        if (isConfigured()) {
            getInstance().parseDownTime(begin, end, true);
        }
    }

    public static void clearNotifications() {
        if (isConfigured()) {
            getInstance().scheduleClear();
        }
    }

    public static void onSessionAcked(List<SessionAckInfo> list) {
        if (isConfigured()) {
            getInstance().removeAckedSessions(list);
        }
    }

    private void applyFoldStyle(NotificationFoldStyle notificationFoldStyle) {
        this.foldManager.setFoldStyle(notificationFoldStyle);
    }

    public static void setFoldStyle(NotificationFoldStyle notificationFoldStyle) {
        if (isConfigured()) {
            getInstance().changeFoldStyle(notificationFoldStyle);
        }
    }

    /**
     * The notifier sees the ack list before entries are removed; null entries and entries lacking
     * an id or type are skipped, and pendingCount is not lowered.
     */
    private synchronized void removeAckedSessions(List<SessionAckInfo> list) {
        this.foldManager.showSessionAckNotification(list);
        for (SessionAckInfo sessionAckInfo : list) {
            if (sessionAckInfo != null) {
                String sessionId = sessionAckInfo.getSessionId();
                SessionTypeEnum sessionType = sessionAckInfo.getSessionType();
                if (!TextUtils.isEmpty(sessionId) && sessionType != null) {
                    this.pendingMessages.remove(ChunkedMessageBuilder.buildSessionKey(sessionId, sessionType.getValue()));
                }
            }
        }
    }

    private void postToFolder(IMMessage message, String fromNick, int unreadCount, boolean inDownTime) {
        // The count is added before clamping, so a negative count from a revoke can lower the
        // total but never below zero: a total of 0 with -1 stays 0. The message replaces any
        // earlier one for its session.
        this.pendingCount += unreadCount;
        String sessionKey = ChunkedMessageBuilder.buildSessionKey(message.getSessionId(), message.getSessionType().getValue());
        this.pendingMessages.put(sessionKey, message);
        this.pendingCount = Math.max(this.pendingCount, 0);
        Map<String, IMMessage> map;
        // EXPAND and CONTACT post only this message's session; other styles post every pending
        // session with the running total.
        switch (NimClient.getOptions().statusBarNotificationConfig.notificationFoldStyle) {
            case EXPAND:
            case CONTACT:
                map = new LinkedHashMap<>();
                map.put(sessionKey, message);
                break;
            default:
                map = this.pendingMessages;
                break;
        }
        this.foldManager.postNotification(message, map, fromNick, this.pendingCount, inDownTime);
    }

    /**
     * Parses again when forced or when nothing has been parsed yet; hour 22 and minute 5 give
     * 2205. A parse error is ignored and leaves the not yet assigned fields as they were, so a bad
     * begin keeps the start at -1 and the next isInDownTime call tries the config again.
     */
    private void parseDownTime(String begin, String end, boolean force) {
        if (force || this.quietStartTime == -1) {
            try {
                String[] split = begin.split(AppUtils.stripNoiseChars(":"));
                this.quietStartTime = (Integer.parseInt(split[0]) * 100) + Integer.parseInt(split[1]);
                String[] split2 = end.split(AppUtils.stripNoiseChars(":"));
                this.quietEndTime = (Integer.parseInt(split2[0]) * 100) + Integer.parseInt(split2[1]);
            } catch (Exception e) {
            }
        }
    }

    // Runs the task right away and logs how long it took.
    private void runTimed(Runnable runnable, String name) {
        // run() is called on the wrapped task here, so it executes on the calling thread and any
        // synchronized caller keeps its lock throughout; the callback only logs the label with the
        // reported cost.
        TimeUtil2.wrapTimed(runnable, 2147483647L, new TimeUtil2.CostCallback() {
            @Override
            public void onCost(long cost) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Mes$sag%eNo&tif'ier"),
                        AppUtils.stripNoiseChars("") + name + AppUtils.stripNoiseChars("(co$st=") + cost + AppUtils.stripNoiseChars(")"));
            }
        }).run();
    }
}
