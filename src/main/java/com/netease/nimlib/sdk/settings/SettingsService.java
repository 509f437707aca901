package com.netease.nimlib.sdk.settings;

/** Local settings: the size of the SDK's file cache. */
public interface SettingsService {
    /** Bytes the SDK's storage directory takes. */
    long getSizeOfDirCache();
}
