/*
 * Holds the host and port of a link server, given directly or parsed from "host:port" text, and
 * copies them into the inherited b_3 and c fields so code holding only a b reads the same values.
 * Callers set link type, timeouts, retry and quick-connect flags, proxy and resolved address lists
 * after construction, and no setter checks its value. Connect start and end times give a duration
 * only when both are recorded in order. Equality and hashing include the link type while isSameAs
 * ignores it.
 */
package com.netease.nimlib.push.net.lbs;

import android.text.TextUtils;
import android.util.Pair;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A link server: host and port ("host:port" text, the port after the last colon; an IPv6 host may
 * be bracketed), the kind of link, its resolved socket address, its timeouts and retry flag, and
 * the times of the last connect, for reports.
 */
public class ServerAddress extends b {

    /** The kind of link, with its key in settings and the protocol it reports. */
    public enum LinkType {
        /**
         * Every link type except WEBSOCKET and QUIC reports protocol "TCP", and b.b() likewise
         * folds all of them into b_2.a; only the keys tell them apart.
         */
        DEFAULT("default", "TCP"),
        NORMAL("normal", "TCP"),
        MAIN("main", "TCP"),
        PRIMARY("primary", "TCP"),
        BACKUP("backup", "TCP"),
        FALLBACK("fallback", "TCP"),
        HOST("host", "TCP"),
        TCP("tcp", "TCP"),
        WEBSOCKET("websocket", "WEBSOCKET"),
        QUIC("quic", "QUIC");

        private final String key;
        private final String protocol;

        LinkType(String key, String protocol) {
            this.key = key;
            this.protocol = protocol;
        }

        public String getKey() {
            return key;
        }

        public String getProtocol() {
            return protocol;
        }

        /** WebSocket and QUIC links are connected when connect returns; TCP links later. */
        public boolean isSyncConnect() {
            return this == WEBSOCKET || this == QUIC;
        }
    }

    /** Which of two racing connection attempts an address belongs to. */
    public enum Mode {
        FIRST,
        SECOND
    }

    public final String host;
    public final int port;
    /**
     * Stays DEFAULT until setLinkType is called; equals and hashCode include it, so changing it
     * while the address is a key in a hash set or map changes its hash.
     */
    private LinkType linkType = LinkType.DEFAULT;
    private InetSocketAddress socketAddress;
    private long connectTimeout;
    private long retryTimeout;
    private long dnsTimeout;
    /**
     * Starts true until setRetryable(false); the timeouts and timing fields start at 0.
     */
    private boolean retryable = true;
    private boolean quickConnect;
    private long connectStartTime;
    private long connectEndTime;
    private Proxy proxy;
    private String extraInfo;
    /**
     * Both lists start empty and setResolvedAddresses turns null into an empty list, so the two
     * getters never return null; a non-null list is stored as passed.
     */
    private List<String> resolvedIpv4 = Collections.emptyList();
    private List<String> resolvedIpv6 = Collections.emptyList();

    public ServerAddress(String host, int port) {
        this.host = host;
        this.port = port;
        // Copies host and port into the base class's public b_3 and c so code holding only a b
        // sees the same values; the string constructor does the same.
        this.b_3 = host;
        this.c = port;
    }

    /** From "host:port" text; without a valid port the port is 0 and the address is invalid. */
    public ServerAddress(String address) {
        // Null text is handled as "", which leaves host "" and port 0, an invalid address.
        String text = address == null ? "" : address.trim();
        int colon = text.lastIndexOf(':');
        String h = text;
        int p = 0;
        // The port is parsed only when a colon sits past index 0 and is not the last character, so
        // "example.org:" keeps the whole text as host with port 0.
        if (colon > 0 && colon < text.length() - 1) {
            try {
                p = Integer.parseInt(text.substring(colon + 1));
                // The host is cut only after the port parses, so "host:abc" keeps "host:abc" as
                // host with port 0; a parsed number out of range, such as "host:70000", is kept
                // and only isValid rejects it.
                h = text.substring(0, colon);
            } catch (NumberFormatException e) {
                p = 0;
            }
        }
        // Brackets are stripped after the port is removed: "[::1]:8080" splits at its last colon
        // into "[::1]" and 8080, then becomes host "::1".
        if (h.startsWith("[") && h.endsWith("]")) {
            h = h.substring(1, h.length() - 1);
        }
        this.host = h;
        this.port = p;
        this.b_3 = h;
        this.c = p;
    }

