/*
 * Unchecked exception that carries only a message from the caller.
 */
package com.beltevik.lib.raynet.biz.crypto;

public final class InvalidPublicKeyException extends RuntimeException {
    public InvalidPublicKeyException(String message) {
        super(message);
    }
}
