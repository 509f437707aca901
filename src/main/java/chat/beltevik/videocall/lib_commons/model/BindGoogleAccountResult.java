/*
 * Holds the one field Gson reads from a Google bind answer; equality, hash and text form all
 * follow that field alone.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The answer of binding a Google account: the new access token.
 */
public final class BindGoogleAccountResult {
    /**
     * Null when the answer has no access_token key, since the no-argument constructor leaves it
     * unset.
     */
    @SerializedName("access_token")
    private String accessToken;

    public BindGoogleAccountResult() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BindGoogleAccountResult)) return false;
        BindGoogleAccountResult that = (BindGoogleAccountResult) o;
        // Two results whose tokens are both null compare equal.
        return Objects.equals(accessToken, that.accessToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessToken);
    }

    @Override
    public String toString() {
        return "BindGoogleAccountResult(accessToken=" + accessToken + ")";
    }
}
