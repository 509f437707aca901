package com.netease.nimlib.net.nos.cache.token;

/** The upload listener under the name NosUploadManager implements. */
public interface UploadCallback extends com.netease.nimlib.net.a.b.token.UploadCallback {
}
