package com.netease.nimlib.net.transfer.nos.exception;

/** An upload to NOS that could not start or go on. */
public class NosUploadException extends Exception {

    public NosUploadException(String message) {
        super(message);
    }

    public NosUploadException(String message, Throwable cause) {
        super(message, cause);
    }
}
