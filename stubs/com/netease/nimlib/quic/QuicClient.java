/*
 * Stand-in for the NetEase IM SDK's QUIC client (a native library that is not served here): the
 * members the SDK's QUIC channel and A/B config call. No native library is loaded, so the SDK
 * keeps QUIC off; a connect made anyway fails at once (negative id) and tells its sink so.
 */
package com.netease.nimlib.quic;

public class QuicClient {

    private QuicSink sink;

    /** The native QUIC library is never loaded here. */
    public static boolean isLibraryLoaded() {
        return false;
    }

    public void initialize(QuicSink sink, long timeout, long idleTimeout, int congestionMode, int minRedundantPackets, int flags) {
        this.sink = sink;
    }

    /** Fails: there is no QUIC library to connect with. */
    public int connect(String hostAndPort, byte[] sessionTicket) {
        if (sink != null) {
            sink.onFail(-1, "QUIC library not loaded: " + hostAndPort);
        }
        return -1;
    }

    /** No connection can be open, so there is nothing to send on. */
    public void send(int connectionId, byte[] data) {
        if (sink != null) {
            sink.onFail(connectionId, "QUIC library not loaded");
        }
    }

    public void close(int connectionId) {
        if (sink != null) {
            sink.onClose(connectionId, "closed");
        }
    }
}
