package com.netease.nimlib.fusionstorage.crossplatform.defines;

/**
 * The storage providers a mixed storage policy names, by the value it gives them.
 */
public enum StorageProvider {
    STORAGE_PROVIDER_NOS(1),
    STORAGE_PROVIDER_S3(2);

    private final int value;

    StorageProvider(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
