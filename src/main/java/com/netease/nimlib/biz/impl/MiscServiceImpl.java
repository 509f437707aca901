package com.netease.nimlib.biz.impl;

import com.netease.nimlib.log.LogArchiver;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.misc.MiscService;
import com.netease.nimlib.transaction.ProtocolHandler;

import java.io.IOException;

/**
 * The server's time needs the IM server, so asking for it fails with 415. zipLogs packs the SDK's
 * log directory into one archive in the app's cache and answers its path.
 */
public class MiscServiceImpl extends ProtocolHandler implements MiscService {
    @Override
    public InvocationFuture<Long> getServerTime() {
        replyNoConnection();
        return null;
    }

    @Override
    public InvocationFuture<String> zipLogs() {
        String path = LogArchiver.zipLogFiles(false);
        if (path != null) {
            replySuccess(path);
        } else if (getTransaction() != null) {
            getTransaction().setFailure(new IOException("log archive not written")).submit();
        }
        return null;
    }
}
