package com.netease.nimlib.log;

/** The SDK's packet logger under its short name: Logger's packet lines. */
public final class b_2 {

    private b_2() {
    }

    /** Same as Logger.log for a packet's service and command. */
    public static void a(int serviceId, int commandId, String message) {
        Logger.log(serviceId, commandId, message);
    }

    /** Same as Logger.log for a named value of a packet. */
    public static void a(int serviceId, int commandId, String name, Object value) {
        Logger.log(serviceId, commandId, name, value);
    }

    /** Same as Logger.log (a core line). */
    public static void J(String message) {
        Logger.log(message);
    }

    /** Same as Logger.info. */
    public static void b(String message) {
        Logger.info(message);
    }

    /** Same as Logger.info with the throwable. */
    public static void b(String message, Throwable throwable) {
        Logger.info(message, throwable);
    }
}
