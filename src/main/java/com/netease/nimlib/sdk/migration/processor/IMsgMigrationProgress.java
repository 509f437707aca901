package com.netease.nimlib.sdk.migration.processor;

/**
 * Told how far a message migration (export or import) has come.
 */
public interface IMsgMigrationProgress {
    void progressUpdate(int progress, int total);
}