    /** Same host and port, whatever the link type. */
    public boolean isSameAs(ServerAddress other) {
        return other != null && port == other.port && Objects.equals(host, other.host);
    }

    /** The IPv4 (first) and IPv6 (second) addresses the host resolved to. */
    public void setResolvedAddresses(Pair<List<String>, List<String>> addresses) {
        resolvedIpv4 = addresses == null || addresses.first == null ? Collections.emptyList() : addresses.first;
        resolvedIpv6 = addresses == null || addresses.second == null ? Collections.emptyList() : addresses.second;
    }

    public List<String> getResolvedIpv4() {
        return resolvedIpv4;
    }

    public List<String> getResolvedIpv6() {
        return resolvedIpv6;
    }

    public boolean isValid() {
        // Needs a non-empty host and a port from 1 to 65535, so any text whose port failed to
        // parse (port 0) is invalid.
        return !TextUtils.isEmpty(host) && port > 0 && port <= 65535;
    }

    public String getAddressString() {
        // Brackets a host that contains a colon so the text parses back to the same host and port:
        // host "::1" with port 443 gives "[::1]:443". A null host prints as "null".
        return (host != null && host.indexOf(':') >= 0 ? "[" + host + "]" : host) + ":" + port;
    }

    public LinkType getLinkType() {
        return linkType;
    }

    public void setLinkType(LinkType linkType) {
        this.linkType = linkType;
    }

    public InetSocketAddress getSocketAddress() {
        return socketAddress;
    }

    public void setSocketAddress(InetSocketAddress socketAddress) {
        this.socketAddress = socketAddress;
    }

    /** The resolved address, or an unresolved one for host and port. */
    public InetSocketAddress getAddress() {
        // Without a resolved address this builds an unresolved one and does no DNS lookup;
        // createUnresolved throws IllegalArgumentException for a null host or a port outside
        // 0..65535.
        return socketAddress != null ? socketAddress : InetSocketAddress.createUnresolved(host, port);
    }

    public long getTimeout() {
        // Returns the connect timeout that setConnectTimeout or b.a stored.
        return connectTimeout;
    }

    public void setConnectTimeout(long timeout) {
        this.connectTimeout = timeout;
    }

    public long getRetryTimeout() {
        return retryTimeout;
    }

    public void setRetryTimeout(long timeout) {
        this.retryTimeout = timeout;
    }

    public long getDnsTimeout() {
        return dnsTimeout;
    }

    public void setDnsTimeout(long timeout) {
        this.dnsTimeout = timeout;
    }

    public boolean isRetryable() {
        return retryable;
    }

    public void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }

    public boolean isQuickConnect() {
        return quickConnect;
    }

    public void setQuickConnect(boolean quickConnect) {
        this.quickConnect = quickConnect;
    }

    public void setConnectStartTime(long time) {
        this.connectStartTime = time;
    }

    public void setConnectEndTime(long time) {
        this.connectEndTime = time;
    }

    public long getConnectStartTime() {
        return connectStartTime;
    }

    public long getConnectEndTime() {
        return connectEndTime;
    }

    public boolean hasConnectTiming() {
        // Timing counts only once a start is recorded (non-zero) and the end is not before it; an
        // end still at 0 means no timing yet.
        return connectStartTime > 0 && connectEndTime >= connectStartTime;
    }

    public long getConnectDuration() {
        // Example: start 1000 and end 1250 give 250; a start with the end still 0 gives 0.
        return hasConnectTiming() ? connectEndTime - connectStartTime : 0L;
    }

    public Proxy getProxy() {
        return proxy;
    }

    public void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }

    public String getProxyInfo() {
        return proxy == null ? null : proxy.toString();
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public static String describe(ServerAddress address) {
        // Gives "null" for null, otherwise the link type's name and the address text, for example
        // "WEBSOCKET [::1]:443".
        return address == null ? "null" : address.linkType + " " + address.getAddressString();
    }

    public static String toLogString(ServerAddress address) {
        return describe(address);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerAddress)) {
            return false;
        }
        ServerAddress other = (ServerAddress) o;
        // Unlike isSameAs, equality also needs the same link type, so one host and port under two
        // link types are two distinct entries in sets and maps.
        return port == other.port && Objects.equals(host, other.host) && linkType == other.linkType;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields equals compares, which keeps equal addresses in the same
        // hash bucket.
        return Objects.hash(host, port, linkType);
    }

    @Override
    public String toString() {
        return getAddressString();
    }
}
