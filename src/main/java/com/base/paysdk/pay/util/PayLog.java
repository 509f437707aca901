package com.base.paysdk.pay.util;

import app.core.Logger;

/** The payment SDK's general log tag. */
public final class PayLog {
    public static final Logger.LogTag TAG = new Logger.LogTag("PayLog");

    private PayLog() {
    }
}
