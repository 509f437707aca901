/*
 * Stand-in for the NetEase IM SDK's QUIC callback interface (its native QUIC library is not
 * served here): the events the SDK's QUIC channel takes from the client.
 */
package com.netease.nimlib.quic;

public interface QuicSink {

    void onHandshake(int connectionId, int status);

    void onOpen(int connectionId);

    void onClose(int connectionId, String reason);

    void onFail(int connectionId, String reason);

    void onSessionResumeInfo(int connectionId, byte[] ticket);

    void onMessage(int connectionId, byte[] data);

    void onLogs(String log);
}
