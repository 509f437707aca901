/*
 * An immutable snapshot of an attachment transfer, identified by uuid: bytes transferred out of
 * the total. For example, 512 of 2048 is a quarter done.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Progress of a message attachment's transfer, in bytes. */
public class AttachmentProgress implements Serializable {
    private final String uuid;
    private final long transferred;
    private final long total;

    public AttachmentProgress(String uuid, long transferred, long total) {
        this.uuid = uuid;
        this.transferred = transferred;
        this.total = total;
    }

    public String getUuid() {
        return uuid;
    }

    public long getTransferred() {
        return transferred;
    }

    public long getTotal() {
        return total;
    }
}
