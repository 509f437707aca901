package com.netease.nimlib.notification;

import text.StringUtils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 按会话折叠的消息通知：相同的sessionId和sessionType的消息合并展示
 */
public class MultiSessionNotifier extends BaseNotifier {

    // 记录每个session未读消息条数、会话对应的NotificationId
    private final HashMap<String, long[]> sessionNotifications = new HashMap<>();

    public MultiSessionNotifier(Context context) {
        super(context);
    }

    /**
     * Detail text is always for the single given message, never a summary count as in
     * SingleMessageNotifier.
     */
    @Override
    public CharSequence getDisplayText(IMMessage message, String packageName,
            Map<String, IMMessage> messagesNeedShow, boolean isHiddenDetail) {
        return isHiddenDetail ? getNimStrings().status_bar_hidden_message_content
                : getContentText(message, packageName);
    }

    @Override
    public String getDisplayTitle(IMMessage message, int unreadNums, Map<String, IMMessage> messagesNeedShow,
                                  String appName, boolean isHiddenDetail) {
        // 组装title
        if (message == null || isHiddenDetail) {
            return getAppName();
        }

        String notificationIdKey = buildSessionKey(message.getSessionId(), message.getSessionType());
        long[] notificationInfo = sessionNotifications.get(notificationIdKey);
        // The number shown is the stored unread count plus one, and only once that count is at
        // least 1. For example, a stored count of 2 shows 3. A session with no record gets the
        // plain appName.
        if (notificationInfo != null && notificationInfo[1] >= 1) {
            return String.format(Locale.getDefault(), StringUtils.stripNoiseChars("%s($%d)"), appName, notificationInfo[1] + 1);
        }

        return appName;
    }

    /**
     * The first message of a session gets the current map size as its id. Later messages keep that
     * id, raise the count and replace the time. Example: A then B get ids 0 and 1, and a second
     * message from A keeps 0 with count 2.
     */
    @Override
    public int getNotificationId(IMMessage message) {
        String sessionKey = buildSessionKey(message.getSessionId(), message.getSessionType());
        long time = message.getTime();
        long notificationId;
        long[] notificationInfo = sessionNotifications.get(sessionKey);
        if (notificationInfo == null) {
            notificationId = sessionNotifications.size();
            notificationInfo = new long[3]; // [0]：通知ID, [1]: 未读消息条数, [2]: message录入时间
            notificationInfo[0] = notificationId;
            notificationInfo[1] = 1;
            notificationInfo[2] = time;
            sessionNotifications.put(sessionKey, notificationInfo);
        } else {
            notificationInfo[1] = notificationInfo[1] + 1;
            notificationInfo[2] = time;
            notificationId = notificationInfo[0];
        }
        // The id is stored as a long but handed out as an int.
        return (int) notificationId;
    }

    /**
     * 仅根据消息的serverId生成PendingIntent的requestCode
     */
    private int toNotificationId(IMMessageImpl message) {
        // The serverId is cast to int, keeping only its low 32 bits, so different serverIds can
        // map to the same request code. A null message gives 0.
        return message != null ? Math.abs((int) message.getServerId()) : 0;
    }

    private String buildSessionKey(String sessionId, SessionTypeEnum sessionType) {
        // Both the id and the type are part of the key, so equal session ids of different session
        // types stay separate.
        return String.format(StringUtils.stripNoiseChars("%s|$%s"), sessionId, sessionType);
    }

