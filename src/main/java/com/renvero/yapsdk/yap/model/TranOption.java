package com.renvero.yapsdk.yap.model;

import app.text.AppUtils;

/**
 * The ways a transaction can be paid. get maps a channel name (as the config's view types give
 * it) back to its option; an unknown name gives NULL.
 */
public enum TranOption {
    NULL(""),
    CARD("Car$d"),
    IPU("Upi"),
    NB("Net$ Ba%nki&ng"),
    MELRIVO("Wal$let%s"),
    SimpleTran("Sim$ple%Pay"),
    WebTran("");

    private final String name;

    TranOption(String name) {
        this.name = AppUtils.stripNoiseChars(name);
    }

    public String getName() {
        return name;
    }

    public static TranOption get(String name) {
        if (name != null && !name.isEmpty()) {
            for (TranOption option : values()) {
                if (option.name.equals(name)) {
                    return option;
                }
            }
        }
        return NULL;
    }

    public static boolean isMelrivo(TranOption option) {
        return option == MELRIVO;
    }

    public static boolean isNB(TranOption option) {
        return option == NB;
    }
}
