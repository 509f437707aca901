/*
 * Applies the server's reply to a sent message to the local message held by the request's
 * Transaction. The server time, server id, callback extension, anti-spam result and result code
 * are read from the reply body. On success it also updates the stored status, the recent-contact
 * status and the callback extension. In either case it updates the in-memory message, records the
 * status code and notifies observers. The transaction is submitted last. When a send-message
 * second timeout is set, the request is kept in pendingRequests under the packet sequence for that
 * many milliseconds. A later reply with that sequence can then find the message there even if its
 * own request lookup returns nothing.
 */
package com.netease.nimlib.biz.msg.handler;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.dispatch.AbstractHandler;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.e.notify.TalkResponse;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.report.SendEventReporter;
import com.netease.nimlib.sdk.SecondTimeoutConfig;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.session.ChunkedMessageBuilder;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentContactManager;
import com.netease.nimlib.session.reliable.SessionReliableHelper;
import com.netease.nimlib.team.TeamReceiptManager;
import com.netease.nimlib.transaction.ServiceObserverNotifier;
import com.netease.nimlib.transaction.Transaction;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MessageSendResponseHandler extends AbstractHandler {
    /**
     * Maps packet sequence to the request. It is a concurrent map because entries are removed from
     * a scheduler thread while replies are handled elsewhere.
     */
    private Map<Short, BaseRequest> pendingRequests = new ConcurrentHashMap();

    private static Thread createResponseThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName(AppUtils.stripNoiseChars("Tal$kRe%spo&nse'Sin(gle)Thr*ead"));
        return thread;
    }

    @Override // com.netease.nimlib.biz.dispatch.AbstractHandler
    public void handleResponse(BaseResponse baseResponse) {
        long serverId;
        long time;
        String callbackExt;
        String antiSpamRes;
        int resultCode;
        PacketBody msg = ((TalkResponse) baseResponse).getMsg();
        // Body fields are read by their numeric tags only on success. On failure all five values
        // stay zero or null.
        if (baseResponse.isHttpOk()) {
            long msgTime = msg.getLong(7);
            long msgServerId = msg.getLong(12);
            String ext = msg.getString(40);
            antiSpamRes = msg.getString(45);
            // The reply's message time is also used to sync the client's view of server time.
            NetworkRecord.syncServerTime(msgTime);
            resultCode = msg.getInt(61);
            callbackExt = ext;
            time = msgTime;
            serverId = msgServerId;
        } else {
            serverId = 0;
            time = 0;
            callbackExt = null;
            antiSpamRes = null;
            resultCode = 0;
        }
        MsgStatusEnum msgStatusEnum = baseResponse.isHttpOk() ? MsgStatusEnum.success : MsgStatusEnum.fail;
        int value = msgStatusEnum.getValue();
        SecondTimeoutConfig secondTimeoutForSendMessage = NimClient.getOptions().secondTimeoutForSendMessage;
        // With no timeout config the value is 0, which turns off retention of requests. The value
        // is scheduled as milliseconds.
        long timeout = secondTimeoutForSendMessage == null ? 0L : secondTimeoutForSendMessage.sendMessageSecondTimeout;
        BaseRequest request = getRequest(baseResponse);
        final short sequence = baseResponse.getPacket().getSequence();
        // A request is retained only if it was found and the timeout is positive. For example, a
        // timeout of 3000 keeps the entry for about 3000 ms before the scheduled task removes it.
        if (request != null && timeout > 0) {
            this.pendingRequests.put(Short.valueOf(sequence), request);
            ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(new DelegatingThreadFactory());
            service.schedule(new Runnable() {
                @Override
                public void run() {
                    MessageSendResponseHandler.this.removePendingRequest(sequence);
                }
            }, timeout, TimeUnit.MILLISECONDS);
            // The delayed removal still runs after shutdown; the thread ends afterwards.
            service.shutdown();
        }
        Transaction transaction = null;
        IMMessageImpl iMMessageImpl = null;
        // The live request is tried first. pendingRequests is consulted only when that request is
        // missing or its extra is not a Transaction. The message is the transaction's first
        // argument.
        if (request != null && (request.getExtra() instanceof Transaction)) {
            transaction = (Transaction) request.getExtra();
            iMMessageImpl = (IMMessageImpl) transaction.getArgs()[0];
        } else {
            BaseRequest baseRequest = this.pendingRequests.get(Short.valueOf(sequence));
            if (baseRequest != null && (baseRequest.getExtra() instanceof Transaction)) {
                transaction = (Transaction) baseRequest.getExtra();
                iMMessageImpl = (IMMessageImpl) transaction.getArgs()[0];
            }
        }
        if (iMMessageImpl != null) {
            String sessionId = iMMessageImpl.getSessionId();
            String uuid = iMMessageImpl.getUuid();
            SessionTypeEnum sessionType = iMMessageImpl.getSessionType();
            // Database status, recent status and callback extension are written only on success. A
            // failed send changes only the in-memory state and the stored status code.
            if (msgStatusEnum != MsgStatusEnum.fail) {
                MsgDBHelper.setMessageStatus(iMMessageImpl.getMessageId(), value, time, serverId);
                MsgDBHelper.queryRecentContact(sessionId, sessionType);
                IMMessageImpl queryLatestMessage = MsgDBHelper.queryLatestMessage(sessionId, sessionType.getValue());
                // If this message is the session's latest, the recent contact is refreshed through
                // ChunkedMessageBuilder.updateRecent. Otherwise only the recent status stored
                // under its uuid is changed.
                if (queryLatestMessage == null || TextUtils.isEmpty(uuid) || !uuid.equals(queryLatestMessage.getUuid())) {
                    MsgDBHelper.setRecentStatus(iMMessageImpl.getUuid(), value, time);
                } else {
                    ChunkedMessageBuilder.updateRecent(iMMessageImpl, MsgStatusEnum.statusOfValue(value), time);
                }
                MsgDBHelper.updateMessageCallbackExt(iMMessageImpl.getMessageId(), callbackExt);
            }
            iMMessageImpl.setStatus(msgStatusEnum);
            // On failure the time is 0, so the message keeps its local send time instead of being
            // zeroed.
            if (time > 0) {
                iMMessageImpl.setTime(time);
            }
            iMMessageImpl.setServerId(serverId);
            iMMessageImpl.setCallbackExtension(callbackExt);
            iMMessageImpl.setYidunAntiSpamRes(antiSpamRes);
            if (baseResponse.isHttpOk()) {
                int statusCode = baseResponse.getStatusCode();
                // On success a nonzero result code from the body overrides the response's status
                // code. For example, a 200 response with result code 7 stores 7.
                if (resultCode != 0) {
                    statusCode = resultCode;
                }
                MsgDBHelper.setMessageStatusCode(iMMessageImpl.getUuid(), statusCode);
                iMMessageImpl.setErrorCodeOfMessageStatus(statusCode);
            } else {
                short statusCode2 = baseResponse.getStatusCode();
                MsgDBHelper.setMessageStatusCode(iMMessageImpl.getUuid(), statusCode2);
                iMMessageImpl.setErrorCodeOfMessageStatus(statusCode2);
            }
            SendEventReporter.getInstance().recordCallbackTime(iMMessageImpl);
            ServiceObserverNotifier.notifyMessageStatus(iMMessageImpl);
            RecentContactManager.getInstance().remove(iMMessageImpl.getUuid());
            if (baseResponse.isHttpOk()) {
                SessionReliableHelper.getInstance().onSendMessageDone(iMMessageImpl);
                // When the body carries an ack count of zero or more, one team receipt is built
                // from it. The receipt is saved and then sent to observers.
                if (msg != null && msg.has(112)) {
                    int ackCount = msg.getInt(112);
                    if (ackCount >= 0) {
                        TeamMessageReceipt teamMessageReceipt = new TeamMessageReceipt(new TeamMsgAckInfo(iMMessageImpl.getSessionId(), iMMessageImpl.getUuid(), 0, ackCount));
                        ArrayList arrayList = new ArrayList(1);
                        arrayList.add(teamMessageReceipt);
                        TeamReceiptManager.getInstance().saveReceipts(arrayList);
                        ServiceObserverNotifier.notifyTeamMessageReceipts(arrayList);
                    }
                }
            }
        }
        short statusCode3 = baseResponse.getStatusCode();
        if (iMMessageImpl != null) {
            SendEventReporter.getInstance().stopTrack(iMMessageImpl, statusCode3);
            ServiceObserverNotifier.notifyRecentContact(ChunkedMessageBuilder.toRecentContact(iMMessageImpl));
        }
        // The transaction is submitted last with the response status code, after the local
        // message, database and observers have all been updated.
        if (transaction != null) {
            ChunkedMessageBuilder.onSendResult(iMMessageImpl, baseResponse.getStatusCode());
            transaction.setResultCode(statusCode3).submit();
        }
    }

    /**
     * Public wrapper that returns the thread created by createResponseThread, with its fixed name
     * set.
     */
    public static Thread newResponseThread(Runnable runnable) {
        return createResponseThread(runnable);
    }

    /**
     * Runs from the scheduled task. If the entry is already gone, removing it does nothing.
     */
    private void removePendingRequest(short sequence) {
        this.pendingRequests.remove(Short.valueOf(sequence));
    }
}
