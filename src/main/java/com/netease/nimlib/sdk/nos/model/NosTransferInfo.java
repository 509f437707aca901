/*
 * Mutable state of one NOS transfer, updated through setters while it runs. The nested enums give
 * the transfer's direction and stage, and toString prints every field except the extension.
 */
package com.netease.nimlib.sdk.nos.model;

import java.io.Serializable;

/** State of a NOS transfer: its key, direction, local path, URL, size and status. */
public class NosTransferInfo implements Serializable {

    /** Where a transfer stands. */
    public enum TransferStatus {
        /**
         * def is the starting stage. A new instance holds it until setStatus moves it to
         * transferring, transferred or fail.
         */
        def,
        transferring,
        transferred,
        fail
    }

    /** Upload or download. */
    public enum TransferType {
        UPLOAD,
        DOWNLOAD
    }

    private String key;
    private TransferType transferType;
    private String path;
    private String url;
    private long size;
    private String extension;
    /**
     * Only status has a non-null default. transferType, key, path, url and extension start null,
     * and size starts at 0 until set.
     */
    private TransferStatus status = TransferStatus.def;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public TransferStatus getStatus() {
        return status;
    }

    public void setStatus(TransferStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The extension field is left out of this string, so two instances that differ only in
        // extension print the same.
        return "NosTransferInfo{key=" + key + ", type=" + transferType + ", path=" + path + ", url=" + url
                + ", size=" + size + ", status=" + status + "}";
    }
}
