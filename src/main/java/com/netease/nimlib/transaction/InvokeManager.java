/*
 * Routes service calls, called transactions, and notifications through a process-wide singleton.
 * init must create that singleton first, or every static entry point throws IllegalStateException.
 * invoke intercepts, traces and, if needed, prepares the client. Synchronous calls then run
 * directly through ServiceDispatcher, while asynchronous ones are stored as a TransactionFuture
 * keyed by transaction id. reportResult later takes that future, sets its outcome and posts its
 * callback to a handler, and cancel removes it and aborts the call. send and post2 post
 * notifications or runnables to the main handler.
 */
package com.netease.nimlib.transaction;

import Builders.BooleanAppender;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.ApiTraceEventManager;
import com.netease.nimlib.util.TimeUtil2;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

public class InvokeManager {
    /**
     * Set by init; calling init again replaces it, and later results and cancels look up futures
     * only in the new instance.
     */
    private static InvokeManager instance;
    private final NotifyDispatcher dispatcher;
    /**
     * Pending asynchronous calls by transaction id; every access is synchronized on this array,
     * since SparseArray itself is not thread-safe.
     */
    private final SparseArray<TransactionFuture> pendingCalls;
    private final ServiceDispatcher callStore;
    private final Handler handler;
    /**
     * Class and method name pairs that may run without triggering NimClient.prepare when the
     * client is not ready.
     */
    private final Set<Pair<String, String>> whitelist;
    
    private InvokeManager(Context context) {
        pendingCalls = new SparseArray<>();
        whitelist = new HashSet<>();
        handler = HandlerProvider.getMainHandler(context);
        dispatcher = new NotifyDispatcher(handler);
        callStore = new ServiceDispatcher();
        initWhitelist();
    }

    public static NotifyDispatcher getDispatcher(InvokeManager manager) {
        return manager.dispatcher;
    }

    public static boolean cancel(Transaction transaction) {
        checkInit();
        return instance.removePending(transaction);
    }

    public static void reportResult(Transaction transaction) {
        checkInit();
        instance.dispatchResult(transaction);
    }

    private Object dispatch(Transaction transaction) {
        // An intercepted transaction returns null with no tracing or dispatch.
        if (dispatcher.intercept(transaction)) {
            return null;
        }

        ApiTraceEventManager.getInstance().startTraceEvent(transaction);

        if (!NimClient.isReady() && !isWhitelisted(transaction)) {
            NimClient.prepare();
        }

        // Only the synchronous path stops its trace event here.
        if (transaction.isSync()) {
            Object result = callStore.invoke(transaction);
            ApiTraceEventManager.getInstance().stopTraceEvent(transaction);
            return result;
        } else {
            TransactionFuture future;
            // Registering the future and dispatching under one lock means a result reported right
            // away still finds the future, because dispatchResult must take the same lock first.
            synchronized (pendingCalls) {
                future = new TransactionFuture(transaction);
                pendingCalls.put(transaction.getTransactionId(), future);
                callStore.dispatch(transaction);
            }
            return future;
        }
    }

    private boolean isWhitelisted(Transaction transaction) {
        // Pair compares both elements with equals, so a freshly built pair matches a stored one
        // with the same names.
        Pair pair = new Pair<>(transaction.getClassName(), transaction.getMethodName());
        return whitelist.contains(pair);
    }

