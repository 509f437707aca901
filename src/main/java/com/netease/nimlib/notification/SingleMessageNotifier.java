/*
 * Folds message notifications into a single notification that always uses id 0. Content text and
 * title depend on whether exactly one message is pending and whether details are hidden.
 * getNotificationId records the session and time of the message being shown in the static
 * lastAckInfo. cancelNotifications later compares incoming acks against that record, so the
 * ack-based cancel can only match once getNotificationId has run. The launch PendingIntent carries
 * the pending messages, as a list or as session JSON, and a reflective call tries to set a badge
 * count, remembering whether it worked.
 */
package com.netease.nimlib.notification;

import format.StringFormatter;

import util.StringConcat;

import text.StringUtils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.session.SessionAckInfoImpl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public class SingleMessageNotifier extends BaseNotifier {

    /**
     * Static, so every instance shares one record. It is null before the first notification and
     * after any cancel, and then ack events are ignored.
     */
    private static SessionAckInfo lastAckInfo; // 每次弹出通知时，记录该条session信息

    /**
     * Three states: null means not yet tried, true means the reflective call worked, and false
     * means it threw and is never tried again by this instance.
     */
    private Boolean badgeSupported; // 是否支持设置通知角标数，尝试后记录

    public SingleMessageNotifier(Context context) {
        super(context);
    }

    @Override
    public CharSequence getDisplayText(IMMessage message, String packageName,
            Map<String, IMMessage> messagesNeedShow, boolean isHiddenDetail) {
        // 组装contentText
        if (messagesNeedShow == null) {
            // A null map yields a placeholder text and skips both formatting paths.
            return StringUtils.stripNoiseChars("");
        }
        // Exactly one message shows either the hidden-content string or that message's own text.
        // Any other size, including 0, uses the multi-message format; for example, 3 messages fill
        // that format with 3.
        return messagesNeedShow.size() == 1 ? (isHiddenDetail ? getNimStrings().status_bar_hidden_message_content
                : getContentText(message, packageName))
                : String.format(getNimStrings().status_bar_multi_messages_incoming, messagesNeedShow.size());
    }

    @Override
    public String getDisplayTitle(IMMessage message, int unreadNums, Map<String, IMMessage> messagesNeedShow,
                                  String appName, boolean isHiddenDetail) {
        // 组装title
        String titleText = null;
        if (messagesNeedShow != null && messagesNeedShow.size() == 1 && !isHiddenDetail) {
            // The count is capped before formatting, so 150 unread is shown as 99. A count of 1 or
            // less leaves the bare appName.
            unreadNums = Math.min(unreadNums, 99);
            // 未读数大于1时显示为 appName(未读数)
            titleText = unreadNums > 1 ? StringConcat.appendToString(")",
                    StringFormatter.newBuilder(StringConcat.appendToString("(", StringFormatter.newBuilder(appName)) + unreadNums))
                    : appName;
        } else {
            // With several messages, hidden detail or a null map, the title comes from
            // getAppName() and the appName argument is not used.
            titleText = getAppName();
        }
        return titleText;
    }

    @Override
    public int getNotificationId(IMMessage message) {
        // This side effect records session type, session id and message time, and
        // cancelNotifications later matches acks against them.
        lastAckInfo = new SessionAckInfoImpl(message.getSessionType(), message.getSessionId(), message.getTime());
        return 0; // 单消息折叠模式统一给一个0的固定notificationId
    }

    @Override
    public PendingIntent createContentIntent(Map<String, IMMessage> messagesNeedShow) {
        Intent intent = new Intent();
        intent.setComponent(MessageNotifier.getLaunchComponent());
        // messagesNeedShow must be non-null here, since its values are copied into the list that
        // is put into the intent.
        ArrayList<IMMessage> messagesToJump = new ArrayList<>(messagesNeedShow.values());
        StatusBarNotificationConfig notifyConfig = NimClient.getOptions().statusBarNotificationConfig;
        // The extra type falls back to MESSAGE when the options hold no config or no type.
        // JSON_ARR_STR stores a session JSON string under one key; every other value stores the
        // message list under a different key.
        switch (notifyConfig != null && notifyConfig.notificationExtraType != null ?
                notifyConfig.notificationExtraType : NotificationExtraTypeEnum.MESSAGE) {
            case JSON_ARR_STR:
                intent.putExtra(StringUtils.stripNoiseChars("com$.ne%tea&se.'nim(.EX)TRA*.NO+TIF,Y_S-ESS.ION/_CO0NTE1NT"), toSessionJson(messagesToJump));
                break;
            case MESSAGE:
            default:
                intent.putExtra(StringUtils.stripNoiseChars("com$.ne%tea&se.'nim(.EX)TRA*.NO+TIF,Y_C-ONT.ENT"), messagesToJump);
                break;
        }

        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the launch activity instead of
        // stacking a new one. NEW_TASK is needed because the start does not come from an Activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction(StringUtils.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.VI+EW"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        LogProxy.logVerbose(StringUtils.stripNoiseChars("Fol$ded%Not&ifi'cat(ion"), StringUtils.stripNoiseChars("Pen$din%gIn&ten't.g(etA)cti*vit+y F,lag- = .Pen/din0gIn1ten2t.F3LAG4_CA5NCE6L_C7URR8ENT9 | :Pen;din<gIn=ten>t.F?LAG@_IMAMUTBABLCE"));
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request code, so
        // the new extras take effect. FLAG_IMMUTABLE is required for apps targeting Android 12 or
        // later.
        return PendingIntent.getActivity(context, NotifyHelper.Tag.getRequestCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void cancelNotification(NotificationManager manager) {
        // The tag and the fixed id 0 together identify the single folded notification. Clearing
        // lastAckInfo stops later acks from trying to cancel it again.
        manager.cancel(NotifyHelper.Tag.getTag(), 0); // 单消息折叠模式使用固定的notificationId 0
        lastAckInfo = null;
    }

    @Override
    public void onNotificationRemoved(Notification notification, int unreadCount) {
        // Badge count
        if ((badgeSupported == null || badgeSupported)) {
            try {
                // The call reads a field named extraNotification by reflection and invokes a
                // one-int method on it with unreadCount. Any exception along the way, such as a
                // missing field or method, marks badges as unsupported.
                Object extraNotification = notification.getClass().getDeclaredField("extraNotification").get(notification);
                Method setNumberMethod = extraNotification.getClass().getDeclaredMethod(StringUtils.stripNoiseChars("set$Mes%sag&eCo'unt"), int.class);
                setNumberMethod.invoke(extraNotification, unreadCount);
                badgeSupported = true;
            } catch (Exception e) {
                badgeSupported = false;
            }
        }
    }

    @Override
    public void cancelNotifications(NotificationManager notificationManager, NotificationEvent event) {
        // Action 0 clears this notifier; action 2 clears it once an ack of the last notified session
        // has reached that message's time.
        if (event.getAction() == 0) {
            cancelNotification(notificationManager);
        } else if (event.getAction() == 2 && lastAckInfo != null && event.getAckInfoList() != null) {
            // A match needs the same session type and id and an ack time at or after the recorded
            // time. With a recorded time of 1000, an ack at 1000 cancels and one at 999 does not.
            // The break is required because cancelNotification nulls lastAckInfo, and the next
            // iteration would dereference it.
            for (SessionAckInfo ackInfo : event.getAckInfoList()) {
                if (ackInfo != null && ackInfo.getSessionType() == lastAckInfo.getSessionType()
                        && TextUtils.equals(ackInfo.getSessionId(), lastAckInfo.getSessionId())
                        && ackInfo.getTime() >= lastAckInfo.getTime()) {
                    cancelNotification(notificationManager);
                    break;
                }
            }
        }
    }

}
