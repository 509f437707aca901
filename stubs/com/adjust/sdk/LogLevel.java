package com.adjust.sdk;

/** Stand-in for the attribution SDK's log levels that the app sets. */
public enum LogLevel {
    VERBOSE,
    INFO
}
