/*
 * Maps one typed key-value replacement for a gift animation from JSON through Gson. It is
 * Serializable so it can be carried inside serialized gift data. Value equality covers all three
 * strings.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A dynamic part of a gift animation: the key it replaces and its value, an image URL (type img) or a text.
 */
public final class GiftExt implements java.io.Serializable {
    /**
     * type decides how value is read. This class does not check it against any known set, so any
     * string parses.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public GiftExt() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GiftExt)) return false;
        GiftExt that = (GiftExt) o;
        // All three strings compare with Objects.equals, so a null matches only another null.
        return Objects.equals(type, that.type)
                && Objects.equals(key, that.key)
                && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, key, value);
    }

    @Override
    public String toString() {
        return "GiftExt(type=" + type + ", key=" + key + ", value=" + value + ")";
    }
}
