/*
 * Gson fills the name and type strings from keys of the same names. Either stays null when its key
 * is absent, and both decide equality and hashing.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A record type of the record filter: the name shown and the type value sent.
 */
public final class RecordType {
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;

    public RecordType() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Two record types are equal only when name and type both match, with a null matching another
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecordType)) return false;
        RecordType that = (RecordType) o;
        return Objects.equals(name, that.name)
                && Objects.equals(type, that.type);
    }

    /**
     * Built from the same two fields as equals, so the hash changes if a setter edits an instance
     * already stored in a hash set or map.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, type);
    }

    @Override
    public String toString() {
        return "RecordType(name=" + name + ", type=" + type + ")";
    }
}
