/*
 * Bundles six update settings that are passed together to the only constructor; every field can be
 * changed later through its setter. equals and hashCode compare all six fields, and toString
 * prints them. No field carries a SerializedName key, so any JSON mapping of this class goes by
 * the Java field names.
 */
package chat.beltevik.videocall.lib_commons.model;

import java.util.Objects;

/**
 * An app update offered by the remote config: whether it is forced, where the package is
 * (host, path, download timeout) and its description and version name.
 */
public final class UpdateData {
    private boolean force;
    private String path;
    /**
     * A long with no unit stated in this class; the constructor stores whatever the caller passes.
     */
    private long timeout;
    private String host;
    private String description;
    private String versionName;

    /**
     * The arguments go in the order force, path, timeout, host, description, versionName. host,
     * description and versionName are three adjacent Strings, so swapping them compiles without
     * error.
     */
    public UpdateData(boolean force, String path, long timeout, String host, String description, String versionName) {
        this.force = force;
        this.path = path;
        this.timeout = timeout;
        this.host = host;
        this.description = description;
        this.versionName = versionName;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateData)) return false;
        UpdateData that = (UpdateData) o;
        // The primitives force and timeout use ==, and the four strings use Objects.equals so that
        // nulls match.
        return force == that.force
                && Objects.equals(path, that.path)
                && timeout == that.timeout
                && Objects.equals(host, that.host)
                && Objects.equals(description, that.description)
                && Objects.equals(versionName, that.versionName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(force, path, timeout, host, description, versionName);
    }

    @Override
    public String toString() {
        return "UpdateData(force=" + force + ", path=" + path + ", timeout=" + timeout + ", host=" + host + ", description=" + description + ", versionName=" + versionName + ")";
    }
}
