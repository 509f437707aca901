package org.acra

/**
 * Stand-in for the crash reporter's (ACRA, the app's fork of it) report fields: the fields the app
 * asks for in its report content, in that order. The fork adds storage, CPU ABI, crash type,
 * process, foreground state and pid to the library's fields; a field's name is its report key.
 */
enum class ReportField {
    REPORT_ID,
    APP_VERSION_CODE,
    APP_VERSION_NAME,
    PACKAGE_NAME,
    PHONE_MODEL,
    BRAND,
    ANDROID_VERSION,
    BUILD,
    TOTAL_STORAGE_SPACE,
    AVAILABLE_STORAGE_SPACE,
    TOTAL_MEM_SIZE,
    AVAILABLE_MEM_SIZE,
    CUSTOM_DATA,
    STACK_TRACE,
    USER_APP_START_DATE,
    USER_CRASH_DATE,
    LOGCAT,
    EVENTSLOG,
    RADIOLOG,
    CPU_ABI,
    APPLICATION_LOG,
    CRASH_TYPE,
    PROCESS_NAME,
    FRONT_BACK_STATUS,
    PID,
    THREAD_DETAILS,
}
