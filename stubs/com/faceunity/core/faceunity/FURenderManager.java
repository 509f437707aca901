package com.faceunity.core.faceunity;

import com.faceunity.core.utils.FULogger;

/**
 * Stand-in for the FaceUnity beauty SDK (no engine here): the SDK's log levels, kept for whoever
 * asks.
 */
public final class FURenderManager {
    private static FULogger.LogLevel kitDebug = FULogger.LogLevel.WARN;
    private static FULogger.LogLevel coreDebug = FULogger.LogLevel.WARN;

    private FURenderManager() {
    }

    public static void setKitDebug(FULogger.LogLevel level) {
        kitDebug = level;
    }

    public static void setCoreDebug(FULogger.LogLevel level) {
        coreDebug = level;
    }
}
