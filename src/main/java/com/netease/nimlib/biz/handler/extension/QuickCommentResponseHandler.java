/*
 * Keeps the local database's quick comments on messages in step with server replies and pushed
 * notifications. handleResponse sends each reply to one handler by its response type. The
 * QuickCommentRetrieveRequest and QuickCommentRemoveRequest paths save or delete a comment owned
 * by the current account. The two notify paths apply a change from any account and then always
 * tell observers. The TeamMemberListReplyB path reconciles the comment lists for a batch of
 * queried messages. Every local change is followed by updateQuickCommentTime, which stamps the
 * message and persists it, and request results go back through notifyResult.
 */
package com.netease.nimlib.biz.handler.extension;

import helpers.ListJoiner;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.dispatch.AbstractHandler;
import com.netease.nimlib.biz.request.extension.HistoryQueryResult;
import com.netease.nimlib.biz.request.extension.QuickCommentRemoveResult;
import com.netease.nimlib.biz.request.extension.QuickCommentRetrieveResult;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.e.memberlist.QuickCommentAddNotify;
import com.netease.nimlib.biz.e.memberlist.QuickCommentRemoveNotify;
import com.netease.nimlib.biz.e.memberlist.QuickCommentRemoveRequest;
import com.netease.nimlib.biz.e.memberlist.QuickCommentRetrieveRequest;
import com.netease.nimlib.biz.e.memberlist.TeamMemberListReplyB;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.model.HandleQuickCommentOption;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.sdk.msg.model.QuickCommentOption;
import com.netease.nimlib.sdk.msg.model.QuickCommentOptionWrapper;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.transaction.ServiceObserverNotifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuickCommentResponseHandler extends AbstractHandler {
    /**
     * Recovers the original request of a sync reply as a HistoryQueryResult and takes its message
     * list. A missing request or a null list gives an empty list, so handleSync can loop and size
     * its output without null checks.
     */
    private List<IMMessage> getMessagesFromRequest(TeamMemberListReplyB teamMemberListReplyB) {
        HistoryQueryResult historyQueryResult = (HistoryQueryResult) getRequest((BaseResponse) teamMemberListReplyB);
        List<IMMessage> messages = historyQueryResult != null ? historyQueryResult.getMessages() : null;
        return messages != null ? messages : new ArrayList(0);
    }

    /**
     * Builds a lookup of server-side comment wrappers keyed by message uuid. Entries with no key
     * or an empty uuid are dropped, and a later entry with the same uuid replaces an earlier one.
     * The capacity of twice the member count (5 members gives 10) keeps the map below its resize
     * threshold while filling.
     */
    private HashMap<String, QuickCommentOptionWrapper> buildQuickCommentMap(TeamMemberListReplyB teamMemberListReplyB) {
        List<PacketBody> members = teamMemberListReplyB.getMembers();
        if (members == null) {
            members = new ArrayList<>(0);
        }
        int size = members.size();
        HashMap<String, QuickCommentOptionWrapper> hashMap = new HashMap<>(size << 1);
        for (PacketBody packetBody : members) {
            QuickCommentOptionWrapper fromProperty = QuickCommentOptionWrapper.fromProperty(packetBody);
            MessageKey key = fromProperty.getKey();
            if (key != null) {
                String uuid = key.getUuid();
                if (!TextUtils.isEmpty(uuid)) {
                    hashMap.put(uuid, fromProperty);
                }
            }
        }
        return hashMap;
    }

    @Override // com.netease.nimlib.biz.dispatch.AbstractHandler
    public void handleResponse(BaseResponse baseResponse) {
        // A failed reply is answered with a null result before any type check, so it never touches
        // the database. Response types not listed here get no notifyResult at all.
        if (!baseResponse.isHttpOk()) {
            notifyResult(baseResponse, null);
        } else if (baseResponse instanceof QuickCommentRetrieveRequest) {
            handleRetrieve((QuickCommentRetrieveRequest) baseResponse);
        } else if (baseResponse instanceof QuickCommentRemoveRequest) {
            handleRemove((QuickCommentRemoveRequest) baseResponse);
        } else if (baseResponse instanceof QuickCommentAddNotify) {
            handleAddNotify((QuickCommentAddNotify) baseResponse);
        } else if (baseResponse instanceof QuickCommentRemoveNotify) {
            handleRemoveNotify((QuickCommentRemoveNotify) baseResponse);
        } else if (baseResponse instanceof TeamMemberListReplyB) {
            handleSync((TeamMemberListReplyB) baseResponse);
        }
    }

    /**
     * The message, reply type and ext come from the original request. The time comes from the
     * server reply, so the saved comment and the message's update time carry the same value.
     */
    private void handleRetrieve(QuickCommentRetrieveRequest quickCommentRetrieveRequest) {
        QuickCommentRetrieveResult quickCommentRetrieveResult = (QuickCommentRetrieveResult) getRequest(quickCommentRetrieveRequest);
        // Without the original request there is nothing to write, and the caller is still answered
        // with a null result.
        if (quickCommentRetrieveResult == null) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%omm&ent'Res(pon)seH*and+ler"), AppUtils.stripNoiseChars("ret$rie%veR&equ'est( fa)ile*d"));
            notifyResult(quickCommentRetrieveRequest, null);
            return;
        }
        long time = quickCommentRetrieveRequest.getTime();
        IMMessageImpl findMessageImpl = findMessageImpl(quickCommentRetrieveResult.getMessage());
        if (findMessageImpl == null) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%omm&ent'Res(pon)seH*and+ler"), AppUtils.stripNoiseChars("add$: m%sg &not' in( db"));
            notifyResult(quickCommentRetrieveRequest, null);
        } else if (!findMessageImpl.hasPulledQuickComment()) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%omm&ent'Res(pon)seH*and+ler"), AppUtils.stripNoiseChars("add$: s%ync& qu'ick( co)mme*nt +to ,ena-ble. th/e t0abl1e"));
            notifyResult(quickCommentRetrieveRequest, null);
        } else {
            // The update time is stamped first, then a single comment owned by the current account
            // is saved. The caller is answered only after both writes.
            updateQuickCommentTime(findMessageImpl, time);
            saveQuickComment(findMessageImpl.getUuid(), new QuickCommentOption(NimClient.getAccount(), quickCommentRetrieveResult.getReplyType(), time, quickCommentRetrieveResult.getExt()));
            notifyResult(quickCommentRetrieveRequest, null);
        }
    }

    /**
     * Works like the retrieve handler, but it deletes the current account's comment of the
     * request's reply type. It also rejects a request whose message is null before looking
     * anything up.
     */
    private void handleRemove(QuickCommentRemoveRequest quickCommentRemoveRequest) {
        QuickCommentRemoveResult quickCommentRemoveResult = (QuickCommentRemoveResult) getRequest(quickCommentRemoveRequest);
        if (quickCommentRemoveResult == null || quickCommentRemoveResult.getMessage() == null) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%omm&ent'Res(pon)seH*and+ler"), AppUtils.stripNoiseChars("ret$rie%veR&equ'est( fa)ile*d"));
            notifyResult(quickCommentRemoveRequest, null);
            return;
        }
        long time = quickCommentRemoveRequest.getTime();
        IMMessageImpl findMessageImpl = findMessageImpl(quickCommentRemoveResult.getMessage());
        if (findMessageImpl == null) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%omm&ent'Res(pon)seH*and+ler"), AppUtils.stripNoiseChars("rem$ove%: m&sg 'not( in) db"));
            notifyResult(quickCommentRemoveRequest, null);
        } else if (!findMessageImpl.hasPulledQuickComment()) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%omm&ent'Res(pon)seH*and+ler"), AppUtils.stripNoiseChars("rem$ove%: s&ync' qu(ick) co*mme+nt ,to -ena.ble/ th0e t1abl2e"));
            notifyResult(quickCommentRemoveRequest, null);
        } else {
            updateQuickCommentTime(findMessageImpl, time);
            // The deletion matches on message uuid, the current account and the reply type, so the
            // account's other reply types stay.
            MsgDBHelper.deleteQuickComment(findMessageImpl.getUuid(), NimClient.getAccount(), quickCommentRemoveResult.getReplyType());
            notifyResult(quickCommentRemoveRequest, null);
        }
    }

    /**
     * Parses the pushed key and comment together. The database is changed only when both parse,
     * the message exists locally and its comments were pulled. Observers are notified in every
     * case, even when nothing was saved.
     */
    private void handleAddNotify(QuickCommentAddNotify quickCommentAddNotify) {
        PacketBody keyProperty = quickCommentAddNotify.getKeyProperty();
        PacketBody commentProperty = quickCommentAddNotify.getCommentProperty();
        HandleQuickCommentOption handleQuickCommentOption = new HandleQuickCommentOption(keyProperty, commentProperty);
        MessageKey key = handleQuickCommentOption.getKey();
        QuickCommentOption commentOption = handleQuickCommentOption.getCommentOption();
        if (key != null && commentOption != null) {
            String uuid = key.getUuid();
            IMMessageImpl iMMessageImpl = (IMMessageImpl) MsgDBHelper.queryMessageByUuid(uuid);
            if (iMMessageImpl != null && iMMessageImpl.hasPulledQuickComment()) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%omm&ent'Res(pon)seH*and+ler"), AppUtils.stripNoiseChars("not$ify% ad&d: 'msg( no)t e*xis+t o,r h-as .not/ sy0nc 1yet"));
                saveQuickComment(uuid, commentOption);
                // The update time comes from the pushed comment's own time, not from the local
                // clock.
                updateQuickCommentTime(iMMessageImpl, commentOption.getTime());
            }
        }
        ServiceObserverNotifier.notifyQuickCommentAdded(handleQuickCommentOption);
    }

    /**
     * Mirrors handleAddNotify, but the deletion is keyed by the comment's fromAccount and reply
     * type. This lets it remove comments made by accounts other than the current one.
     */
    private void handleRemoveNotify(QuickCommentRemoveNotify quickCommentRemoveNotify) {
        PacketBody keyProperty = quickCommentRemoveNotify.getKeyProperty();
        PacketBody commentProperty = quickCommentRemoveNotify.getCommentProperty();
        HandleQuickCommentOption handleQuickCommentOption = new HandleQuickCommentOption(keyProperty, commentProperty);
        MessageKey key = handleQuickCommentOption.getKey();
        QuickCommentOption commentOption = handleQuickCommentOption.getCommentOption();
        if (key != null && commentOption != null) {
            String uuid = key.getUuid();
            IMMessageImpl iMMessageImpl = (IMMessageImpl) MsgDBHelper.queryMessageByUuid(uuid);
            if (iMMessageImpl != null && iMMessageImpl.hasPulledQuickComment()) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%omm&ent'Res(pon)seH*and+ler"), AppUtils.stripNoiseChars("not$ify% re&mov'e: (msg) no*t e+xis,t o-r h.as /not0 sy1nc 2yet"));
                MsgDBHelper.deleteQuickComment(uuid, commentOption.getFromAccount(), commentOption.getReplyType());
                updateQuickCommentTime(iMMessageImpl, commentOption.getTime());
            }
        }
        ServiceObserverNotifier.notifyQuickCommentRemoved(handleQuickCommentOption);
    }

    /**
     * For each queried message that exists locally, it chooses between the stored comments and the
     * server's list. It then persists the chosen time and collects the wrapper into the result.
     * Messages missing from the database are skipped, so the result can be shorter than the query.
     */
    private void handleSync(TeamMemberListReplyB teamMemberListReplyB) {
        QuickCommentOptionWrapper quickCommentOptionWrapper;
        ArrayList<QuickCommentOption> queryQuickCommentByUuid;
        List<IMMessage> messagesFromRequest = getMessagesFromRequest(teamMemberListReplyB);
        int size = messagesFromRequest.size();
        HashMap<String, QuickCommentOptionWrapper> buildQuickCommentMap = buildQuickCommentMap(teamMemberListReplyB);
        ArrayList arrayList = new ArrayList(size);
        for (IMMessage iMMessage : messagesFromRequest) {
            IMMessageImpl findMessageImpl = findMessageImpl(iMMessage);
            if (findMessageImpl != null) {
                String uuid = findMessageImpl.getUuid();
                QuickCommentOptionWrapper quickCommentOptionWrapper2 = buildQuickCommentMap.get(uuid);
                // Local rows are kept when the server has no entry for the message, or its entry
                // is not marked modified. The time then comes from the server entry if present,
                // else from the message's stored update time. For example, with no entry and a
                // stored time of 1000, the wrapper carries 1000 and the same value is written
                // back.
                if (quickCommentOptionWrapper2 == null || !quickCommentOptionWrapper2.isModify()) {
                    queryQuickCommentByUuid = MsgDBHelper.queryQuickCommentByUuid(uuid);
                    quickCommentOptionWrapper = new QuickCommentOptionWrapper(findMessageImpl.getMessageKey(), queryQuickCommentByUuid, false, quickCommentOptionWrapper2 == null ? findMessageImpl.getQuickCommentUpdateTime() : quickCommentOptionWrapper2.getTime());
                } else {
                    // A modified server entry replaces the local list. All comments for the uuid
                    // are deleted before the new list is saved, so comments removed on the server
                    // do not remain.
                    MsgDBHelper.deleteQuickComment(uuid);
                    List<QuickCommentOption> quickCommentList = quickCommentOptionWrapper2.getQuickCommentList();
                    MsgDBHelper.saveQuickComment(uuid, quickCommentList);
                    quickCommentOptionWrapper = quickCommentOptionWrapper2;
                }
                // Both branches persist the chosen time, so the message's update time always
                // matches the wrapper sent to the caller.
                updateQuickCommentTime(findMessageImpl, quickCommentOptionWrapper.getTime());
                arrayList.add(quickCommentOptionWrapper);
            }
        }
        notifyResult(teamMemberListReplyB, arrayList);
    }

    /**
     * Sets the update time on the in-memory message and then writes the whole message back through
     * MsgDBHelper.updateMessage.
     */
    private void updateQuickCommentTime(IMMessageImpl iMMessageImpl, long time) {
        String tag = AppUtils.stripNoiseChars("Qui$ckC%omm&ent'Res(pon)seH*and+ler");
        ListJoiner.logWithValue("do $upd%ate& ti'me (tag), t*ime+=", new StringBuilder(), time, tag);
        iMMessageImpl.setQuickCommentUpdateTime(time);
        MsgDBHelper.updateMessage(iMMessageImpl);
    }

    /**
     * Wraps the single option in a one-element list, because the MsgDBHelper save call takes a
     * list.
     */
    private void saveQuickComment(String uuid, QuickCommentOption quickCommentOption) {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(quickCommentOption);
        MsgDBHelper.saveQuickComment(uuid, arrayList);
    }

    /**
     * Resolves a message to its stored database copy, so later updates apply to the persisted
     * record. It returns null for a null message, an empty uuid, no stored row, or a row that is
     * not an IMMessageImpl.
     */
    private IMMessageImpl findMessageImpl(IMMessage iMMessage) {
        IMMessage queryMessageByUuid;
        if (iMMessage != null) {
            String uuid = iMMessage.getUuid();
            if (!TextUtils.isEmpty(uuid) && (queryMessageByUuid = MsgDBHelper.queryMessageByUuid(uuid)) != null && (queryMessageByUuid instanceof IMMessageImpl)) {
                return (IMMessageImpl) queryMessageByUuid;
            }
            return null;
        }
        return null;
    }
}
