/*
 * A plain IOException subtype with no message, cause or fields.
 */
package com.beltevik.lib.downloader.exception;

import java.io.IOException;

public class HttpServerException extends IOException {
    public HttpServerException() {
        super();
    }
}
