/*
 * A singleton that gets room tokens and link addresses for chat rooms, either by a server
 * RoomTokenRequest or from the app's independent mode callback. Both paths end in
 * handleTokenResponse, which stores the addresses on success, calls the caller's callback once
 * with the result code and drops the pending entry. Addresses are kept per room in a
 * LinkAddressProvider. getLinkAddress takes an address from the provider and records it as the
 * room's resolved address. Each map is guarded by synchronizing on the map itself.
 */
package com.netease.nimlib.chatroom;

import app.text.AppUtils;

import com.netease.nimlib.biz.RequestManager;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.biz.task.RetryConfig;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.net.lbs.LinkAddressProvider;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.protocol.request.RoomTokenRequest;
import com.netease.nimlib.push.protocol.response.RoomTokenResponse;
import com.netease.nimlib.report.ChatRoomEventManager;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.d.thread.HandlerProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天室Token管理类
 */
public class ChatRoomTokenManager {

    // instance
	private static ChatRoomTokenManager instance = new ChatRoomTokenManager();

    private ChatRoomTokenManager() {}

    public static ChatRoomTokenManager getInstance(){
        return instance;
    }


    // token request
	public class TokenRequest {
        String roomId;
        TokenCallback callback;

        private TokenRequest() {}
    }
    /**
     * Holds one pending request per room; a new request for the same room replaces the earlier
     * entry.
     */
    private final Map<String, TokenRequest> pendingRequests = new HashMap<>();

    private void removePendingRequest(String roomId) {
        synchronized (pendingRequests) {
            pendingRequests.remove(roomId);
        }
    }

    private void putPendingRequest(String roomId, TokenRequest request) {
        synchronized (pendingRequests) {
            pendingRequests.put(roomId, request);
        }
    }


    // lbs
    private final Map<String, LinkAddressProvider> lbsRequests = new HashMap<>();
    private final Map<String, String> resolvedAddresses = new HashMap<>();


    // lbs ip
    private void storeLinkAddresses(String roomId, List<String> addresses) {
        // A null or empty address list leaves any existing provider for the room untouched.
        if (addresses == null || addresses.size() == 0) {
            return;
        }
        ChatRoomEventManager.getInstance().updateLinkAddressList(roomId, addresses); //report

        // query
        LinkAddressProvider request = new LinkAddressProvider(roomId, null, null, 3);
        // A fresh provider replaces the room's old one, seeded with the new address list.
        request.setAddresses(addresses.toArray(new String[addresses.size()]));
        synchronized (lbsRequests) {
            lbsRequests.put(roomId, request);
        }
    }

    public void closeLink(String roomId) {
        LinkAddressProvider request;
        synchronized (lbsRequests) {
            request = lbsRequests.get(roomId);
        }
        // Closes the provider but keeps it in the map; removeLink drops it without closing it.
        if (request != null) {
            request.close();
        }
    }

    public void removeLink(String roomId) {
        synchronized (lbsRequests) {
            lbsRequests.remove(roomId);
        }
    }

    public String getCachedAddress(String roomId) {
        synchronized (resolvedAddresses) {
            // Returns null for a room that has never had an address handed out.
            if (resolvedAddresses.containsKey(roomId)) {
                return resolvedAddresses.get(roomId);
            }
        }
        return null;
    }

	public ServerAddress getLinkAddress(String roomId) {
        LinkAddressProvider request;
        synchronized (lbsRequests) {
            request = lbsRequests.get(roomId);
        }
        // Every call records the address it hands out, so getCachedAddress returns the most recent
        // one. Without a provider this returns null and records nothing.
        if (request != null) {
            String result = request.getAddress();
            synchronized (resolvedAddresses) {
                resolvedAddresses.put(roomId, result);
            }
            return new ServerAddress(result);
        }
        return null;
	}

    public void clearLinks() {
        synchronized (lbsRequests) {
            // Only the providers are cleared; resolved addresses and pending requests stay.
            lbsRequests.clear();
            Logger.info(AppUtils.stripNoiseChars("ent$er %cha&t r'oom( wi)th *%s,+ cl,ear- ro.om /lin0k"));
        }
    }



    // interface
    public interface TokenCallback {
        void onGetRoomToken(int code);
    }


