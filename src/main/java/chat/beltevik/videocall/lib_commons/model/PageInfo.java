/*
 * Holds the offset and limit sent under the keys offset and limit; the two-argument constructor
 * sets both at once, while the empty one leaves both at 0. Equality, hash and text cover both
 * values.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The page block of a ranking request: where the page starts and its size.
 */
public final class PageInfo {
    @SerializedName("offset")
    private int offset;
    @SerializedName("limit")
    private int limit;

    public PageInfo() {
    }

    /**
     * Stores both numbers unchecked, so a negative offset or a zero limit passes through as given.
     */
    public PageInfo(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageInfo)) return false;
        PageInfo that = (PageInfo) o;
        return offset == that.offset
                && limit == that.limit;
    }

    @Override
    public int hashCode() {
        return Objects.hash(offset, limit);
    }

    @Override
    public String toString() {
        return "PageInfo(offset=" + offset + ", limit=" + limit + ")";
    }
}
