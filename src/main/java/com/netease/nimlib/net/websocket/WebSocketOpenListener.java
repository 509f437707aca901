package com.netease.nimlib.net.websocket;

import okhttp3.WebSocket;

/** Told when a web socket connection opens. */
public interface WebSocketOpenListener {

    void onOpen(WebSocket webSocket);
}
