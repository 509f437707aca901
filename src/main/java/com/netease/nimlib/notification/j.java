/*
 * Strategy that shows one notification per message, with an id taken from the message's server id.
 * Getting an id through a(IMMessage) records the server id and uuid in map b, and both cancel
 * paths walk that map. So only messages whose id was requested can be cancelled, and each
 * cancelled entry is dropped. Clearing by acknowledgement loads the recorded messages by uuid from
 * the database and cancels those whose session has an ack at or after the message time. The tap
 * intent carries the first message either as JSON array text or as a message list, depending on
 * StatusBarNotificationConfig.
 */
package com.netease.nimlib.notification;

import app.text.AppUtils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.netease.nimlib.log.facade.a;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class j extends g {
    /**
     * Server id to uuid for every message given a notification id and not yet cancelled; both
     * cancel paths read and drain it.
     */
    private final Map<Long, String> b = new HashMap<>();

    public j(Context context) {
        super(context);
    }

    /**
     * Notification id and PendingIntent request code for a message; a null message maps to 0.
     */
    private int c(IMMessage message) {
        return message != null ? a(message.getServerId()) : 0;
    }

    /**
     * Removal is ignored here, so entries in b stay until a cancel path drops them.
     */
    @Override
    public void a(Notification notification, int notificationId) {

    }

    @Override
    public CharSequence a(IMMessage msg, String account, Map<String, IMMessage> notifyMsgMap, boolean isHiddenDetail) {
        // With detail hidden, the fixed hidden-content string replaces the message text.
        return isHiddenDetail ? a().status_bar_hidden_message_content : a(msg, account);
    }

    @Override
    public String a(IMMessage msg, int applyNotificationId, Map<String, IMMessage> notifyMsgMap, String account, boolean isHiddenDetail) {
        // The title is the app label when detail is hidden, otherwise the account text passed in.
        return isHiddenDetail ? b() : account;
    }

    @Override
    public int a(IMMessage msg) {
        // Recording the message here is what lets later cancels find its notification; a repeat
        // call for the same server id overwrites the uuid.
        if (msg != null) {
            b.put(msg.getServerId(), msg.getUuid());
        }
        return c(msg);
    }

    /**
     * Keeps the low 32 bits of the server id and drops the sign, e.g. 5 gives 5 and 2^32 + 5 also
     * gives 5.
     */
    private int a(long serverId) {
        return Math.abs((int) serverId);
    }

    @Override
    public PendingIntent a(Map<String, IMMessage> notifyMsgMap) {

        Intent intent = new Intent();
        intent.setComponent(d.b());

        IMMessageImpl execMsg = null;

        if (notifyMsgMap != null && notifyMsgMap.size() > 0) {
            // Only the first value of the map, in its iteration order, goes into the intent, and
            // the cast needs it to be an IMMessageImpl.
            execMsg = (IMMessageImpl) notifyMsgMap.values().toArray()[0];
            ArrayList<IMMessage> paramList = new ArrayList<IMMessage>();
            paramList.add(execMsg);
            StatusBarNotificationConfig statusBarConfig = com.netease.nimlib.c_2.i().statusBarNotificationConfig;
            NotificationExtraTypeEnum extra = null;
            // With no config or no extra type set, MESSAGE is used, which lands in the default
            // branch.
            if (statusBarConfig != null && statusBarConfig.notificationExtraType != null) {
                extra = statusBarConfig.notificationExtraType;
            } else {
                extra = NotificationExtraTypeEnum.MESSAGE;
            }
            switch (extra) {
                case JSON_ARR_STR:
                    // JSON_ARR_STR sends the message as JSON array text built by a(List); every
                    // other type sends the list itself.
                    String json = a(paramList);
                    intent.putExtra(AppUtils.decode("com$.ne%tea&se.'nim(.EX)TRA*.NO+TIF,Y_S-ESS.ION/_CO0NTE1NT"), json);
                    break;

                default:
                    intent.putExtra(AppUtils.decode("com$.ne%tea&se.'nim(.EX)TRA*.NO+TIF,Y_C-ONT.ENT"), paramList);
                    break;
            }
        }

        // CLEAR_TOP together with SINGLE_TOP lets an already running target activity receive the
        // intent instead of a new one being stacked.
        int launchFlag = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        intent.addFlags(launchFlag);
        intent.setAction(AppUtils.decode("and$roi%d.i&nte'nt.(act)ion*.VI+EW"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        a.d(AppUtils.decode("Unf$old%edN&oti'fic(ati)on"), AppUtils.decode("Pen$din%gIn&ten't.g(etA)cti*vit+y F,lag- = .Pen/din0gIn1ten2t.F3LAG4_UP5DAT6E_C7URR8ENT9 | :Pen;din<gIn=ten>t.F?LAG@_IMAMUTBABLCE"));

        // The request code is the message's notification id, or 0 for an empty map, so messages
        // with different ids get separate PendingIntents. FLAG_UPDATE_CURRENT refreshes the extras
        // of one that already has the same code, and FLAG_IMMUTABLE keeps them fixed.
        return PendingIntent.getActivity(a_3, c(execMsg),
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Cancels every recorded notification under the tag from h.a.a() and empties b.
     */
    public void a(NotificationManager nManager) {
        Set<Long> MsgServerIDs = b.keySet();
        if (com.netease.nimlib.p.f.c(MsgServerIDs)) {
            a.d(AppUtils.decode("Unf$old%edN&oti'fic(ati)on"), AppUtils.decode("cle$arN%oti&fic'ati(ons) wi*th +no ,not-ifi.cat/ion"));
            return;
        }

        Iterator<Long> iterator = MsgServerIDs.iterator();
        while (iterator.hasNext()) {
            // Removing through the iterator drops the entry from b itself, since keySet is a view,
            // and avoids a ConcurrentModificationException.
            nManager.cancel(h.a.a(), a(iterator.next()));
            iterator.remove();
        }

        a.d(AppUtils.decode("Unf$old%edN&oti'fic(ati)on"), AppUtils.decode("cle$arN%oti&fic'ati(ons"));
    }

    /**
     * Public entry to the private ack match; the ack clear path uses it as its filter.
     */
    public static Boolean n(List<SessionAckInfo> ackInfos, IMMessage current) {
        return a(ackInfos, current);
    }

    @Override
    public void a(NotificationManager nManager, i notifiClearInfo) {
        // Any clear type other than 0 and 2 does nothing.
        int clearType = notifiClearInfo.a();
        // 0 clears every notification, 2 clears those of acknowledged sessions
        switch (clearType) {
            case 0:
                a(nManager);
                break;
            case 2:
                Set<Long> MsgServerIDs = b.keySet();
                if (com.netease.nimlib.p.f.c(MsgServerIDs)) {
                    a.d(AppUtils.decode("Unf$old%edN&oti'fic(ati)on"), AppUtils.decode("rem$ove% no&tif'ica(tio)n w*ith+ no, no-tif.ica/tio0n"));
                    return;
                }

                // With no ack infos nothing is cancelled and b is left unchanged.
                List<SessionAckInfo> ackInfos = notifiClearInfo.b();
                if (com.netease.nimlib.p.f.c(ackInfos)) {
                    return;
                }
                // Only non-empty recorded uuids are looked up; messages not found in the database
                // are not cancelled and stay in b.
                List<IMMessage> msgList = MsgDBHelper.queryMsgListByUuid(com.netease.nimlib.p.f.b(b.values(), true, uuid -> !TextUtils.isEmpty(uuid)));
                ArrayList<IMMessage> ackList = new ArrayList<>(com.netease.nimlib.p.f.d(msgList, message -> n(ackInfos, message)));
                for (IMMessage ackMsg : ackList) {
                    long serverId = ackMsg.getServerId();
                    // The id is recomputed from the loaded message's server id, so it equals the
                    // one a(IMMessage) gave when the notification was shown.
                    nManager.cancel(h.a.a(), a(serverId));
                    b.remove(serverId);
                }

                break;
        }
    }

    /**
     * Returns false for a null message or one without a session id or type; otherwise true when
     * some ack info matches it.
     */
    private static Boolean a(List<SessionAckInfo> ackInfos, IMMessage current) {
        if (current == null) {
            return Boolean.FALSE;
        }

        final String sessionId = current.getSessionId();
        final SessionTypeEnum sessionType = current.getSessionType();

        if (TextUtils.isEmpty(sessionId) || sessionType == null) {
            return Boolean.FALSE;
        }

        final long currentTime = current.getTime();

        return com.netease.nimlib.p.f.b(ackInfos, info -> a(sessionId, sessionType, currentTime, info));
    }

    private static Boolean a(String sessionId, SessionTypeEnum sessionType, long currentTime, SessionAckInfo info) {
        // An ack covers a message with the same session id and type whose time is at or before the
        // ack time. For example, ack time 1000 covers messages at 900 or 1000 but not one at 1100.
        return info != null && sessionId.equals(info.getSessionId()) && sessionType == info.getSessionType() && currentTime <= info.getTime();
    }
}
