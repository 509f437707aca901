package com.netease.nimlib.push.net;

import com.netease.nimlib.push.net.lbs.ServerAddress;

/**
 * Where quick connect hands the address it chose: the link client connects to it.
 */
public interface ConnectionListener {
    void connectTo(ServerAddress address);
}
