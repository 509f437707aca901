package com.base.paysdk.pay.util;

import app.core.Logger;

/** Shared values of the payment SDK: the log tag its screens write under. */
public final class PayUtil {
    public static final Logger.LogTag LOG_TAG = new Logger.LogTag("PayUtil");

    private PayUtil() {
    }
}
