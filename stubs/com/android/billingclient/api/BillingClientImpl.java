/*
 * Stand-in for Play Billing's client (the billing library and the Play Store service behind it
 * are not here). It connects at once, and answers as a store where nothing is bought: product
 * queries return no products, purchase and history queries return none, acknowledging or consuming
 * answers "not owned", and a purchase launch is refused as billing unavailable. The Play service
 * reports no optional features, so the feature flags stay false. Results reach the listeners on
 * the main thread; the short member names are those the decompiled callers use.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class BillingClientImpl extends BillingClient {
    private static final String TAG = "BillingClient";
    private static final int DISCONNECTED = 0;
    private static final int CONNECTED = 2;

    /** The options the client was built with. */
    public final Object nY_2;
    /** The application context. */
    public final Context ha;
    /** The main-thread handler that results are posted to. */
    public final Handler e8 = new Handler(Looper.getMainLooper());
    /** Holds the purchases-updated listener. */
    public final ListenerHolder fA;
    /** The library version sent with a purchase launch. */
    public final String eG = "stand-in";
    /** Optional features the Play service supports: none here. */
    public boolean fJ, jk, od, oF, jM, py, lm, nL;
    private int state = DISCONNECTED;
    private ExecutorService executor;

    public BillingClientImpl(Object options, Context context, fA listener) {
        this.nY_2 = options;
        this.ha = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.fA = new ListenerHolder(listener);
    }

    /** Whether the client is connected. */
    public boolean py() {
        return state == CONNECTED;
    }

    @Override
    public boolean isReady() {
        return py();
    }

    /** Connects; the listener hears the result on the main thread. */
    public void sp(BillingClientStateListener listener) {
        state = CONNECTED;
        e8.post(() -> listener.onBillingSetupFinished(p0_2.b5));
    }

    /** Records a failed step to the log. */
    public void tK(nY event) {
        Log.w(TAG, String.valueOf(event));
    }

    /** Tells the purchases-updated listener that a launch ended with this result. */
    public void n7(BillingResult result) {
        fA listener = fA.n;
        if (listener != null) {
            e8.post(() -> listener.onPurchasesUpdated(result, null));
        }
    }

    /** The result for a request the client could not start. */
    public BillingResult rg() {
        return py() ? p0_2.b5(6, "Request could not be started.") : p0_2.bz;
    }

    /** The handler of the calling thread, or the main one. */
    public Handler sR() {
        Looper looper = Looper.myLooper();
        return looper == null ? e8 : new Handler(looper);
    }

    /**
     * Runs a request on the client's thread; when it has not ended after timeoutMillis it is
     * cancelled and onTimeout runs on the handler. Null when the request could not be started.
     */
    public synchronized Future<?> sa(Callable<?> request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, TAG);
                thread.setDaemon(true);
                return thread;
            });
        }
        Future<?> future;
        try {
            future = executor.submit(request);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }

    /** Consumes a purchase: nothing is owned, so the answer is "not owned". */
    public void nY(dq_2 params, ConsumeResponseListener listener) {
        BillingResult result = py() ? p0_2.b5(8, "Item is not owned by the user.") : p0_2.bz;
        e8.post(() -> listener.onConsumeResponse(result, params.b5));
    }

    /** Acknowledges a purchase: nothing is owned, so the answer is "not owned". */
    public void nw(b5 params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result = py() ? p0_2.b5(8, "Item is not owned by the user.") : p0_2.bz;
        e8.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    /** Queries product details: the store offers none. */
    public void rX(f2 params, bZ_2 listener) {
        BillingResult result = py() ? p0_2.b5 : p0_2.bz;
        e8.post(() -> listener.b5(result, new ArrayList<ProductDetails>()));
    }

    /** Queries product details for a SkuDetails listener: the store offers none. */
    public void rX(f2 params, SkuDetailsResponseListener listener) {
        BillingResult result = py() ? p0_2.b5 : p0_2.bz;
        e8.post(() -> listener.onSkuDetailsResponse(result, new ArrayList<>()));
    }

    /** Holds the listener that hears the outcome of launched purchases (n). */
    public static final class ListenerHolder {
        public final fA n;

        ListenerHolder(fA listener) {
            this.n = listener;
        }
    }
}
