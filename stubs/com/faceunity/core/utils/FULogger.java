package com.faceunity.core.utils;

/** Stand-in for the FaceUnity beauty SDK (no engine here): the SDK's log levels. */
public final class FULogger {
    private FULogger() {
    }

    public enum LogLevel {
        WARN
    }
}
