package com.netease.nimlib.push.net.lbs;

/**
 * A link address under the SDK's short name, as the login manager reads it: ServerAddress extends
 * it. b_3 and c are the host and port, b() the kind of link (b_2: a TCP, b WebSocket, c QUIC), m()
 * whether it came from quick connect, a(long) sets the connect timeout.
 */
public abstract class b {

    /** The kind of link the login manager switches between. */
    public enum b_2 {
        a,
        b,
        c
    }

    /** The host (set with ServerAddress's). */
    public String b_3;

    /** The port (set with ServerAddress's). */
    public int c;

    public abstract boolean isQuickConnect();

    public abstract ServerAddress.LinkType getLinkType();

    public abstract void setConnectTimeout(long timeout);

    /** Same as isQuickConnect. */
    public boolean m() {
        return isQuickConnect();
    }

    /** The link's kind: WebSocket b, QUIC c, any TCP link a. */
    public b_2 b() {
        ServerAddress.LinkType type = getLinkType();
        if (type == ServerAddress.LinkType.WEBSOCKET) {
            return b_2.b;
        }
        if (type == ServerAddress.LinkType.QUIC) {
            return b_2.c;
        }
        return b_2.a;
    }

    /** Same as setConnectTimeout. */
    public void a(long timeout) {
        setConnectTimeout(timeout);
    }

    /** Same as ServerAddress.toLogString. */
    public static String b(b address) {
        return ServerAddress.toLogString((ServerAddress) address);
    }
}