    private boolean removePending(Transaction transaction) {
        synchronized (pendingCalls) {
            // An unknown or already completed id returns false and nothing is aborted.
            if (pendingCalls.get(transaction.getTransactionId()) == null) {
                return false;
            }
            pendingCalls.remove(transaction.getTransactionId());
        }
        // If abort throws, the result is false even though the future has already been removed.
        try {
            callStore.abort(transaction);
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }

    private void dispatchResult(final Transaction transaction) {
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Inv$oca%tio&nMg'r"), AppUtils.stripNoiseChars("exe$cut%ion& re'sul(t: ") + transaction);
        final TransactionFuture future;
        // Getting and removing under one lock means a second report or a racing cancel for the
        // same id finds null and does nothing.
        synchronized (pendingCalls) {
            future = pendingCalls.get(transaction.getTransactionId());
            pendingCalls.remove(transaction.getTransactionId());
        }
        if (future != null) {
            future.setOutcome(transaction.getResultCode(), transaction.getResult());
            callStore.remove(transaction);
            final Handler customHandler = transaction.takeHandler();
            // The transaction's own handler runs the callback when it has one; otherwise the main
            // handler does.
            Handler targetHandler = (customHandler == null) ? handler : customHandler;
            final boolean hasCustomHandler = customHandler != null;
            // The callback is wrapped so that its elapsed time is logged together with whether a
            // custom handler ran it.
            targetHandler.post(TimeUtil2.timed(new Runnable() {
                @Override
                public void run() {
                    future.notifyCallback();
                }
            }, 2147483647L, new TimeUtil2.ElapsedListener() {
                @Override
                public void onElapsed(long elapsed) {
                    String tag = AppUtils.stripNoiseChars("Inv$oca%tio&nMg'r");
                    StringBuilder builder = new StringBuilder();
                    ListLoopHelper.appendLong("exe$cut%ion& re'sul(t(e)lap*se=", builder, elapsed, " ca$lli%ng=");
                    BooleanAppender.appendBoolean(builder, hasCustomHandler, "): ");
                    LogProxy.logVerbose(tag, builder.append(transaction).toString());
                }
            }));
        }
    }

    private void notifyListeners(final Transaction transaction) {
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Inv$oca%tio&nMg'r"), AppUtils.stripNoiseChars("on $not%ify&: ") + transaction);
        Runnable runnable = TimeUtil2.timed(new Runnable() {
            @Override
            public void run() {
                // Notifications always go through NotifyDispatcher on the main handler, never on a
                // handler supplied by a transaction.
                getDispatcher(InvokeManager.this).dispatch(transaction);
            }
        }, 2147483647L, new TimeUtil2.ElapsedListener() {
            @Override
            public void onElapsed(long elapsed) {
                String tag = AppUtils.stripNoiseChars("Inv$oca%tio&nMg'r");
                StringBuilder builder = new StringBuilder();
                ListLoopHelper.appendLong("on $not%ify&(el'aps(e=", builder, elapsed, "): ");
                LogProxy.logVerbose(tag, builder.append(transaction).toString());
            }
        });
        handler.post(runnable);
    }

    public static void init(Context context) {
        instance = new InvokeManager(context);
    }

    /** Whether the started SDK serves the interface: an implementation of it, or its observers. */
    public static boolean serves(Class<?> service) {
        // Returns false before init; otherwise true if the class carries Subscribe or
        // ServiceDispatcher reports serving it.
        return instance != null && (service.isAnnotationPresent(Subscribe.class) || instance.callStore.serves(service));
    }

    public static Object invoke(Transaction transaction) {
        checkInit();
        return instance.dispatch(transaction);
    }

    private void initWhitelist() {
        whitelist.add(new Pair<>(AppUtils.stripNoiseChars("Msg$Ser%vic&e"), AppUtils.stripNoiseChars("reg$ist%erC&ust'omA(tta)chm*ent+Par,ser")));
        whitelist.add(new Pair<>(AppUtils.stripNoiseChars("Msg$Ser%vic&e"), AppUtils.stripNoiseChars("reg$ist%erI&MMe'ssa(geF)ilt*er")));
    }

    public static void send(String key, Object arg) {
        checkInit();
        Transaction transaction = new Transaction();
        // The single argument is wrapped in a one-element array; the transaction has no id and is
        // never added to pendingCalls.
        transaction.setKey(key).setArgs(new Object[]{arg});
        instance.notifyListeners(transaction);
    }

    private void postInternal(Runnable runnable) {
        // With a null transaction, postWith always falls back to the main handler.
        postWith(runnable, null);
    }

    public static void post2(Runnable runnable) {
        checkInit();
        instance.postInternal(runnable);
    }

    private static void checkInit() {
        if (instance == null) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("SDK$ no%t i&nit'ed!"));
        }
    }

    private void postWith(Runnable runnable, Transaction transaction) {
        // A handler taken from the transaction takes precedence over the main handler.
        Handler takeHandler = null == transaction ? null : transaction.takeHandler();
        (null == takeHandler ? handler : takeHandler).post(runnable);
    }
}
