/*
 * Immutable snapshot of a NOS transfer's progress: a key and two byte counts fixed at
 * construction. The done fraction is transferred divided by total, so 512 of 2048 gives 0.25. A
 * caller must guard against a total of 0.
 */
package com.netease.nimlib.sdk.nos.model;

import java.io.Serializable;

/** Progress of a NOS transfer: its key and bytes done out of total. */
public class NosTransferProgress implements Serializable {

    private final String key;
    private final long transferred;
    private final long total;

    public NosTransferProgress(String key, long transferred, long total) {
        this.key = key;
        this.transferred = transferred;
        this.total = total;
    }

    public String getKey() {
        return key;
    }

    public long getTransferred() {
        return transferred;
    }

    public long getTotal() {
        return total;
    }

    @Override
    public String toString() {
        return "NosTransferProgress{key=" + key + ", transferred=" + transferred + ", total=" + total + "}";
    }
}
