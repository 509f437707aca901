package com.netease.nimlib.net.a.b.token;

/** The upload listener under the name the upload manager and task use. */
public interface UploadCallback extends com.netease.nimlib.net.http.cache.token.UploadCallback {
}
