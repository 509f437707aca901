package com.netease.nimlib.net.a.b.token;

import java.util.Map;

/**
 * What a NOS upload puts: the upload token (access key), bucket and object name it was granted,
 * the file's MD5, its MIME type and the extra metadata headers sent with it.
 */
public class UploadFileInfo {
    private final String accessKey;
    private final String bucket;
    private final String objectName;
    private String md5;
    private String mimeType;
    private final Map<String, String> metas;

    public UploadFileInfo(String accessKey, String bucket, String objectName, String md5, Map<String, String> metas) {
        this.accessKey = accessKey;
        this.bucket = bucket;
        this.objectName = objectName;
        this.md5 = md5;
        this.metas = metas;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getBucket() {
        return bucket;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public Map<String, String> getMetas() {
        return metas;
    }
}
