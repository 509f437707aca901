/*
 * Holds the feedback path, the proxy token and the reviewer flag that Gson reads from path,
 * c_proxy_token and is_reviewer, with equality, hash and text over all three.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Where feedback goes: the feedback page path, the proxy token for it and whether the user is a reviewer.
 */
public final class MidFeedBackPath {
    @SerializedName("path")
    private String path;
    @SerializedName("c_proxy_token")
    private String cProxyToken;
    /**
     * The field is named isReviewer but its accessors are isReviewer and setReviewer; the
     * annotation fixes the JSON key is_reviewer, so renaming the field does not change parsing.
     */
    @SerializedName("is_reviewer")
    private boolean isReviewer;

    public MidFeedBackPath() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCProxyToken() {
        return cProxyToken;
    }

    public void setCProxyToken(String cProxyToken) {
        this.cProxyToken = cProxyToken;
    }

    public boolean isReviewer() {
        return isReviewer;
    }

    public void setReviewer(boolean isReviewer) {
        this.isReviewer = isReviewer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MidFeedBackPath)) return false;
        MidFeedBackPath that = (MidFeedBackPath) o;
        // Compares the two strings with Objects.equals, so null paths or null tokens match each
        // other, and the boolean with ==.
        return Objects.equals(path, that.path)
                && Objects.equals(cProxyToken, that.cProxyToken)
                && isReviewer == that.isReviewer;
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, cProxyToken, isReviewer);
    }

    @Override
    public String toString() {
        return "MidFeedBackPath(path=" + path + ", cProxyToken=" + cProxyToken + ", isReviewer=" + isReviewer + ")";
    }
}
