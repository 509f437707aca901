package com.netease.nimlib.database.sqlite;

/**
 * The database proxy's pass over a statement's bound arguments (run on each argument under the
 * A/B flag of MsgDBHelper, before the statement reaches the real database), under its shrunk name.
 */
public final class b {
    private b() {
    }

    /**
     * One bound argument, handed back as it is.
     * GUESS: the shrunk name and its callers show no more than a pass that reads each argument and
     * whose result nobody reads; it changes nothing.
     */
    public static String b5(String arg) {
        return arg;
    }
}
