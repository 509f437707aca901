/*
 * Applies server notices that delete messages for the current account only, either a single
 * message or a batch, to the local store and to observers. onResponse sends each response type to
 * its own handler. Every path saves a deletion timestamp through NetworkRecord. The single-message
 * paths rebuild a bare message from a MsgDeleteSelfOption, then delete it from the database and
 * the chunked-message state before notifying. The batch-list path notifies a list of rebuilt
 * messages in one call instead.
 */
package com.netease.nimlib.biz.msg.handler;

import app.text.AppUtils;

import app.view.DispatchingListener;

import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.dispatch.AbstractHandler;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.notify.BatchDeleteSelfMsgResponse;
import com.netease.nimlib.biz.response.notify.DeleteSelfMsgAckResponse;
import com.netease.nimlib.biz.response.notify.DeleteSelfMsgNotify;
import com.netease.nimlib.biz.response.notify.DeleteSelfMsgResponse;
import com.netease.nimlib.biz.response.sync.DeleteSelfMsgSyncResponse;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.transaction.ServiceObserverNotifier;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.netease.nimlib.session.ChunkedMessageBuilder;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentContactImpl;
import com.netease.nimlib.util.CollectionUtils;

import events.AvatarCallback;

import java.util.ArrayList;
import java.util.List;

import entry.EntryResponse;

public class DeleteSelfMsgHandler extends d {

    /**
     * Public comparator over deletion times, for callers outside this class. Null options sort
     * before any non-null option.
     */
    public static int compareOptions(MsgDeleteSelfOption a, MsgDeleteSelfOption b) {
        return compareByTime(a, b);
    }

    // Accessor used by callback objects that hold a handler instance.
    public static IMMessageImpl buildMessageFor(DeleteSelfMsgHandler handler, MsgDeleteSelfOption option) {
        // Delegates to the private buildMessage, so it returns null for a null or incomplete
        // option.
        return handler.buildMessage(option);
    }

    @Override
    public void onResponse(BaseResponse response) {
        // A failed response goes back to the caller with a null result, and no timestamp is saved.
        if (!response.isHttpOk()) {
            replyResult(response, null);
            return;
        }

        if (response instanceof DeleteSelfMsgResponse) {
            handleTimestamp((DeleteSelfMsgResponse) response);
        } else if (response instanceof BatchDeleteSelfMsgResponse) {
            handleOptionList((BatchDeleteSelfMsgResponse) response);
        } else if (response instanceof DeleteSelfMsgAckResponse) {
            handleTimestampAck((DeleteSelfMsgAckResponse) response);
        } else if (response instanceof DeleteSelfMsgNotify) {
            handleSingleOption((DeleteSelfMsgNotify) response);
        } else if (response instanceof DeleteSelfMsgSyncResponse) {
            handleOptionBatch((DeleteSelfMsgSyncResponse) response);
        }
    }

    /**
     * Stores the server time first and then replies with that same value, so the caller gets the
     * timestamp that was recorded.
     */
    private void handleTimestamp(DeleteSelfMsgResponse response) {
        long timestamp = response.getTime();
        NetworkRecord.saveDeleteSelfMsgTime(timestamp);
        replyResult(response, timestamp);
    }

    private void handleOptionList(BatchDeleteSelfMsgResponse response) {
        List options = response.getMsgList();
        // An empty or missing list still notifies observers, with an empty list, so they always
        // get a batch callback.
        if (CollectionUtils.isEmpty(options)) {
            ServiceObserverNotifier.notifyMessagesDeletedBatch(new ArrayList<>(0));
            return;
        }
        List ordered = CollectionUtils.map(options, new AvatarCallback(5));
        // The time of the first element of the mapped list is the one saved as the deletion
        // timestamp.
        NetworkRecord.saveDeleteSelfMsgTime(((MsgDeleteSelfOption) ordered.get(0)).getTime());
        ServiceObserverNotifier.notifyMessagesDeletedBatch(collectDeletedMessages(ordered));
    }

    private void handleTimestampAck(DeleteSelfMsgAckResponse response) {
        long timestamp = response.getTime();
        NetworkRecord.saveDeleteSelfMsgTime(timestamp);
        replyResult(response, timestamp);
    }

    /**
     * Handles one pushed deletion. The timestamp is saved before the local delete runs, even when
     * the option turns out to be incomplete.
     */
    private void handleSingleOption(DeleteSelfMsgNotify response) {
        MsgDeleteSelfOption option = new MsgDeleteSelfOption(response.getMsg());
        NetworkRecord.saveDeleteSelfMsgTime(option.getTime());
        handleDelete(option);
    }

