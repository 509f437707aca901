package com.netease.nimlib.sdk;

/** The app's own reconnect delay, in milliseconds. */
public interface ReconnectStrategy {
    int reconnectDelay();
}
