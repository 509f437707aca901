/*
 * Holds one union id read from union_id; equality, hashing and the text form depend only on that
 * id, so two instances with the same id are equal.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The user's union (agency): its id, shown as the invitation code.
 */
public final class Union {
    /**
     * Kept as the string received, and null when the key is absent.
     */
    @SerializedName("union_id")
    private String unionId;

    public Union() {
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Union)) return false;
        Union that = (Union) o;
        return Objects.equals(unionId, that.unionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(unionId);
    }

    @Override
    public String toString() {
        return "Union(unionId=" + unionId + ")";
    }
}