    public void requestToken(String roomId, TokenCallback callback, boolean local) {
        final TokenRequest request = new TokenRequest();
        request.roomId = roomId;
        request.callback = callback;

        putPendingRequest(roomId, request);

        // Timeout in seconds: the server request timeout in ms divided by 1000, with at least 15.
        // A 30000 ms timeout gives 30, while 10000 ms gives 10, raised to 15. The log line
        // multiplies it back to ms.
        final int delay = Math.max(com.netease.nimlib.NimClient.getServerConfig().getRequestTimeout() / 1000, 15); //最短15s

        if (local) {
            // The room data is read on the calling thread, while the app callback runs on the misc
            // handler thread.
            final EnterChatRoomData data = RoomCache.getInstance().getRoomData(roomId);
            HandlerProvider.getInstance().getMiscHandler().post(() -> requestTokenForData(data, request));
        } else {
            RoomTokenRequest message = new RoomTokenRequest(roomId);
            RequestTask wrapper = new RequestTask(message, new RetryConfig
                (0, delay)) {
                @Override
                public void onResponse(BaseResponse response) {
                    handleTokenResponse((RoomTokenResponse)response, request);
                }
            };
            RequestManager.getInstance().send(wrapper);
        }

        Logger.info(AppUtils.stripNoiseChars("sen$d r%oom& to'ken( re)que*st,+ se,t t-ime.out/=") + delay * 1000 + AppUtils.stripNoiseChars(", r$oom% id&=")
                + roomId + AppUtils.stripNoiseChars(", i$nde%pen&den't=") + local);
    }

    private void requestTokenForData(EnterChatRoomData data, TokenRequest request) {
        RoomTokenResponse response = fetchTokenFromApp(data);
        handleTokenResponse(response, request);
    }

    private void handleTokenResponse(RoomTokenResponse response, TokenRequest request) {

        // Addresses are stored only on success, but the callback always receives the result code.
        if (response.isSuccess()) {
            storeLinkAddresses(request.roomId, response.getAddresses()); // ip list
        }

        if (request.callback != null ) {
            request.callback.onGetRoomToken(response.getResCode());
            // The callback is cleared after its one call, so this request can never notify it
            // twice.
            request.callback = null;
        }

        removePendingRequest(request.roomId);
    }



    private RoomTokenResponse fetchTokenFromApp(EnterChatRoomData data) {


        RoomTokenResponse response = new RoomTokenResponse();
        PacketHeader header = new PacketHeader();
        response.setHeader(header);
        try {
            // In independent mode the account passed to the app is null; otherwise the room data's
            // account is passed.
            List<String> tokenAndLinkAddresses = data.getIndependentModeCallback().
                    getChatRoomLinkAddresses(data.getRoomId(), data.isIndependentMode() ? null : data.getAccount());
            // A non-empty list is returned right away without a result code being set here. An
            // empty list falls through to code 1001.
            if (tokenAndLinkAddresses != null && !tokenAndLinkAddresses.isEmpty()) {
                response.setAddresses(tokenAndLinkAddresses);
                Logger.info(AppUtils.stripNoiseChars("get$ ro%om &tok'en (fro)m a*pp +suc,ces-s, .tok/ens0 ar1e ") + Arrays.toString(tokenAndLinkAddresses.toArray()));
                return response;
            } else {
                Logger.info(AppUtils.stripNoiseChars("get$ ro%om &tok'en (fro)m a*pp +fai,led-, a.s g/et 0emp1ty,2 ro3omI4d=") + data.getRoomId());
            }
        } catch (Throwable e) {
            // Any Throwable, including one thrown by the app callback or caused by null room data,
            // is caught and logged, and ends in code 1001.
            e.printStackTrace();
            if (data == null) {
                Logger.info(AppUtils.stripNoiseChars("get$ ro%om &tok'en (fro)m a*pp +exc,ept-ion., e/nte0r r1oom2 da3ta 4is 5nul6l! 7May8be 9the: ro;om <has= be>en ?res@et AbefBore"));
            } else {
                Logger.info(AppUtils.stripNoiseChars("get$ ro%om &tok'en (fro)m a*pp +exc,ept-ion., r/oom0Id=") + data.getRoomId() + AppUtils.stripNoiseChars(", e$rro%r=") + e.getMessage() + AppUtils.stripNoiseChars(", m$ayb%e t&he 'cal(lba)ck *thr+ows, ex-cep.tio/n!"));
            }
        }
        header.setResCode((short) 1001);
        return response;
    }

}
