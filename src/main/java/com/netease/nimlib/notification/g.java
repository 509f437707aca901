/*
 * Base notification strategy that builds the body text, app name, category and session JSON that
 * status bar notifications need, and leaves the title, id, content intent, removal and cancelling
 * to subclasses through abstract a overloads. The NotificationStrategy methods forward one-to-one
 * to these a and b members, so a subclass only overrides the short names. The body comes first
 * from the message's push content. Failing that, it comes from the MessageNotifierCustomization
 * read from com.netease.nimlib.c_2.i(), then from the message content, then from a NimStrings
 * template chosen by message type. The only state is the Context in a_3, set once at construction.
 */
package com.netease.nimlib.notification;

import format.StringFormatter;

import app.text.AppUtils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.netease.nimlib.log.facade.a;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomizationCompat;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class g implements NotificationStrategy {
    /**
     * Context read for the app label and, in subclasses, for creating PendingIntents.
     */
    protected Context a_3;

    public g(Context context){
        this.a_3 = context;
    }

    /**
     * Receives the unread count that onNotificationRemoved is given, in the second parameter.
     */
    public abstract void a(Notification notification, int notificationId);

    /**
     * Builds the notification body; getDisplayText passes the package name into the account
     * parameter.
     */
    public abstract CharSequence a(IMMessage message, String account, Map<String, IMMessage> notifyMsgMap, boolean isHiddenDetail);

    /**
     * Builds the notification title; getDisplayTitle passes the unread count as
     * applyNotificationId and appName as account.
     */
    public abstract String a(IMMessage message, int applyNotificationId, Map<String, IMMessage> notifyMsgMap, String account, boolean isHiddenDetail);

    public abstract int a(IMMessage msg);

    /**
     * Builds the intent opened when the notification is tapped, from the messages to be shown.
     */
    public abstract PendingIntent a(Map<String, IMMessage> notifyMsgMap);

    public abstract void a(NotificationManager nManager, i notifiClearInfo);

    /**
     * Picks the body in priority order: non-empty push content, then a non-empty customization
     * result, then the message content, then a per-type template. Team, SUPER_TEAM and QChat
     * sessions get the account and a decoded separator in front so the reader sees who wrote;
     * other session types show the text alone.
     */
    public CharSequence a(IMMessage message, String account) {
        SessionTypeEnum sessionType = message.getSessionType();
        CharSequence sequence;

        if (!TextUtils.isEmpty(message.getPushContent())) {
            CustomMessageConfig config = message.getConfig();
            if (sessionType != SessionTypeEnum.Team && sessionType != SessionTypeEnum.SUPER_TEAM && sessionType != SessionTypeEnum.QChat) {
                sequence = message.getPushContent();
            } else {
                // A null config counts as enabled, so the account is prefixed unless a config
                // exists with enablePushNick off.
                if (config == null || config.enablePushNick) {
                    sequence = StringFormatter.builderOf(account).append(AppUtils.decode(": ")).append(message.getPushContent()).toString();
                } else {
                    sequence = message.getPushContent();
                }
            }
        } else {
            // Consulted only when push content is empty. The Compat variant is asked for a
            // CharSequence and the plain one for makeNotifyContent; an empty answer falls through
            // to the defaults below.
            MessageNotifierCustomization cMsgAdapter = com.netease.nimlib.c_2.i().messageNotifierCustomization;
            if (cMsgAdapter != null) {
                if (cMsgAdapter instanceof MessageNotifierCustomizationCompat) {
                    sequence = ((MessageNotifierCustomizationCompat) cMsgAdapter).makeNotifyContentChars(account, message);
                } else {
                    sequence = cMsgAdapter.makeNotifyContent(account, message);
                }

                if (!TextUtils.isEmpty(sequence)) {
                    return sequence;
                }
            }

            // A text message uses its content even when that content is empty, and any other type
            // with non-empty content uses it too. The templates below therefore apply only to
            // non-text messages with empty content.
            if (message.getMsgType() == MsgTypeEnum.text || !TextUtils.isEmpty(message.getContent())) {
                if (sessionType != SessionTypeEnum.Team && sessionType != SessionTypeEnum.SUPER_TEAM && sessionType != SessionTypeEnum.QChat) {
                    sequence = message.getContent();
                } else {
                    sequence = StringFormatter.builderOf(account).append(AppUtils.decode(": ")).append(message.getContent()).toString();
                }
            } else {
                // Each template is formatted with the account as its argument, e.g. an image from
                // account A fills status_bar_image_message with A. nrtc_netcall uses the type's
                // fixed send tip instead, and any unlisted type gets the unsupported template.
                switch (message.getMsgType()) {
                    case image:
                        sequence = String.format(a().status_bar_image_message, account);
                        break;
                    case audio:
                        sequence = String.format(a().status_bar_audio_message, account);
                        break;
                    case video:
                        sequence = String.format(a().status_bar_video_message, account);
                        break;
                    case file:
                        sequence = String.format(a().status_bar_file_message, account);
                        break;
                    case location:
                        sequence = String.format(a().status_bar_location_message, account);
                        break;
                    case notification:
                        sequence = String.format(a().status_bar_notification_message, account);
                        break;
                    case custom:
                        sequence = String.format(a().status_bar_custom_message, account);
                        break;
                    case avchat:
                        sequence = String.format(a().status_bar_avchat_message, account);
                        break;
                    case tip:
                        sequence = String.format(a().status_bar_tip_message, account);
                        break;
                    case nrtc_netcall:
                        sequence = MsgTypeEnum.nrtc_netcall.getSendMessageTip();
                        break;
                    default:
                        sequence = String.format(a().status_bar_unsupported_message, account);
                }
            }
        }
        return sequence;
    }

    /**
     * Returns the app label from the labelRes string resource when one is set, otherwise the label
     * PackageManager gives for the app's own package.
     */
    public String b() {
        String appName;

        // A labelRes of 0 means no string resource id is set, so the label must be looked up
        // through PackageManager.
        if (a_3.getApplicationInfo().labelRes == 0) {
            PackageManager pkgMgr = a_3.getPackageManager();
            ApplicationInfo info = null;
            try {
                info = pkgMgr.getApplicationInfo(a_3.getApplicationInfo().packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            // A failed lookup leaves info null, and the decoded fallback is returned instead of a
            // label.
            appName = (String) (info != null ? pkgMgr.getApplicationLabel(info) : AppUtils.decode(""));
        } else {
            appName = a_3.getString(a_3.getApplicationInfo().labelRes);
        }
        return appName;
    }

    /**
     * The category comes only from the customization; with none set the result is null.
     */
    public String b(IMMessage message) {
        MessageNotifierCustomization cMsgAdapter = com.netease.nimlib.c_2.i().messageNotifierCustomization;
        if (cMsgAdapter != null) {
            return cMsgAdapter.makeCategory(message);
        }
        return null;
    }

    /**
     * Turns each non-null message into one JSON object holding its uuid, session id, session type
     * value and time, in list order, and returns the array as text.
     */
    public String a(List<IMMessage> messages) {
        JSONArray array = new JSONArray();
        // When com.netease.nimlib.p.f.c accepts the list, the text of an empty array is returned
        // at once.
        if (com.netease.nimlib.p.f.c(messages)) {
            return array.toString();
        }

        for (IMMessage message : messages) {
            if (message == null) {
                continue;
            }

            JSONObject json = new JSONObject();
            // A failure on one message, such as a null session type throwing on getValue, is
            // logged and only that message is left out. The rest are still added.
            try {
                json.putOpt(AppUtils.decode("uui$d"), message.getUuid());
                json.putOpt(AppUtils.decode("ses$sio%nId"), message.getSessionId());
                json.putOpt(AppUtils.decode("ses$sio%nTy&pe"), message.getSessionType().getValue());
                json.putOpt(AppUtils.decode("tim$e"), message.getTime());
                array.put(json);
            } catch (Throwable t) {
                a.e(AppUtils.decode("Not$ifi%cat&ion'Sty(le"), AppUtils.decode("get$Ses%sio&nEx'tra( er)ror"), t);
            }
        }

        return array.toString();
    }

    /**
     * SDK strings as given by com.netease.nimlib.c_2.H(); every template in a(message, account) is
     * read from here.
     */
    public NimStrings a() {
        return com.netease.nimlib.c_2.H();
    }


    // The status bar notifier reaches a strategy under these names.

    @Override
    public CharSequence getDisplayText(IMMessage message, String packageName, Map<String, IMMessage> messagesNeedShow,
            boolean isHiddenDetail) {
        // The package name fills the account parameter of the abstract body builder.
        return a(message, packageName, messagesNeedShow, isHiddenDetail);
    }

    @Override
    public String getDisplayTitle(IMMessage message, int unreadNums, Map<String, IMMessage> messagesNeedShow,
            String appName, boolean isHiddenDetail) {
        // The arguments are reordered: unreadNums goes to applyNotificationId and appName to
        // account.
        return a(message, unreadNums, messagesNeedShow, appName, isHiddenDetail);
    }

    @Override
    public int getNotificationId(IMMessage message) {
        return a(message);
    }

    @Override
    public PendingIntent createContentIntent(Map<String, IMMessage> messagesNeedShow) {
        return a(messagesNeedShow);
    }

    @Override
    public void onNotificationRemoved(Notification notification, int unreadCount) {
        // The unread count is handed on as the second argument of a(notification, notificationId).
        a(notification, unreadCount);
    }

    @Override
    public void cancelNotifications(NotificationManager notificationManager, NotificationEvent event) {
        // The event is passed where the abstract method takes an i clear info.
        a(notificationManager, event);
    }

    /** Same as a(): the SDK's texts. */
    @Override
    public NimStrings getNimStrings() {
        return a();
    }

    /** Same as a(message, account): the text a message shows. */
    public CharSequence getContentText(IMMessage message, String account) {
        return a(message, account);
    }

    /** Same as b(message): the category the customization gives. */
    @Override
    public String getCategory(IMMessage message) {
        return b(message);
    }

    /** Same as b(): the app's label. */
    public String getAppName() {
        return b();
    }

    /** Same as a(messages): the sessions of the messages as JSON array text. */
    public String toSessionJson(List<IMMessage> messages) {
        return a(messages);
    }
}
