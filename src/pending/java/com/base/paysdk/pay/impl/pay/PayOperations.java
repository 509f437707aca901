package com.base.paysdk.pay.impl.pay;

import androidx.lifecycle.LifecycleOwner;

import app.animation.GameStatusHandler;
import app.pay3.PayTask;

/**
 * Starts the payment of an order whose payment service the screen has just registered: the
 * cashier screen pays by deeplink (the payment app answers through the screen's activity
 * result), the frame screen by web page and the order screen by the simple payment. Each runs the
 * matching PayTask.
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

    /** The frame screen's payment: a web payment. */
    public static final class FrameStarter {
        public void start(String orderId) {
            new PayTask.WebPayTask().begin(orderId);
        }
    }

    /** The order screen's payment: a simple payment; listener hears its progress while owner lives. */
    public static final class OrderStarter {
        public void start(String orderId, GameStatusHandler listener, LifecycleOwner owner) {
            new PayTask.SimplePayTask().start(orderId, listener, owner);
        }
    }
}
