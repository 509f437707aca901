/*
 * Sends chat room messages. sendMessageWithTime checks that the message has a room id, sets the
 * sender account from the cached room data, starts send tracking and marks the recent contact as
 * sent. It then either uploads a file attachment or sends the packet straight away. buildPacket
 * turns the message into a PacketBody keyed by integer tags and writes optional tags only when
 * they hold a value. dispatchPacket wraps the request in a ChatRoomRequestTask and hands it to
 * ChatRoomManager for that room. A successful upload re-enters sendMessage, so an attachment
 * message goes out only after its URL is set. A failed upload marks the message failed and
 * notifies observers instead.
 */
package com.netease.nimlib.chatroom;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.biz.task.RetryConfig;
import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.chatroom.request.ChatRoomRequestTask;
import com.netease.nimlib.chatroom.request.ChatRoomSendMsgRequest;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.cache.NosUploadManager;
import com.netease.nimlib.net.cache.ResponseCallback;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.report.SendEventReporter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.session.ExtensionSerializer;
import com.netease.nimlib.session.MessageSender;
import com.netease.nimlib.session.RecentContactManager;
import com.netease.nimlib.session.TimeConsumingStatistics;

/**
 * 聊天室消息发送
 */
public class ChatRoomMessageSender extends MessageSender {

    // 发送消息
    public static void sendMessage(final ChatRoomMessageImpl msg, final boolean resend, com.netease.nimlib.transaction.Transaction trans) {
        // Skips the room-id check, the account setting and the attachment handling done by
        // sendMessageWithTime. The upload success callback uses it to send the packet once the URL
        // is known.
        sendPacket(msg, resend, trans);
    }

    private static void sendPacket(final ChatRoomMessageImpl msg, boolean resend,
            com.netease.nimlib.transaction.Transaction trans) {
        PacketBody packetBody = buildPacket(msg, resend);
        ChatRoomSendMsgRequest r = new ChatRoomSendMsgRequest(packetBody);
        // The caller's transaction is attached to the request as its extra, so it travels with the
        // request into dispatch.
        r.setExtra(trans);
        // The message's session id is the room id, and it picks the room connection the task is
        // sent on.
        dispatchPacket(r, msg.getSessionId());
    }

    /**
     * 上传文件附件
     */
    private static boolean sendFileAttachment(final ChatRoomMessageImpl msg, final boolean resend, final com.netease.nimlib.transaction.Transaction trans) {
        MsgAttachment attachment = msg.getAttachment();
        // Returns true only when an upload was started; false tells the caller it must send the
        // packet itself. Any attachment that is not a FileAttachment returns false.
        if (attachment != null && attachment instanceof FileAttachment) {
            final FileAttachment fa = (FileAttachment) attachment;
            // An attachment that already carries a URL needs no upload, so the packet can be sent
            // directly.
            if (!TextUtils.isEmpty(fa.getUrl())) {
                return false;
            }

            // The attachment status becomes transferring before the extension and md5 work and
            // before the upload starts.
            msg.setAttachStatus(AttachStatusEnum.transferring);

            // 扩展名
            if (TextUtils.isEmpty(fa.getExtension())) {
                // The extension and md5 are filled in only when they are missing, and always
                // before the upload, so the uploaded attachment carries them.
                fa.setExtension(MessageSender.resolveExtension(fa));
            }

            // md5
            if (TextUtils.isEmpty(fa.getMd5())) {
                MessageSender.fillMd5(msg);
            }

            uploadAttachment(msg, resend, trans);
            return true;
        }
        return false;
    }

