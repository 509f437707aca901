package com.netease.nimlib.request.sync;

/** A wait that ran out of time before its condition held. */
public class WaitTimeoutException extends Exception {

    public WaitTimeoutException(String message) {
        super(message);
    }
}
