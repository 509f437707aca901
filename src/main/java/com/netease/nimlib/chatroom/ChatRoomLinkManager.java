/*
 * Keeps one NetLink per chat room id and turns link events into calls on the LinkListener given at
 * construction. connect looks up a cached server address in ChatRoomTokenManager. Without a valid
 * address it reports reason 1 and requests a token, and onAddressResolved then calls connect again
 * on code 200 or reports onAddressFailed otherwise. Each link gets its own callback that tags
 * incoming frames with its room id. send routes a packet to a room's link only when its header
 * qualifies as chat room traffic.
 */
package com.netease.nimlib.chatroom;

import android.os.SystemClock;

import strings.StringDecoder;

import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.ipc.sync.ChunkedPacket;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.c.LogManager;
import com.netease.nimlib.push.net.NetLink;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.report.ChatRoomEventManager;
import com.netease.nimlib.report.SendEventReporter;
import com.netease.nimlib.sdk.ModeCode;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ChatRoomLinkManager {


    /**
     * For every method here, the target argument is the chat room id of the link concerned.
     */
    public interface LinkListener {

        /**
         * 接收到消息
         */
        void onMessage(BaseResponse.RawFrame frame);

        /**
         * 通道出错，链接断开，需要根据错误码进行不同的处理
         */
        void onLinkError(String target, int reason);

        /**
         * 请求linkinfo失败
         */
        void onAddressFailed(String target, int resCode);

    }

    /**
     * Maps each room id to its link; code that reads or changes it synchronizes on the map itself.
     */
    private final HashMap<String, NetLink> links = new HashMap<>();

    /**
     * May be null; each use below is null-checked, so events are dropped without a listener.
     */
    private LinkListener listener;

    public ChatRoomLinkManager(LinkListener linkListener) {
        listener = linkListener;
    }

    /**
     * 是否已经和聊天室建立links
     */
    public boolean hasLinks() {
        // Becomes true as soon as connect stores a link, before that link has finished opening.
        return !links.isEmpty();
    }

    /**
     * 获取所有聊天室Id
     */
    public List<String> getRoomIds() {
        // A copy is returned, so callers can iterate it without holding the map lock.
        ArrayList<String> list = new ArrayList<>();
        synchronized (links) {
            list.addAll(links.keySet());
        }
        return list;
    }

    public String getFirstRoomId() {
        if (!hasLinks()) {
            return null;
        }
        // HashMap key order is not insertion order, so the "first" room is any one of the current
        // rooms.
        List<String> roomIds = getRoomIds();
        // The map can empty between hasLinks and the copy, so the size is checked again.
        if (!roomIds.isEmpty()) {
            return roomIds.get(0);
        }
        return null;
    }

    /**
     * 直接关闭聊天室链路
     */
    private void closeRoomLink(String roomId) {
        // Only closes the link; the entry stays in the map until quitLink removes it.
        NetLink link = null;
        synchronized (links) {
            link = links.get(roomId);
        }
        if (link != null) {
            link.close();
        }
    }

    /**
     * Each callback captures its room id, so every event it forwards names the room it came from.
     */
    private NetLink.LinkCallback linkCallback(String roomId) {
        return new NetLink.LinkCallback() {
            @Override
            public void onOpen() {
                // 单个聊天室连接通道建立
            }

            @Override
            public void onClose() {
                // 单个聊天室连接通道关闭
                ChatRoomTokenManager.getInstance().closeLink(roomId);
            }

            @Override
            public void onError(int code, Throwable throwable) {
                if (listener != null) {
                    listener.onLinkError(roomId, code);
                }
                if (code == 2) {
                    ChatRoomTokenManager.getInstance().removeLink(roomId);
                }
                NetLink netLink;
                synchronized (links) {
                    netLink = links.get(roomId);
                }
                if (netLink != null) {
                    ChatRoomEventManager.getInstance().stopChatRoomTrace(roomId, netLink.getStatus());
                }
            }

            @Override
            public void onFrame(BaseResponse.RawFrame frame) {
                // Frames arriving with no listener set are discarded. Before delivery the header
                // gets the current elapsed-realtime value as its send time and the room id as
                // extra info.
                if (listener != null) {
                    if (frame != null && frame.header != null) {
                        frame.header.setSendTime(SystemClock.elapsedRealtime());
                        frame.header.setExtraInfo(roomId);
                    }
                    listener.onMessage(frame);
                }
            }
        };
    }

    /**
     * 重连所有未保持常连的聊天室链路
     */
    public void reconnectAll() {
        if (links.size() == 0) {
            return;
        }

        // The whole pass holds the map lock, so connect and quit calls from other threads wait
        // until every room is handled.
        synchronized (links) {
            String statusDesc = StringDecoder.decode(ClientStatus.getMode() == ModeCode.IM ? "SDK$ lo%gin&ed" : "net$wor%k a&vai'lab(le");
            for (Map.Entry<String, NetLink> entry : links.entrySet()) {
                String roomId = entry.getKey();
                // Links marked always-connected are skipped and left open.
                if (entry.getValue().isAlwaysConnected()) {
                    Logger.info(StringDecoder.decode("no $nee%d t&o r'eco(nne)ct *roo+m l,ink- af.ter") + statusDesc
                            + StringDecoder.decode(", a$s l%ink& is' al(way)s c*onn+ect,ed,- ro.om /id=") + roomId);
                    continue;
                }
                Logger.info(StringDecoder.decode("rec$onn%ect& ro'om (lin)k a*fte+r ") + statusDesc + StringDecoder.decode(", r$oom% id&=") + roomId);

                // The existing NetLink object is closed and then reused; a direct reconnect calls
                // connect on that same object.
                entry.getValue().close();

                EnterChatRoomData enterData = RoomCache.getInstance().getEnterData(roomId);
                ChatRoomEventManager.getInstance().startChatRoomTrace(roomId, enterData != null ? enterData.getAccount() : null, true);

                // With a valid cached address the room reconnects at once. Otherwise
                // requestAddress runs, and a successful token result later goes through connect,
                // which replaces this link.
                ServerAddress address = ChatRoomTokenManager.getInstance().getLinkAddress(roomId);
                if (address != null && address.isValid()) {
                    Logger.info(StringDecoder.decode("rec$onn%ect& ro'om (lin)k ") + roomId + StringDecoder.decode(", a$ddr%ess&=")
                            + address.toString() + StringDecoder.decode(", t$ota%l r&oom' li(nks) co*unt+ is, ") + links.size());
                    entry.getValue().connect(address);
                } else {
                    requestAddress(roomId,
                            RoomCache.getInstance().isOnlineMode(roomId),
                            RoomCache.getInstance().getAccountId(roomId));
                }
            }
        }
    }

    /**
     * Closes links but leaves them in the map; ids with no link are ignored.
     */
    private void stopLinks(List<String> roomIds) {

        synchronized (links) {

            for (String roomId : roomIds) {
                NetLink link = links.get(roomId);
                if (link != null) {
                    link.close();
                }
            }
        }
    }

    /**
     * Closes every link and empties the map, so hasLinks is false afterwards.
     */
    public void clearAll() {
        synchronized (links) {
            for (NetLink link : links.values()) {
                link.close();
            }
            links.clear();
            Logger.info(StringDecoder.decode("qui$t a%ll &roo'm l(ink)s"));
        }
    }

    public void setAppForeground(boolean isForeground) {
        // Any throwable while updating links is caught and logged, so the caller never sees it.
        try {
            synchronized (links) {
                for (NetLink link : links.values()) {
                    link.setAppForeground(isForeground);
                }
            }
        } catch (Throwable t) {
            LogManager.LogProxy.logFatal(StringDecoder.decode("LM"), StringDecoder.decode("set$App%For&egr'oun(d f)ail*ed"), t);
        }
    }

    /**
     * The listener gets reason 1 before the token request starts. The lambda keeps roomId and
     * accountId for onAddressResolved; isOnline is only passed on to requestToken.
     */
    private void requestAddress(final String roomId, boolean isOnline, final String accountId) {
        if (listener != null) {
            listener.onLinkError(roomId, 1);
        }

        ChatRoomTokenManager.getInstance().requestToken(roomId,
                (resCode) -> onAddressResolved(roomId, accountId, resCode), isOnline);

    }

    /**
     * Returns true when an address request was started instead, otherwise the result of
     * link.connect. Example: a room with no cached address returns true at once; after a 200 token
     * result, connect runs again with isOnline false.
     */
    public boolean connect(String roomId, boolean isOnline, String accountId) {
        ServerAddress address = ChatRoomTokenManager.getInstance().getLinkAddress(roomId);
        if (address == null || !address.isValid()) {
            requestAddress(roomId, isOnline, accountId);
            return true;
        }

        // Closes, removes and releases any existing link for this room first, so at most one link
        // per room exists.
        quitLink(roomId);

        NetLink link = new NetLink(linkCallback(roomId), NetLink.LinkType.MAIN, roomId, accountId);
        synchronized (links) {
            // Another thread may have stored a link after quitLink; that link is closed and
            // released before being replaced.
            NetLink previous = links.put(roomId, link);
            if (previous != null && previous != link) {
                previous.close();
                previous.release();
            }
            Logger.info(StringDecoder.decode("con$nec%t r&oom' li(nk ") + roomId + StringDecoder.decode(", a$ddr%ess&=")
                    + address.toString() + StringDecoder.decode(", t$ota%l r&oom' li(nks) co*unt+ is, ") + links.size());
        }

        // The connect itself runs outside the map lock.
        return link.connect(address);
    }

    /**
     * 通知所有LINK一律断开
     */
    public void closeAll(boolean clearLinks) {
        // With clearLinks false the closed links stay in the map, where reconnectAll can later
        // reopen them.
        synchronized (links) {
            for (NetLink link : links.values()) {
                link.close();
            }
            if (clearLinks) {
                links.clear();
            }
        }
    }

    /**
     * 退出指定聊天室
     */
    public void quitLink(final String roomId) {
        // The link is closed first, then removed and released under the lock.
        closeRoomLink(roomId);

        synchronized (links) {
            NetLink link = links.remove(roomId);
            if (link != null) {
                link.release();
                Logger.info(StringDecoder.decode("qui$t r%oom& li'nk ") + roomId
                        + StringDecoder.decode(", t$ota%l r&oom' li(nks) co*unt+ is, ") + links.size());
            }
        }

    }

    /**
     * A null or empty list does nothing.
     */
    public void quitLinks(final List<String> roomIds) {
        if (CollectionUtils.isEmpty(roomIds)) {
            return;
        }

        // All links are closed in one pass, then removed and released in a second pass under the
        // lock.
        stopLinks(roomIds);

        synchronized (links) {

            for (String roomId : roomIds) {
                NetLink link = links.remove(roomId);
                if (link != null) {
                    link.release();

                    Logger.info(StringDecoder.decode("qui$t r%oom& li'nk ") + roomId);
                }
            }
            Logger.info(StringDecoder.decode("tot$al %roo&m l'ink(s c)oun*t i+s ") + links.size());
        }

    }

    public void send(ChunkedPacket packet, String roomId) {
        // Packets that findLink does not accept, or for a room with no link, are logged and
        // dropped without being reported.
        NetLink link = findLink(packet.toPacket(), roomId);

        if (link == null) {
            LogManager.LogProxy.logVerbose(StringDecoder.decode("LM"), StringDecoder.decode("can$ no%t f&ind' li(nk )cli*ent+ to, se-nd"));
            return;
        }

        SendEventReporter.getInstance().reportSendProtocolUi(packet);
        link.send(packet);
    }

    /**
     * On 200 the room connects again, always with isOnline false; any other code goes to
     * onAddressFailed.
     */
    private void onAddressResolved(String roomId, String accountId, int resCode) {
        if (resCode == 200) {
            connect(roomId, false, accountId);
        } else {
            Logger.info(StringDecoder.decode("req$ues%t r&oom' li(nk )ip *add+res,ses- fa.ile/d, 0res1Cod2e=") + resCode
                    + StringDecoder.decode(", r$oom% id&=") + roomId);
            if (listener != null) {
                listener.onAddressFailed(roomId, resCode);
            }
        }
    }

    private NetLink findLink(PacketHeader packer, String roomId) {
        // A header qualifies when its channel id is 13 with a service id other than 1, or when
        // PacketUtils.isChatRoomPacket accepts it. Other packets get null even if the room has a
        // link.
        if ((packer.getChannelId() == 13 && packer.getServiceId() != 1) || PacketUtils.isChatRoomPacket(packer)) {
            synchronized (links) {
                return links.get(roomId);
            }
        }
        return null;
    }


}
