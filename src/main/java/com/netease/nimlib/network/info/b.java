package com.netease.nimlib.network.info;

/**
 * A network snapshot under the SDK's short name, as the log writer reads it (NetworkInfo2 is one):
 * a() its type (the network generation: 2 to 5, 10 for Wi-Fi).
 */
public interface b {
    Integer a();
}
