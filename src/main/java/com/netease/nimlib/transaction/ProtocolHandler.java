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

    /** Code of a call that needs the IM server, which this client can't reach. */
    public static final int CODE_NO_CONNECTION = 415;

    /** Completes the running call with its result, code 200. */
    protected void replySuccess(Object result) {
        Transaction transaction = getTransaction();
        if (transaction != null) {
            transaction.setResultCode(200).setResult(result).submit();
        }
    }

    /** Completes the running call as failed: it needs the IM server, which there is no link to. */
    protected void replyNoConnection() {
        Transaction transaction = getTransaction();
        if (transaction != null) {
            transaction.setResultCode(CODE_NO_CONNECTION).submit();
        }
    }
}
