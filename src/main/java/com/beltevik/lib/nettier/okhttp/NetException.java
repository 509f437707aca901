/*
 * Checked network error that carries a code string beside its message.
 */
package com.beltevik.lib.nettier.okhttp;

public final class NetException extends Exception {
    
    private final String code;

    public NetException(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
