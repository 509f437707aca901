/*
 * Stand-in for the NetEase IM SDK's chat-room link (the TCP link to a room's IM server): no IM
 * server can be had here, so a connect fails at once with the SDK's no-connection code (415) and
 * the link stays closed; packets sent on it are dropped (their requests time out).
 */
package com.netease.nimlib.push.net;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.ipc.sync.ChunkedPacket;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.net.lbs.ServerAddress;

import java.net.ConnectException;

public class NetLink {

    /** The no-connection code the SDK fails calls that need the server with. */
    private static final int CODE_NO_CONNECTION = 415;

    /** What the link carries; chat rooms use the main link. */
    public enum LinkType {
        MAIN
    }

    /** Told about the link: open, closed, failed (with a code), and each frame received. */
    public interface LinkCallback {
        void onOpen();

        void onClose();

        void onError(int code, Throwable throwable);

        void onFrame(BaseResponse.RawFrame frame);
    }

    private final LinkCallback callback;
    private final LinkType linkType;
    private final String roomId;
    private final String accountId;
    private volatile boolean foreground;
    private volatile int status;
    private volatile boolean released;

    public NetLink(LinkCallback callback, LinkType linkType, String roomId, String accountId) {
        this.callback = callback;
        this.linkType = linkType;
        this.roomId = roomId;
        this.accountId = accountId;
    }

    /** Fails: there is no IM server to connect to. */
    public boolean connect(ServerAddress address) {
        status = CODE_NO_CONNECTION;
        Logger.info("room link " + roomId + " (" + linkType + ", " + accountId + ") can't connect to " + address
                + ": no IM server");
        if (callback != null && !released) {
            callback.onError(CODE_NO_CONNECTION, new ConnectException("no IM server for " + address));
        }
        return false;
    }

    /** The link never opens, so closing leaves nothing to tell. */
    public void close() {
        Logger.info("room link " + roomId + " closed");
    }

    public void release() {
        released = true;
    }

    /** Dropped: the link is never open. */
    public void send(ChunkedPacket packet) {
        Logger.info("room link " + roomId + " not open, packet dropped");
    }

    public void setAppForeground(boolean foreground) {
        this.foreground = foreground;
    }

    /** Only a link kept open in the background is always connected; this one never opens. */
    public boolean isAlwaysConnected() {
        return false;
    }

    /** The code of the last connect (415: no IM server). */
    public int getStatus() {
        return status;
    }
}
