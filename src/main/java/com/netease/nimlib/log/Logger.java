package com.netease.nimlib.log;

import com.netease.nimlib.log.facade.LogProxy;

import java.util.Collection;

/**
 * The SDK's log, by subject: each method writes under its own tag through LogProxy. Packet logs
 * take the packet's service and command ids (and a body, which is written with its text). Detail
 * and debug logging are on only in debuggable builds, as set by setDebug.
 */
public final class Logger {
    private static volatile boolean debug;

    private Logger() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isDebugEnabled() {
        return debug;
    }

    public static boolean isDetailLogEnabled() {
        return debug;
    }

    public static void info(String message) {
        LogProxy.logCore(message);
    }

    public static void info(String message, Throwable th) {
        LogProxy.logInfo("core", message, th);
    }

    /** An info line under the caller's tag (AIStreamNotifyHandler's form). */
    public static void info(String tag, String message) {
        LogProxy.logInfo(tag, message);
    }

    public static void log(String message) {
        LogProxy.logCore(message);
    }

    public static void log(Object value) {
        LogProxy.logCore(String.valueOf(value));
    }

    public static void log(String tag, String message) {
        LogProxy.logInfo(tag, message);
    }

    public static void log(int serviceId, int commandId, String message) {
        LogProxy.logInfo("packet", packetLine(serviceId, commandId, message));
    }

    public static void log(int serviceId, int commandId, String name, Object value) {
        LogProxy.logInfo("packet", packetLine(serviceId, commandId, name + " = " + describe(value)));
    }

    public static void logInfo(String message) {
        LogProxy.logInfo("core", message);
    }

    public static void logVerbose(String message) {
        LogProxy.logVerbose("core", message);
    }

    public static void debug(String message) {
        if (debug) {
            LogProxy.logDebug("core", message);
        }
    }

    public static void warn(String message) {
        LogProxy.logDebugTagged("core", message);
    }

    public static void e(String message) {
        LogProxy.logError("core", message);
    }

    public static void e(String message, Throwable th) {
        LogProxy.logFatal("core", message, th);
    }

    public static void error(String message) {
        LogProxy.logError("core", message);
    }

    public static void error(String message, Throwable th) {
        LogProxy.logFatal("core", message, th);
    }

    public static void logException(String message) {
        LogProxy.logError("exception", message);
    }

    public static void highlight(String message) {
        LogProxy.logDebugTagged("core", "**** " + message + " ****");
    }

    public static void logLine(String message) {
        LogProxy.logCore(message);
    }

    public static void logMarker(String message) {
        LogProxy.logCore(message);
    }

    public static void logChatRoom(String message) {
        LogProxy.logInfo("chatroom", message);
    }

    public static void logTrace(String message) {
        LogProxy.logInfo("trace", message);
    }

    public static void logConfig(String message) {
        LogProxy.logInfo("config", message);
    }

    public static void logMixPush(String message) {
        LogProxy.logInfo("mixpush", message);
    }

    public static void logHighAvailable(String message) {
        LogProxy.logInfo("high_available", message);
    }

    public static void logSyncWait(String message) {
        LogProxy.logInfo("sync_wait", message);
    }

    public static void logSyncRequest(String message) {
        LogProxy.logInfo("sync_request", message);
    }

    public static void logSyncData(String message) {
        LogProxy.logInfo("sync_data", message);
    }

    public static void logSessionAck(String message) {
        LogProxy.logInfo("session_ack", message);
    }

    public static void logPacket(String message) {
        LogProxy.logInfo("packet", message);
    }

    public static void logPacket(int serviceId, int commandId, String message) {
        LogProxy.logInfo("packet", packetLine(serviceId, commandId, message));
    }

    public static void logPacket(int serviceId, int commandId, String name, Object value) {
        LogProxy.logInfo("packet", packetLine(serviceId, commandId, name + " = " + describe(value)));
    }

    public static void logRequest(String message) {
        LogProxy.logInfo("request", message);
    }

    public static void logRequest(int serviceId, int commandId, String message) {
        LogProxy.logInfo("request", packetLine(serviceId, commandId, message));
    }

    public static void logRequest(int serviceId, int commandId, String name, Object value) {
        LogProxy.logInfo("request", packetLine(serviceId, commandId, name + " = " + describe(value)));
    }

    public static void logMessage(String message) {
        LogProxy.logInfo("message", message);
    }

    /** A message object's line (its toString). */
    public static void logMessage(Object message) {
        logMessage(String.valueOf(message));
    }

    public static void logMessage(int serviceId, int commandId, String message) {
        LogProxy.logInfo("message", packetLine(serviceId, commandId, message));
    }

    public static void logMessage(int serviceId, int commandId, String name, Object value) {
        LogProxy.logInfo("message", packetLine(serviceId, commandId, name + " = " + describe(value)));
    }

    public static void logProperty(int serviceId, int commandId, String name, Object property) {
        if (debug) {
            LogProxy.logDebug("packet", packetLine(serviceId, commandId, name + " = " + describe(property)));
        }
    }

    public static void logPropertyList(int serviceId, int commandId, String name, Collection<?> list) {
        if (debug) {
            LogProxy.logDebug("packet", packetLine(serviceId, commandId, name + " = " + describe(list)));
        }
    }

    public static void logField(int serviceId, int commandId, String name, Object value) {
        if (debug) {
            LogProxy.logDebug("packet", packetLine(serviceId, commandId, name + " = " + describe(value)));
        }
    }

    public static void dump(Object packet) {
        if (debug) {
            LogProxy.logDebug("packet", describe(packet));
        }
    }

    public static void dump(int serviceId, int commandId, String message) {
        if (debug) {
            LogProxy.logDebug("packet", packetLine(serviceId, commandId, message));
        }
    }

    public static void dump(int serviceId, int commandId, String name, Object value) {
        if (debug) {
            LogProxy.logDebug("packet", packetLine(serviceId, commandId, name + " = " + describe(value)));
        }
    }

    private static String packetLine(int serviceId, int commandId, String message) {
        return "[" + serviceId + "-" + commandId + "] " + message;
    }

    private static String describe(Object value) {
        return String.valueOf(value);
    }
}
