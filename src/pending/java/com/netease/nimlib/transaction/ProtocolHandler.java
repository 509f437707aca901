package com.netease.nimlib.transaction;

/**
 * Base of the service implementations. The dispatcher binds the transaction of the call being run
 * to the running thread, so the implementation can reply to it through getTransaction.
 */
public abstract class ProtocolHandler {
    private static final ThreadLocal<Transaction> CURRENT = new ThreadLocal<>();

    public static void bindTransaction(Transaction transaction) {
        CURRENT.set(transaction);
    }

    public static void unbindTransaction() {
        CURRENT.remove();
    }

    /** The transaction of the call running on this thread; null outside a call. */
    protected Transaction getTransaction() {
        return CURRENT.get();
    }
}
