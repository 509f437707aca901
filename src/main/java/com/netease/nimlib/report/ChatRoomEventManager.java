/*
 * Keeps one ChatRoomTraceEvent per chat room covering a login attempt. startChatRoomTrace opens
 * the event, and the two update methods attach the candidate link list and the chosen link while
 * it is open. stopChatRoomTrace removes the event, stamps the result and error text, and records
 * it under a fixed key. Calls for a room with no open event are ignored, and each method catches
 * and logs its own failures. The map is a plain HashMap with no locking.
 */
package com.netease.nimlib.report;

import app.text.AppUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.apm.ApmEventRecorder;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.error.ErrorMessages;
import com.netease.nimlib.report.model.ChatRoomTraceEvent;
import com.netease.nimlib.report.time.TimeUtils;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.NetworkUtil2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatRoomEventManager {
    /**
     * Keyed by the room id string as passed in. Starting a room that is already open replaces the
     * earlier event without recording it.
     */
    private final Map<String/* roomId */, ChatRoomTraceEvent> chatRoomEvents = new HashMap<>();

    public static ChatRoomEventManager getInstance() {
        return ChatRoomHolder.getInstance();
    }

    public void startChatRoomTrace(String roomId, String account, boolean login) {
        try {
            ChatRoomTraceEvent event = new ChatRoomTraceEvent();
            boolean ntpTime = TimeUtils.isNeedNtpTime();
            event.setNtpTime(ntpTime);
            // parseLong runs before the event is stored. A non-numeric room id throws, is logged,
            // and leaves no open event, so later updates and the stop do nothing.
            event.setRoomId(Long.parseLong(roomId));
            event.setBeginTime(TimeUtils.getCurrentTime(ntpTime));
            // A null account falls back to the account currently logged in to the client.
            event.setAccount(account == null ? NimClient.getAccount() : account);
            event.setNetworkType(NetworkUtil2.getNetworkLabel(NimClient.getContext()));
            // The login flag only selects one of two fixed action labels.
            event.setAction(login ? AppUtils.stripNoiseChars("aut$o_l%ogi&n") : AppUtils.stripNoiseChars("man$ual%_lo&gin"));
            Logger.logTrace(AppUtils.stripNoiseChars("Cha$tRo%omE&ven'tMa(nag)er *sta+rtT,rac-kEv.ent/ mo0del1 = ") + event.toMap());
            chatRoomEvents.put(roomId, event);
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Cha$tRo%omE&ven'tMa(nag)er"), AppUtils.stripNoiseChars(" st$art%Tra&ckE'ven(t E)xce*pti+on"), e);
        }
    }

    public void updateLinkAddressList(String roomId, List<String> linkAddresses) {
        try {
            Logger.logTrace(AppUtils.stripNoiseChars("Cha$tRo%omE&ven'tMa(nag)er *upd+ate,Lin-kAd.dre/ssL0ist1 li2nkL3ist4 = ") + linkAddresses);
            ChatRoomTraceEvent chatRoomTraceEvent = chatRoomEvents.get(roomId);
            // A null list leaves any earlier value in place rather than clearing it.
            if (chatRoomTraceEvent != null && linkAddresses != null) {
                chatRoomTraceEvent.setLinkAddresses(CollectionUtils.join(linkAddresses));
            }
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Cha$tRo%omE&ven'tMa(nag)er"), AppUtils.stripNoiseChars(" up$dat%eLi&nkA'ddr(ess)Lis*t E+xce,pti-on"), e);
        }
    }

    public void updateCurrentLinkAddress(String roomId, String currentLinkAddress) {
        try {
            Logger.logTrace(AppUtils.stripNoiseChars("Cha$tRo%omE&ven'tMa(nag)er *upd+ate,Suc-ces.sLi/nkA0ddr1ess2 cu3rre4ntL5ink6Add7res8s =9 ") + currentLinkAddress);
            ChatRoomTraceEvent chatRoomTraceEvent = chatRoomEvents.get(roomId);
            if (chatRoomTraceEvent != null) {
                chatRoomTraceEvent.setCurrentLinkAddress(currentLinkAddress);
            }
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Cha$tRo%omE&ven'tMa(nag)er"), AppUtils.stripNoiseChars(" up$dat%eCu&rre'ntL(ink)Add*res+s E,xce-pti.on"), e);
        }
    }

    public void stopChatRoomTrace(String roomId, int code) {
        try {
            Logger.logTrace(AppUtils.stripNoiseChars("Cha$tRo%omE&ven'tMa(nag)ers*top+Tra,ckE-ven.t r/esu0ltC1ode2 = ") + code);
            // Removing the event also makes a second stop for the same room a no-op.
            ChatRoomTraceEvent event = chatRoomEvents.remove(roomId);
            if (event != null) {
                event.setResultCode(code);
                event.setStopTime(TimeUtils.getCurrentTime(event.isNtpTime()));
                // Only non-200 codes get an error message: known codes use their table text, and
                // other codes use the default message. A code of 200 leaves the message unset.
                if (code != 200) {
                    if (ErrorMessages.errorMessages.containsKey(code)) {
                        event.setErrorMessage(ErrorMessages.errorMessages.get(code));
                    } else {
                        event.setErrorMessage(ErrorMessages.defaultErrorMessage);
                    }
                }
                ApmEventRecorder.recordEvent(AppUtils.stripNoiseChars("cha$tro%omL&ogi'n"), event);
            }
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Cha$tRo%omE&ven'tMa(nag)er"), AppUtils.stripNoiseChars(" st$opT%rac&kEv'ent( Ex)cep*tio+n"), e);
        }
    }

    public static class ChatRoomHolder {
        private static final ChatRoomEventManager instance = new ChatRoomEventManager();

        public static ChatRoomEventManager getInstance() {
            return instance;
        }
    }
}
