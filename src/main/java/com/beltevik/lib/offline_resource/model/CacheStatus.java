/*
 * Names three cache states, each tied to a fixed integer code from 1 to 3.
 */
package com.beltevik.lib.offline_resource.model;

public enum CacheStatus {
    PENDING_CACHE(1),
    CACHED(2),
    NO_CACHE(3);

    private final int value;

    CacheStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }


}
