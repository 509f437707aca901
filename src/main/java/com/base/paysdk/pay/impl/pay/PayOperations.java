package com.base.paysdk.pay.impl.pay;

import app.pay3.PayTask;

/**
 * Starts the payment of an order whose payment service the screen has just registered: the
 * cashier screen pays by deeplink (the payment app answers through the screen's activity
 * result) and runs the matching PayTask.
 */
public final class PayOperations {

    private PayOperations() {
    }

    /** The cashier screen's payment: a deeplink payment. */
    public static final class CashierStarter {
        public void start(String orderId) {
            new PayTask.DeeplinkPayTask().begin(orderId);
        }
    }
}
