/*
 * Delivers chat room events to observers through InvokeManager.send. Each static method joins the
 * "ChatRoomServiceObserver" prefix with its own event suffix and passes the event object along.
 * The class holds no state. notifyReceiveMessages first stops receive tracking for each message in
 * the batch.
 */
package com.netease.nimlib.chatroom;

import app.text.AppUtils;

import com.netease.nimlib.report.ReceiveEventReporter;
import com.netease.nimlib.sdk.chatroom.model.CdnRequestData;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTagsUpdateEvent;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.transaction.InvokeManager;

import java.util.List;

public class ChatRoomObserverNotifier {

    public static void notifyStatusChange(ChatRoomStatusChangeData statusCode) {
        InvokeManager.send("ChatRoomServiceObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veO&nli'neS(tat)us")), statusCode);
    }

    public static void notifyKickOut(ChatRoomKickOutEvent event) {
        InvokeManager.send("ChatRoomServiceObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veK&ick'Out(Eve)nt")), event);
    }

    public static void notifyReceiveMessages(List<IMMessageImpl> messages) {

        // Receive tracking is stopped with 200 for every message before the batch is delivered. An
        // empty list still triggers the send with no tracking calls.
        for (IMMessageImpl message : messages) {
            ReceiveEventReporter.getInstance().stopTrack(message, 200);
        }

        InvokeManager.send("ChatRoomServiceObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veR&ece'ive(Mes)sag*e")), messages);
    }

    public static void notifyMsgStatus(IMMessageImpl msg) {
        InvokeManager.send("ChatRoomServiceObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veM&sgS'tat(us")), msg);
    }

    public static void notifyAttachmentProgress(String msgUuid, long value, long total) {
        // The progress object carries the message uuid with bytes done and total, so an observer
        // can derive a fraction: 512 of 2048 is a quarter.
        AttachmentProgress progress = new com.netease.nimlib.sdk.msg.model.AttachmentProgress(msgUuid, value, total);
        InvokeManager.send("ChatRoomServiceObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veA&tta'chm(ent)Pro*gre+ss")), progress);
    }

    public static void notifyCdnRequest(CdnRequestData data) {
        InvokeManager.send("ChatRoomServiceObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veC&dnR'equ(est)Dat*a")), data);
    }

    public static void notifyTagsUpdate(ChatRoomTagsUpdateEvent event) {
        InvokeManager.send("ChatRoomServiceObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veT&ags'Upd(ate")), event);
    }
}