    private static void uploadAttachment(final ChatRoomMessageImpl msg, final boolean resend, final com.netease.nimlib.transaction.Transaction trans) {
        final FileAttachment attachment = (FileAttachment)msg.getAttachment();
        // The room id is passed to the upload manager as the upload scene.
        final String scene = msg.getSessionId();
        SendEventReporter.getInstance().startUpload(msg);
        NosUploadManager.getInstance().uploadAttachmentWithScene(scene, attachment, trans, new ResponseCallback<com.netease.nimlib.transaction.Transaction>() {

            @Override
            public void onProgress(com.netease.nimlib.transaction.Transaction transaction, long value, long total) {
                // Observers get progress keyed by message uuid, as bytes done out of total.
                ChatRoomObserverNotifier.notifyAttachmentProgress(msg.getUuid(), value, total);
            }

            @Override
            public void onSuccess(com.netease.nimlib.transaction.Transaction transaction, String url) {
                SendEventReporter.getInstance().stopUpload(msg);
                // The URL is stored on the attachment, and the attachment is set back on the
                // message, so that getAttachStr in buildPacket serializes it with the URL.
                attachment.setUrl(url);
                msg.setAttachment(attachment);
                msg.setAttachStatus(AttachStatusEnum.transferred);
                msg.setStatus(MsgStatusEnum.success);
                sendMessage(msg, resend, trans);
            }

            @Override
            public void onFailure(com.netease.nimlib.transaction.Transaction transaction, int code, String msg2) {
                // On failure the message and attachment are marked failed, upload tracking stops
                // and observers get the new status. The recent entry for the uuid is then removed,
                // and any transaction is submitted with result code 7.
                msg.setStatus(MsgStatusEnum.fail);
                SendEventReporter.getInstance().stopUpload(msg);
                msg.setAttachStatus(AttachStatusEnum.fail);
                ChatRoomObserverNotifier.notifyMsgStatus(msg);
                RecentContactManager.getInstance().removeRecent(msg.getUuid());
                if (transaction != null) {
                    transaction.setResultCode(7).submit();
                }
            }

            @Override
            public void onTimeout(com.netease.nimlib.transaction.Transaction transaction) {
                // A timeout ends like a failure. The failure body does not read the code, so the
                // 400 passed here changes nothing in that path.
                onFailure(transaction, 400, null);
            }
        });
    }

    public static void sendMessageWithTime(ChatRoomMessageImpl msg, boolean resend, final com.netease.nimlib.transaction.Transaction trans,long consuming) {
        // A message without a room id is logged and rejected with IllegalArgumentException before
        // any tracking or sending starts.
        if (TextUtils.isEmpty(msg.getSessionId())) {
            LogProxy.logDebug(AppUtils.stripNoiseChars("cor$e"), AppUtils.stripNoiseChars("no $mes%sag&e r'ece(ive)r"));
            throw new IllegalArgumentException(AppUtils.stripNoiseChars("Rec$eiv%er &can'not( be) nu*ll"));
        }

        // If the room is cached, its account becomes the sender, with a fallback to the logged-in
        // account when that is null. If the room is not cached, the sender account is left
        // unchanged.
        EnterChatRoomData roomInfo = RoomCache.getInstance().getRoomData(msg.getSessionId());
        if (roomInfo != null) {
            String fromAccount = roomInfo.getAccount();
            if (fromAccount == null) {
                fromAccount = com.netease.nimlib.NimClient.getCurrentAccount();
            }
            msg.setFromAccount(fromAccount);
        }
        // 上报消息事件
        com.netease.nimlib.report.SendEventReporter.getInstance().startTrack(msg,consuming);
        RecentContactManager.getInstance().onMessageSent(msg.getUuid());

        // An attachment that still needs uploading defers the packet to the upload callback; every
        // other message is packed and sent at once.
        if (!sendFileAttachment(msg, resend, trans)) {
            sendPacket(msg, resend, trans);
        }
    }