    private void handleOptionBatch(DeleteSelfMsgSyncResponse response) {
        List bodies = response.getMsgList();
        // indexOfMax may return an index outside the list, so the range check below keeps get from
        // throwing. A null element at that index leaves the stored time unchanged.
        List sorted = CollectionUtils.convert(bodies, true, new EntryResponse(8));
        int latestIndex = CollectionUtils.indexOfMax(sorted, new com.google.android.exoplayer2.metadata.mp4.b5(2));
        if (latestIndex >= 0 && latestIndex < sorted.size()) {
            MsgDeleteSelfOption latest = (MsgDeleteSelfOption) sorted.get(latestIndex);
            if (latest != null) {
                NetworkRecord.saveDeleteSelfMsgTime(latest.getTime());
            }
        }
        // Each raw body is turned into its own option and deleted one at a time. This loop walks
        // the original bodies, not the converted list.
        for (PacketBody body : (List<PacketBody>) bodies) {
            handleDelete(new MsgDeleteSelfOption(body));
        }
    }

    /**
     * Orders nulls first, then by time. For example, (null, t=5) gives -1, and t=3 against t=7
     * gives Long.compare, which is negative.
     */
    private static int compareByTime(MsgDeleteSelfOption a, MsgDeleteSelfOption b) {
        if (a == null && b == null) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return Long.compare(a.getTime(), b.getTime());
    }

    /**
     * Builds a bare message that stands for the deleted one, using session, type and client id,
     * which are all required, plus create time and sender. It returns null if any of the three
     * required values is missing.
     */
    private IMMessageImpl buildMessage(MsgDeleteSelfOption option) {
        if (option == null) {
            return null;
        }
        String sessionId = option.getSessionId();
        SessionTypeEnum sessionType = option.getType();
        String clientMsgId = option.getDeleteMsgClientId();

        IMMessageImpl message = null;
        if (sessionId != null && sessionType != null && clientMsgId != null) {
            message = (IMMessageImpl) MessageBuilder.createEmptyMessage(sessionId, sessionType, option.getDeleteMsgCreateTime());
            message.setUuid(option.getDeleteMsgClientId());
            message.setFromAccount(option.getFrom());
            // A server id that cannot be parsed, such as null or "abc", is caught here. The
            // message is still returned, with its server id left unset.
            try {
                message.setServerId(Long.parseLong(option.getDeleteMsgServerId()));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return message;
    }

    private void handleDelete(MsgDeleteSelfOption option) {
        IMMessageImpl msg = buildMessage(option);
        // Observers are still notified, with a null message, when the option could not be turned
        // into a message.
        if (msg == null) {
            LogProxy.logVerbose(
                    AppUtils.stripNoiseChars("Del$ete%Msg&Sel'fRe(spo)nse*Han+dle,r"),
                    AppUtils.stripNoiseChars("del$ete%Loc&alM'sgA(ndN)oti*fy +wit,h e-mpt.y m/ess0age")
            );
            ServiceObserverNotifier.notifyMessageDeletedSelf((IMMessageImpl) null);
            return;
        }
        // The database row goes first, then the chunked-message state, and observers are notified
        // last, so listeners see state that has already been removed.
        MsgDBHelper.deleteMessage(msg);
        ChunkedMessageBuilder.onMessageDeleted((IMMessage) msg);
        ServiceObserverNotifier.notifyMessageDeletedSelf(msg);
    }

    /**
     * Produces the messages reported for a batch. Only the first option's session is checked for a
     * recent contact, and if that contact is missing the whole batch yields an empty list.
     */
    private List<IMMessage> collectDeletedMessages(List<MsgDeleteSelfOption> options) {
        if (CollectionUtils.isEmpty(options)) {
            return new ArrayList<>(0);
        }
        MsgDeleteSelfOption first = options.get(0);
        RecentContactImpl recent = MsgDBHelper.queryRecentContact(first.getSessionId(), first.getType());
        if (recent == null) {
            return new ArrayList<>(0);
        }
        // Each option is mapped into a message through a listener that holds this handler, and
        // then the chunked state is told about the deletions.
        ArrayList messages = CollectionUtils.map(options, new DispatchingListener(this, 5));
        ChunkedMessageBuilder.onMessagesDeleted(messages, false);
        return messages;
    }
}
