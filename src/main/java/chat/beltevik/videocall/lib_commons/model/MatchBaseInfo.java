/*
 * Wraps the list of picture strings from the JSON key pics_on_earth, with equality, hash and text
 * based on that list.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Match page data: the pictures shown while matching.
 */
public final class MatchBaseInfo {
    /**
     * Starts as an empty list so a new instance has a non-null list to read; the setter can still
     * replace it with any list, null included.
     */
    @SerializedName("pics_on_earth")
    private List<String> picsOnEarth = new ArrayList<>();

    public MatchBaseInfo() {
    }

    public List<String> getPicsOnEarth() {
        return picsOnEarth;
    }

    public void setPicsOnEarth(List<String> picsOnEarth) {
        this.picsOnEarth = picsOnEarth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MatchBaseInfo)) return false;
        MatchBaseInfo that = (MatchBaseInfo) o;
        return Objects.equals(picsOnEarth, that.picsOnEarth);
    }

    @Override
    public int hashCode() {
        return Objects.hash(picsOnEarth);
    }

    @Override
    public String toString() {
        return "MatchBaseInfo(picsOnEarth=" + picsOnEarth + ")";
    }
}
