package com.netease.nimlib.net.a.b.url;

/**
 * The NOS transfer settings (NosUploadManager.getTokenStore() / getConfig()): connect and read
 * timeouts, the chunk size, the retry counts of chunk uploads and offset queries, and the two
 * flags the uploader reads as constants: SECURE (URLs are built for HTTPS) and DOMAIN (the cached
 * rewritten HTTPS servers are included). The values are the NOS client's usual defaults (a guess).
 */
public class LbConstants {
    public static final boolean SECURE = true;
    public static final boolean DOMAIN = SECURE;

    private int connectTimeout = 10 * 1000;
    private int readTimeout = 30 * 1000;
    private int chunkSize = 32 * 1024;
    private int chunkRetryCount = 2;
    private int queryRetryCount = 2;

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public int getChunkSize() {
        return chunkSize;
    }

    public void setChunkSize(int chunkSize) {
        this.chunkSize = chunkSize;
    }

    public int getChunkRetryCount() {
        return chunkRetryCount;
    }

    public void setChunkRetryCount(int chunkRetryCount) {
        this.chunkRetryCount = chunkRetryCount;
    }

    public int getQueryRetryCount() {
        return queryRetryCount;
    }

    public void setQueryRetryCount(int queryRetryCount) {
        this.queryRetryCount = queryRetryCount;
    }
}
