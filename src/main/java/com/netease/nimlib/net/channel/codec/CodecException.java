package com.netease.nimlib.net.channel.codec;

/** A message the channel's codec can't encode or decode. */
public class CodecException extends Exception {

    public CodecException(String message) {
        super(message);
    }

    public CodecException(String message, Throwable cause) {
        super(message, cause);
    }
}
