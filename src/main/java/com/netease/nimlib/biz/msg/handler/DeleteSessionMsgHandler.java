/*
 * Applies server notices that clear a session's message history up to a cut-off time. Single
 * pushes and sync batches run the same steps per option: clear the reliable-session cache, delete
 * stored history from 0 to the option time, and reset the recent contact when it is no older than
 * the cut-off. The two paths differ in when the session deletion timestamp is saved and in how
 * observers are notified.
 */
package com.netease.nimlib.biz.msg.handler;


import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.dispatch.AbstractHandler;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.notify.DeleteSessionMsgNotify;
import com.netease.nimlib.biz.response.notify.DeleteSessionMsgSyncResponse;
import com.netease.nimlib.transaction.ServiceObserverNotifier;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption;
import com.netease.nimlib.session.ChunkedMessageBuilder;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentContactImpl;
import com.netease.nimlib.session.reliable.SessionReliableHelper;
import com.netease.nimlib.util.CollectionUtils;

import events.AdsHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeleteSessionMsgHandler extends AbstractHandler {

    /**
     * Public wrapper over the private time comparator. Neither argument may be null.
     */
    public static int compareSessionOptions(SessionMsgDeleteOption a, SessionMsgDeleteOption b) {
        return compareByTime(a, b);
    }

    @Override
    public void onResponse(BaseResponse response) {
        // Failed responses reply with null and change no local state.
        if (!response.isHttpOk()) {
            replyResult(response, null);
            return;
        }

        if (response instanceof DeleteSessionMsgNotify) {
            handleSessionDelete((DeleteSessionMsgNotify) response);
        } else if (response instanceof DeleteSessionMsgSyncResponse) {
            handleSessionRange((DeleteSessionMsgSyncResponse) response);
        }
    }

    private void handleSessionRange(DeleteSessionMsgSyncResponse response) {
        List<PacketBody> msgList = response.getMsgList();
        handleSessionDeleteBatch(msgList);
    }

    private void handleSessionDelete(DeleteSessionMsgNotify response) {
        PacketBody msg = response.getMsg();
        handleSingleSessionDelete(msg);
    }

    private void handleSingleSessionDelete(PacketBody msg) {
        SessionMsgDeleteOption op = SessionMsgDeleteOption.fromProperty(msg);
        // The cache is cleared before the database range delete, so no cached message for the
        // session remains once its history is gone.
        SessionReliableHelper.getInstance().clearSessionMessages(op.getSessionId(), op.getSessionType());
        MsgDBHelper.deleteRangeHistory(op.getSessionId(), op.getSessionType(), 0L, op.getTime());

        RecentContactImpl recentContact = MsgDBHelper.queryRecentContact(op.getSessionId(), op.getSessionType());
        // The contact is reset only when its last activity is at or before the cut-off. For
        // example, a contact at 500 with a cut-off of 600 is reset, but one at 700 is kept. The
        // timestamp is saved only in this branch.
        if (recentContact != null && recentContact.getTime() <= op.getTime()) {
            NetworkRecord.saveSessionDeleteTime(op.getTime());
            ServiceObserverNotifier.notifyRecentContact(ChunkedMessageBuilder.resetRecentContact(op.getSessionId(), op.getSessionType(), recentContact));

            ArrayList<SessionMsgDeleteOption> list = new ArrayList<>(1);
            list.add(op);
            ServiceObserverNotifier.notifySessionHistoryDeleted(list);
        }
    }

    private void handleSessionDeleteBatch(List<PacketBody> msgList) {
        // Mapping may produce an empty list, and in that case nothing is changed, saved or
        // notified.
        List selected = CollectionUtils.map(msgList, new AdsHandler(5));
        if (CollectionUtils.isEmpty(selected)) {
            return;
        }
        ArrayList<RecentContactImpl> updatedContacts = new ArrayList<>(selected.size());
        for (SessionMsgDeleteOption op : (List<SessionMsgDeleteOption>) selected) {
            SessionReliableHelper.getInstance().clearSessionMessages(op.getSessionId(), op.getSessionType());
            MsgDBHelper.deleteRangeHistory(op.getSessionId(), op.getSessionType(), 0L, op.getTime());

            RecentContactImpl recentContact = MsgDBHelper.queryRecentContact(op.getSessionId(), op.getSessionType());
            if (recentContact != null && recentContact.getTime() <= op.getTime()) {
                updatedContacts.add(ChunkedMessageBuilder.resetRecentContact(op.getSessionId(), op.getSessionType(), recentContact));
            }
        }
        // The latest cut-off time across the batch is stored. For example, times 100, 300 and 200
        // save 300. The time is saved even when no contact was reset.
        SessionMsgDeleteOption latest = Collections.max(selected, (java.util.Comparator<SessionMsgDeleteOption>) DeleteSessionMsgHandler::compareByTime);
        NetworkRecord.saveSessionDeleteTime(latest.getTime());
        // Contacts and history deletions are each reported in one call after the whole batch has
        // been applied.
        ServiceObserverNotifier.notifyRecentContacts(updatedContacts);
        ServiceObserverNotifier.notifySessionHistoryDeleted(selected);
    }

    private static int compareByTime(SessionMsgDeleteOption a, SessionMsgDeleteOption b) {
        return Long.compare(a.getTime(), b.getTime());
    }
}
