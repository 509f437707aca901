package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** A file sent with a message: local path, size, display name, extension and, once uploaded, url. */
public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String displayName;
    protected String extension;
    protected String url;
    protected String md5;

    private String nosTokenSceneKey = "nim_default_im";
    private boolean forceUpload;

    public FileAttachment() {
    }

    public FileAttachment(File file, String displayName) {
        setPath(file.getAbsolutePath());
        this.size = file.length();
        this.displayName = displayName != null ? displayName : file.getName();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        int dot = path == null ? -1 : path.lastIndexOf('.');
        this.extension = dot >= 0 && dot < path.length() - 1 ? path.substring(dot + 1) : null;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /** MD5 of the file's content, as hex; null until computed. */
    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /** The NOS token scene the file is uploaded under (the SDK's default scene). */
    public String getNosTokenSceneKey() {
        return nosTokenSceneKey;
    }

    /** Whether the upload skips the quick transfer of a file the server already has. */
    public boolean isForceUpload() {
        return forceUpload;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    protected JSONObject toJsonObject(boolean send) throws JSONException {
        JSONObject json = new JSONObject();
        if (!send && path != null) {
            json.put("path", path);
        }
        json.put("size", size);
        json.putOpt("name", displayName);
        json.putOpt("ext", extension);
        json.putOpt("url", url);
        json.putOpt("md5", md5);
        return json;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return toJsonObject(send).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
