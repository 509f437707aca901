package com.base.paysdk.pay.model;

import app.text.AppUtils;

/** The ways an order can be paid, each with the channel name shown to the user. */
public enum PaymentOption {
    NULL(""),
    CARD("Car$d"),
    UPI("Upi"),
    NET_BANKING("Net$ Ba%nki&ng"),
    WALLETS("Wal$let%s"),
    SimplePay("Sim$ple%Pay");

    private final String name;

    PaymentOption(String name) {
        this.name = AppUtils.stripNoiseChars(name);
    }

    public String getName() {
        return name;
    }
}
