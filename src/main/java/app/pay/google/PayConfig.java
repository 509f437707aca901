/*
 * Payment callback base type that also holds an OrderGooglePlayResponse handler.
 */
package app.pay.google;

import app.cache.store.OrderGooglePlayResponse;

import pay.callback.PayCallbackBase;

public final class PayConfig extends PayCallbackBase {
    public OrderGooglePlayResponse handler;
}
