/*
 * Keeps a few server-chosen flags and one number in static volatile fields. Code that applies the
 * server's test results sets them, and other code reads them. Nothing is saved, so each value
 * starts false or 0 in every new process until its setter runs.
 */
package com.netease.nimlib.biz;

/** Switches the server's A/B tests set for this run: database behaviour, reports, limits. */
public final class BizSettings {
    /**
     * Volatile so a value set on one thread is seen by readers on other threads without a lock;
     * each field is written and read whole.
     */
    private static volatile boolean databaseFunctionTransform;
    private static volatile boolean databaseMessageParameterized;
    private static volatile boolean databaseTransformStringError;
    private static volatile boolean eidOpen;
    private static volatile boolean exceptionContextDiskInfo;
    /**
     * Volatile also makes this 64-bit value's writes and reads atomic. Readers get 0 until the
     * server's value is set.
     */
    private static volatile long frequencyControl;

    private BizSettings() {
    }

    public static void setDatabaseFunctionTransform(boolean enable) {
        databaseFunctionTransform = enable;
    }

    public static boolean isDatabaseFunctionTransform() {
        return databaseFunctionTransform;
    }

    public static void setDatabaseMessageParameterized(boolean enable) {
        databaseMessageParameterized = enable;
    }

    public static boolean isDatabaseMessageParameterized() {
        return databaseMessageParameterized;
    }

    public static void setDatabaseTransformStringError(boolean enable) {
        databaseTransformStringError = enable;
    }

    public static boolean isDatabaseTransformStringError() {
        return databaseTransformStringError;
    }

    public static void setEidOpen(boolean open) {
        eidOpen = open;
    }

    public static boolean isEidOpen() {
        return eidOpen;
    }

    public static void setExceptionContextDiskInfo(boolean open) {
        exceptionContextDiskInfo = open;
    }

    public static boolean isExceptionContextDiskInfo() {
        return exceptionContextDiskInfo;
    }

    /** Hours between two reports of the same kind. */
    public static void setFrequencyControl(long hours) {
        frequencyControl = hours;
    }

    public static long getFrequencyControl() {
        return frequencyControl;
    }
}
