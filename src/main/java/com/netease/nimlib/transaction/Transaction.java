/*
 * Carries one service call: the reflected Method and its arguments, a result code and value, and
 * the flags for sync, priority and reporting. Setters return this so calls can be chained. Each
 * instance gets an id from a shared atomic counter at construction, and that id is used to track
 * and abort the call. bindLooper can capture the caller's looper, takeHandler turns it into a
 * Handler once, and submit passes the finished transaction to InvokeManager.
 */
package com.netease.nimlib.transaction;

import app.text.AppUtils;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

public class Transaction {

    private boolean sync;

    private int priority;

    private transient int depth = 0;

    private int transactionId;

    private transient Invocation invocation;

    private transient Outcome result;

    /**
     * Set only by bindLooper, and only for non-sync transactions. It is cleared by takeHandler.
     */
    private transient Looper looper;

    private boolean report;

    /** How many more times the call may be retried inside the SDK; nothing grants retries, so 0. */
    private int retryCount;

    public Transaction() {
        this.transactionId = IdGenerator.next();
        this.invocation = new Invocation();
        this.result = new Outcome();
    }

    public Transaction setSync(boolean sync) {
        this.sync = sync;
        return this;
    }

    public Transaction setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public Transaction setDepth(int depth) {
        this.depth = depth;
        return this;
    }

    public Transaction setKey(String key) {
        this.invocation.key = key;
        return this;
    }

    /**
     * setMethod must have been called first, since this reads invocation.method.
     */
    public String getClassName() {
        return invocation.method.getDeclaringClass().getSimpleName();
    }

    public String getMethodName() {
        return invocation.method.getName();
    }

    public Method getMethod() {
        return invocation.method;
    }

    /**
     * This also resets the key to the class simple name, a separator and the method name, so a
     * setKey made before setMethod is overwritten. To keep a custom key, call setKey after
     * setMethod.
     */
    public Transaction setMethod(Method method) {
        invocation.method = method;
        invocation.key = getClassName() + AppUtils.stripNoiseChars("/") + getMethodName();
        return this;
    }

    public String getKey() {
        return invocation.key;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public Transaction setSuccess(Object result) {
        // TransactionFuture treats code 200 as success and passes the result to onSuccess.
        this.result.code = 200;
        this.result.result = result;
        return this;
    }

    public Transaction setFailure(Throwable cause) {
        // Code 1000 with a Throwable result makes TransactionFuture call onException.
        this.result.code = 1000;
        this.result.result = cause;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getResultCode() {
        return result.code;
    }

    public Object getResult() {
        return result.result;
    }

    public Transaction setArgs(Object[] args) {
        invocation.args = args;
        return this;
    }

    public Object[] getArgs() {
        return invocation.args;
    }

    public Transaction setResultCode(int code) {
        this.result.code = code;
        return this;
    }

    public Transaction setResult(Object result) {
        this.result.result = result;
        return this;
    }

    public Transaction setReport(boolean report) {
        this.report = report;
        return this;
    }

    public Transaction bindLooper() {
        // Only async transactions record a looper. Looper.myLooper returns null on a thread that
        // has no looper, and then takeHandler yields null.
        if (!sync) {
            looper = Looper.myLooper();
        }
        return this;
    }

    public boolean isSync() {
        return sync;
    }

    public boolean isReport() {
        return report;
    }

    /**
     * Can be taken only once: the looper is cleared, so a second call returns null. It also
     * returns null if the looper's thread has died.
     */
    public Handler takeHandler() {
        Handler handler = null;
        if (looper != null && looper.getThread().isAlive()) {
            handler = new Handler(looper);
        }
        looper = null;
        return handler;
    }

    public int getPriority() {
        return priority;
    }

    private int getDepth() {
        return depth;
    }

    private void decrementDepth() {
        --depth;
    }

    /**
     * Returns the depth before the decrement. For example, a depth of 2 returns 2 and leaves depth
     * at 1.
     */
    public int popDepth() {
        int currentDepth = getDepth();
        decrementDepth();
        return currentDepth;
    }

    public void submit() {
        InvokeManager.reportResult(this);
    }

    /** Answers the waiting call with what was set: the same as submit. */
    public void reply() {
        submit();
    }

    @Override
    public String toString() {
        return String.format(
                AppUtils.stripNoiseChars("Tra$nsa%cti&on:' [i(d: )%s,* sy+nc:, %s-, p.rio/rit0y: 1%s,2  %3s%s4]"),
                transactionId, sync, priority, invocation, result);
    }

    public static final class Invocation {

        String key;

        Method method;

        Object[] args;

        @Override
        public String toString() {
            return AppUtils.stripNoiseChars(" me$tho%d: ") + key;
        }
    }

    public static final class Outcome {

        int code;

        Object result;

        @Override
        public String toString() {
            // Code 0 is the initial value, before any result has been set.
            return code == 0
                    ? AppUtils.stripNoiseChars("")
                    : AppUtils.stripNoiseChars(", r$esu%lt:& ") + code;
        }
    }

    public static final class IdGenerator {

        private static AtomicInteger counter = new AtomicInteger(0);

        public static int next() {
            // incrementAndGet makes the first id 1 and keeps ids distinct across threads.
            return counter.incrementAndGet();
        }
    }
}
