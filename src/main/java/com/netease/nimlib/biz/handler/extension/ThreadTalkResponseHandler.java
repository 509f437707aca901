/*
 * Turns replies to thread-talk history queries into IMMessageImpl lists via MessageConverter and
 * returns them through notifyResult. A TeamInfoReply carries a thread root message plus its reply
 * entries. A TeamMemberListReplyA carries a plain list of messages. Both paths save the converted
 * messages only when the original request's isPersist flag is set. Entries that fail to convert
 * are logged and left out of the result.
 */
package com.netease.nimlib.biz.handler.extension;

import app.text.AppUtils;

import ui.GiftUiState;

import com.google.android.exoplayer2.Fl_2;
import com.netease.nimlib.biz.dispatch.AbstractHandler;
import com.netease.nimlib.biz.request.extension.HistoryQueryCallback;
import com.netease.nimlib.biz.request.extension.HistoryQueryConfig;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.e.memberlist.TeamInfoReply;
import com.netease.nimlib.biz.e.memberlist.TeamMemberListReplyA;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.ThreadTalkResult;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ThreadTalkResponseHandler extends AbstractHandler {
    /**
     * Public access to checkSaved. It is true only for a non-null message whose uuid
     * MessageConverter.shouldSave accepts.
     */
    public static Boolean checkMessageSaved(IMMessageImpl iMMessageImpl) {
        return checkSaved(iMMessageImpl);
    }

    /**
     * Public access to uuidOrEmpty.
     */
    public static String getUuidOrEmpty(IMMessage iMMessage) {
        return uuidOrEmpty(iMMessage);
    }

    @Override // com.netease.nimlib.biz.dispatch.AbstractHandler
    public void handleResponse(BaseResponse baseResponse) {
        // A failed reply gets a null result, and any other reply type is ignored without
        // notifying.
        if (!baseResponse.isHttpOk()) {
            notifyResult(baseResponse, null);
        } else if (baseResponse instanceof TeamInfoReply) {
            handleQueryByUuids((TeamInfoReply) baseResponse);
        } else if (baseResponse instanceof TeamMemberListReplyA) {
            handleQueryById((TeamMemberListReplyA) baseResponse);
        }
    }

    private void handleQueryByUuids(TeamInfoReply teamInfoReply) {
        // The original request is expected to be a HistoryQueryCallback, and its persist flag
        // decides whether anything is saved.
        boolean persist = ((HistoryQueryCallback) getRequest(teamInfoReply)).isPersist();
        PacketBody info = teamInfoReply.getInfo();
        IMMessageImpl thread = MessageConverter.fromProperty(info, false, false);
        // A root that fails to convert is only logged with the packet's string at key 11.
        // Processing continues, and the result carries a null thread.
        if (thread == null) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Thr$ead%Tal&kRe'spo(nse)Han*dle+r"), AppUtils.stripNoiseChars("fai$led% to& co'nve(rt )fro*m P+rop,ert-y t.o ,/ uu0id 1is ") + info.getString(11));
        }
        List<PacketBody> entries = teamInfoReply.getEntries();
        ArrayList arrayList = new ArrayList(entries.size());
        for (PacketBody packetBody : entries) {
            IMMessageImpl message = MessageConverter.fromProperty(packetBody, false, false);
            if (message == null) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Thr$ead%Tal&kRe'spo(nse)Han*dle+r"), AppUtils.stripNoiseChars("fai$led% to& co'nve(rt )fro*m P+rop,ert-y t.o I/MMe0ssa1ge,2 uu3id 4is ") + packetBody.getString(11));
            } else {
                arrayList.add(message);
            }
        }
        // When persisting, the replies are filtered with the GiftUiState(2) predicate and the root
        // is added only if shouldSave accepts its uuid. Everything is then saved in one
        // saveMessages call.
        if (persist) {
            List toSave = CollectionUtils.filter(arrayList, new GiftUiState(2));
            if (thread != null && MessageConverter.shouldSave(thread.getUuid())) {
                toSave.add(thread);
            }
            MsgDBHelper.saveMessages(toSave);
        }
        // The result returns every converted reply, whether or not it was saved, along with the
        // reply's time and total.
        notifyResult(teamInfoReply, new ThreadTalkResult(thread, teamInfoReply.getTime(), teamInfoReply.getTotal(), arrayList));
    }

    private static Boolean checkSaved(IMMessageImpl iMMessageImpl) {
        return iMMessageImpl != null && MessageConverter.shouldSave(iMMessageImpl.getUuid());
    }

    private void handleQueryById(TeamMemberListReplyA teamMemberListReplyA) {
        // The original request here is a HistoryQueryConfig. Each message is saved one at a time,
        // only if persist is set and shouldSave accepts its uuid.
        boolean persist = ((HistoryQueryConfig) getRequest(teamMemberListReplyA)).isPersist();
        List<PacketBody> members = teamMemberListReplyA.getMembers();
        ArrayList arrayList = new ArrayList(members.size());
        for (PacketBody packetBody : members) {
            // Null entries in the received list are logged and skipped rather than passed to the
            // converter.
            if (packetBody == null) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Thr$ead%Tal&kRe'spo(nse)Han*dle+r"), AppUtils.stripNoiseChars("wit$h n%ull& in' th(e r)ece*ive+d p,rop-ert.y l/ist"));
            } else {
                IMMessageImpl message = MessageConverter.fromProperty(packetBody, false, false);
                if (message == null) {
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("Thr$ead%Tal&kRe'spo(nse)Han*dle+r"), AppUtils.stripNoiseChars("fai$led% to& co'nve(rt )fro*m P+rop,ert-y t.o I/MMe0ssa1ge,2 uu3id 4is ") + packetBody.getString(11));
                } else {
                    if (persist && MessageConverter.shouldSave(message.getUuid())) {
                        MsgDBHelper.saveMessage(message);
                    }
                    arrayList.add(message);
                }
            }
        }
        // Logs the converted messages joined with a separator, using the Fl_2(2) function for each
        // item, before returning the same list.
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Thr$ead%Tal&kRe'spo(nse)Han*dle+r"), AppUtils.stripNoiseChars("onQ$uer%yHi&sto'ryB(yId)sRe*spo+nse,, ") + CollectionUtils.join(arrayList, AppUtils.stripNoiseChars(", "), new Fl_2(2)));
        notifyResult(teamMemberListReplyA, arrayList);
    }

    /**
     * Null-safe uuid lookup. A null message yields the fallback string from
     * AppUtils.stripNoiseChars instead of a dereference.
     */
    private static String uuidOrEmpty(IMMessage iMMessage) {
        return iMMessage == null ? AppUtils.stripNoiseChars("") : iMMessage.getUuid();
    }
}
