/*
 * A checked exception that carries a string code alongside its message, which getCode returns.
 */
package com.beltevik.lib.frame.network.model;

public final class NetException extends Exception {
    private final String code;

    public final String getCode() {
        return this.code;
    }

    public NetException(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
