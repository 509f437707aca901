/*
 * Built in code by its two-argument constructor, with no JSON key names and no empty constructor.
 * Both values stay changeable through their setters.
 */
package chat.beltevik.videocall.lib_commons.model;

import java.util.Objects;

/**
 * A failed list load: whether it was a refresh and the message to show.
 */
public final class RequestFailInfo {
    /**
     * The accessors drop the is prefix of this field and are named isRefresh and setRefresh.
     */
    private boolean isRefresh;
    private String errMsg;

    public RequestFailInfo(boolean isRefresh, String errMsg) {
        this.isRefresh = isRefresh;
        this.errMsg = errMsg;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Compares the flag by value and the message with Objects.equals, so a null message equals
     * only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequestFailInfo)) return false;
        RequestFailInfo that = (RequestFailInfo) o;
        return isRefresh == that.isRefresh
                && Objects.equals(errMsg, that.errMsg);
    }

    /**
     * Hashes the same two values as equals, with the flag boxed by Objects.hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(isRefresh, errMsg);
    }

    @Override
    public String toString() {
        return "RequestFailInfo(isRefresh=" + isRefresh + ", errMsg=" + errMsg + ")";
    }
}
