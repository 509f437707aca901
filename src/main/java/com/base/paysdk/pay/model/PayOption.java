package com.base.paysdk.pay.model;

import app.text.AppUtils;

/**
 * The ways an order can be paid. label is the channel name shown to the user and given by the
 * config's view types (fromLabel maps it back); value is what the payment history stores, the
 * same text as toString, so a stored option reads back through fromValue. Unknown input gives NULL.
 */
public enum PayOption {
    NULL(""),
    CARD("Car$d"),
    UPI("Upi"),
    NET_BANKING("Net$ Ba%nki&ng"),
    WALLETS("Wal$let%s"),
    SimplePay("Sim$ple%Pay"),
    WebPay(""),
    DeeplinkPay("");

    public final String label;
    public final String value;

    PayOption(String label) {
        this.label = AppUtils.stripNoiseChars(label);
        this.value = name();
    }

    public static PayOption fromLabel(String label) {
        if (label != null && !label.isEmpty()) {
            for (PayOption option : values()) {
                if (option.label.equals(label)) {
                    return option;
                }
            }
        }
        return NULL;
    }

    public static PayOption fromValue(String value) {
        if (value != null) {
            for (PayOption option : values()) {
                if (option.value.equals(value)) {
                    return option;
                }
            }
        }
        return NULL;
    }
}
