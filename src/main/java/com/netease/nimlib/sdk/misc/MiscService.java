package com.netease.nimlib.sdk.misc;

import com.netease.nimlib.sdk.InvocationFuture;

/** Other SDK services: the server's time, and the SDK logs packed for upload. */
public interface MiscService {
    /** The server's time, in milliseconds. */
    InvocationFuture<Long> getServerTime();

    /** Packs the SDK's logs; the path of the archive. */
    InvocationFuture<String> zipLogs();
}
