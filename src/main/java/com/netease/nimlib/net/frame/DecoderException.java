package com.netease.nimlib.net.frame;

/** A frame decoder failed on the bytes read. */
public class DecoderException extends RuntimeException {

    public DecoderException(String message) {
        super(message);
    }

    public DecoderException(Throwable cause) {
        super(cause);
    }
}
