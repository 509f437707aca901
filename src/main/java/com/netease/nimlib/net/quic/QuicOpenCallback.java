package com.netease.nimlib.net.quic;

/** Told when a QUIC channel's connection opens, with its connection id. */
public interface QuicOpenCallback {

    void onOpen(int connectionId);
}