    @Override
    public PendingIntent createContentIntent(Map<String, IMMessage> messagesNeedShow) {
        Intent intent = new Intent();
        intent.setComponent(MessageNotifier.getLaunchComponent());
        IMMessageImpl theLastIMMessage = null;
        if (messagesNeedShow != null && messagesNeedShow.size() > 0) {
            // Only the first value in the map's iteration order is put into the extras.
            theLastIMMessage = (IMMessageImpl) messagesNeedShow.values().toArray()[0];
            ArrayList<IMMessage> messagesToJump = new ArrayList<>();
            messagesToJump.add(theLastIMMessage);
            StatusBarNotificationConfig notifyConfig = NimClient.getOptions().statusBarNotificationConfig;
            // A missing config or extra type falls back to MESSAGE.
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
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction(StringUtils.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.VI+EW"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        LogProxy.logVerbose(StringUtils.stripNoiseChars("Con$tac%tFo&lde'dNo(tif)ica*tio+n"), StringUtils.stripNoiseChars("Pen$din%gIn&ten't.g(etA)cti*vit+y F,lag- = .Pen/din0gIn1ten2t.F3LAG4_UP5DAT6E_C7URR8ENT9 | :Pen;din<gIn=ten>t.F?LAG@_IMAMUTBABLCE"));
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code. FLAG_IMMUTABLE stops receivers from altering the intent.
        return PendingIntent.getActivity(context, toNotificationId(theLastIMMessage), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void cancelAll(NotificationManager manager) {
        // Entries are removed through the iterator so the map can be cleared while it is being
        // walked.
        for (Iterator<long[]> iter = sessionNotifications.values().iterator(); iter.hasNext(); ) {
            long[] sessionNotificationRecords = iter.next();
            manager.cancel(NotifyHelper.Tag.getTag(), (int) sessionNotificationRecords[0]);
            iter.remove();
        }
    }

    @Override
    public void onNotificationRemoved(Notification notification, int unreadCount) {
        // Badge count
    }

    @Override
    public void cancelNotifications(NotificationManager notificationManager, NotificationEvent event) {
        int notificationAction = event.getAction();
        // 分情况处理通知移除
        switch (notificationAction) {
            // Action 0 clears every session and action 2 clears only acknowledged sessions. Other
            // actions are ignored.
            case 0:
                cancelAll(notificationManager);
                break;
            case 2:
                if (sessionNotifications == null || sessionNotifications.isEmpty()) {
                    LogProxy.logVerbose(StringUtils.stripNoiseChars("Con$tac%tFo&lde'dNo(tif)ica*tio+n"), StringUtils.stripNoiseChars("rem$ove% no&tif'ica(tio)n w*ith+ no, no-tif.ica/tio0n"));
                    return;
                }
                List<SessionAckInfo> sessionAckInfoList = event.getAckInfoList();
                if (!CollectionUtils.isEmpty(sessionAckInfoList)) {
                    // Only sessions whose ack time has reached their latest message time are
                    // cancelled and dropped from the map.
                    for (SessionAckInfo sessionAckInfo : CollectionUtils.filter(sessionAckInfoList, this::isAcked)) {
                        String sessionKey = buildSessionKey(sessionAckInfo.getSessionId(), sessionAckInfo.getSessionType());
                        long[] sessionMsgStatus = sessionNotifications.get(sessionKey);
                        if (sessionMsgStatus != null && sessionMsgStatus.length != 0) {
                            notificationManager.cancel(NotifyHelper.Tag.getTag(), (int) sessionMsgStatus[0]);
                            sessionNotifications.remove(sessionKey);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /** isAcked under the name the ack filter (app.flow2.CallbackAdapter, other kinds) calls it by. */
    public static Boolean b5(MultiSessionNotifier notifier, SessionAckInfo sessionAckInfo) {
        return notifier.isAcked(sessionAckInfo);
    }

    /**
     * 判断通知是否已被消费过
     */
    private Boolean isAcked(SessionAckInfo sessionAckInfo) {
        // A session counts as acked when its ack time is at or after the time of its last recorded
        // message. A message arriving after the ack keeps the notification. A null info, an empty
        // id or a missing type count as not acked.
        if (sessionAckInfo == null) {
            return false;
        }
        String sessionId = sessionAckInfo.getSessionId();
        SessionTypeEnum sessionType = sessionAckInfo.getSessionType();
        if (TextUtils.isEmpty(sessionId) || sessionType == null) {
            return false;
        }
        long sessionAckTime = sessionAckInfo.getTime();
        String sessionKey = buildSessionKey(sessionId, sessionType);
        long[] sessionStatus = sessionNotifications.get(sessionKey);
        return sessionStatus != null
                && sessionStatus.length >= 3
                && sessionStatus[2] <= sessionAckTime;
    }

}