    private static PacketBody buildPacket(ChatRoomMessageImpl msg, boolean resend) {
        PacketBody ret = new PacketBody();
        // Tag 1 holds the message uuid and tag 2 the numeric message type.
        ret.put(1, msg.getUuid());

        // message type
        ret.put(2, msg.getMsgType().getValue());

        // Text and tip messages send their text as tag 3, while every other type sends the
        // attachment string. Tag 3 is always written.
        String content = msg.getMsgType() == MsgTypeEnum.text || msg.getMsgType() == MsgTypeEnum.tip ? msg.getContent() :
                msg.getAttachStr(true);
        if (!TextUtils.isEmpty(content)) {
            ret.put(3, content);
        } else {
            ret.put(3, AppUtils.stripNoiseChars(""));
        }

        // remote extension
        if (!TextUtils.isEmpty(msg.getRemoteExtensionStr())) {
            ret.put(4, msg.getRemoteExtensionStr());
        }

        // Tag 5 is present, with value 1, only on a resend; first sends omit it.
        if (resend) {
            ret.put(5, 1);
        }

        // chat room message extension
        ChatRoomMessageExtension chatRoomMessageExtension = msg.getChatRoomMessageExtension();
        if (chatRoomMessageExtension != null) {
            // A role info time tag of 0 is still sent; only negative values are left out.
            if (chatRoomMessageExtension.getRoleInfoTimeTag() >= 0) {
                ret.put(6, chatRoomMessageExtension.getRoleInfoTimeTag());
            }
            if (!TextUtils.isEmpty(chatRoomMessageExtension.getSenderNick())) {
                ret.put(7, chatRoomMessageExtension.getSenderNick());
            }
            if (!TextUtils.isEmpty(chatRoomMessageExtension.getSenderAvatar())) {
                ret.put(8, chatRoomMessageExtension.getSenderAvatar());
            }
            if (chatRoomMessageExtension.getSenderExtension() != null) {
                // The sender extension map is serialized to a string by ExtensionSerializer before
                // going into tag 9.
                ret.put(9, ExtensionSerializer.serialize(chatRoomMessageExtension.getSenderExtension()));
            }
        }

        // yidun anti spam
        if (msg.getNIMAntiSpamOption() != null) {
            NIMAntiSpamOption option = msg.getNIMAntiSpamOption();
            // Tag 16 is written, as 0, only when anti-spam is turned off; when it is enabled the
            // tag is absent.
            if (!option.enable) {
                ret.put(16, 0);
            }

            if (!TextUtils.isEmpty(option.content)) {
                // Tag 10 set to 1 marks that tag 11 carries custom anti-spam content.
                ret.put(10, 1);
                ret.put(11, option.content);
            }
            if (!TextUtils.isEmpty(option.antiSpamConfigId)) {
                ret.put(14, msg.getNIMAntiSpamOption().antiSpamConfigId);
            }
        }
        //前端关键字检查
        if(msg.getClientAntiSpam()){
            // Tag 15 is set only when client-side keyword checking is on for this message.
            ret.put(15,1);
        }

        // message history flag
        if (msg.getChatRoomConfig() != null && msg.getChatRoomConfig().skipHistory) {
            // Tag 12 is set only when the room config asks to skip history.
            ret.put(12, 1);
        }
        // robot message content
        if (msg.getMsgType() == MsgTypeEnum.robot) {
            // Robot messages also carry their content in tag 13, while tag 3 holds their
            // attachment string.
            ret.put(13, msg.getContent());
        }

        // A subtype of 0 or below is not sent.
        if (msg.getSubtype() > 0) {
            ret.put(28, msg.getSubtype());
        }

        // 易盾检测扩展参数
        if (!TextUtils.isEmpty(msg.getYidunAntiCheating())) {
            ret.put(29, msg.getYidunAntiCheating());
        }

        if (!TextUtils.isEmpty(msg.getEnv())) {
            ret.put(30, msg.getEnv());
        }

        if(!TextUtils.isEmpty(msg.getNotifyTargetTags())) {
            ret.put(31, msg.getNotifyTargetTags());
        }

        if(!TextUtils.isEmpty(msg.getYidunAntiSpamExt())) {
            ret.put(32, msg.getYidunAntiSpamExt());
        }

        // Location tags 34 to 36 are sent only when the client option enableChatRoomLocation is
        // on. Each axis is written on its own when non-null, so a message with only X set sends
        // just tag 34.
        if(com.netease.nimlib.NimClient.getOptions().enableChatRoomLocation) {
            Double locX = msg.getLocX();
            if (locX != null) {
                ret.put(34, locX.doubleValue());
            }
            Double locY = msg.getLocY();
            if (locY != null) {
                ret.put(35, locY.doubleValue());
            }
            Double locZ = msg.getLocZ();
            if (locZ != null) {
                ret.put(36, locZ.doubleValue());
            }
        }

        String toTags = msg.getToAccounts();
        if(!TextUtils.isEmpty(toTags)) {
            ret.put(37, toTags);
        }

        //耗时统计信息
        TimeConsumingStatistics timeConsumingStatistics = msg.getTimeConsumingStatistics();
        // Timing statistics go out as a JSON string in tag 39, and only when their total time is
        // positive.
        if (timeConsumingStatistics != null && timeConsumingStatistics.getTotalTime() > 0) {
            ret.put(39, timeConsumingStatistics.toJson().toString());
        }

        return ret;
    }

    private static void dispatchPacket(ChatRoomSendMsgRequest r, String roomId) {
        // Each send becomes a room-bound task with the default retry config, and ChatRoomManager
        // routes it by room id.
        ChatRoomRequestTask task = new ChatRoomRequestTask(roomId, r, RetryConfig.DEFAULT);
        ChatRoomManager.getInstance().sendToRoom(task, roomId);
    }
}
