package com.facebook;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the Facebook SDK's user-settings manager under its shrunk short name (the SDK isn't
 * served), with the members app.analytics3.PurchaseLogger touches: b5_5 the instance, b5 a setting
 * (aM its value, a7 when it was set), cY the setting the purchase logger turns off (GUESS: the SDK's
 * auto-logged app events; the shrunk name shows no more), aM whether the settings are initialized,
 * fA writes a changed setting, bs initializes once. The stand-in keeps settings in memory only.
 */
public final class bZ_2 {
    public static final bZ_2 b5_5 = new bZ_2();

    /** A user setting: its value (null until set) and the time it was set. */
    public static final class b5 {
        public Boolean aM;
        public long a7;
    }

    /** The setting the purchase logger sets to false. */
    public static final b5 cY = new b5();

    /** Whether bs has run. */
    public static final AtomicBoolean aM = new AtomicBoolean(false);

    private bZ_2() {
    }

    /**
     * Whether app events are logged automatically (the setting cY): on unless turned off, the SDK's
     * default (GUESS: the shrunk name shows no more), as the crash shield asks before it reports.
     */
    public static boolean aM() {
        Boolean value = cY.aM;
        return value == null || value;
    }

    /** Writes a changed setting: the stand-in holds it in the setting object itself, so nothing more is kept. */
    public void fA(b5 setting) {
    }

    /** Initializes the settings once. */
    public void bs() {
        aM.compareAndSet(false, true);
    }
}
