package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.InvocationFuture;

/** NOS file storage: resolving short links to the files' own urls. */
public interface NosService {
    InvocationFuture<String> getOriginUrlFromShortUrl(String shortUrl);
}
