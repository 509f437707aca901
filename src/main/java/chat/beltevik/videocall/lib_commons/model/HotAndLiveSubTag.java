/*
 * Holds a sub tag parsed by Gson from the name and tag_enum keys. Equality and hashing use both
 * strings, so two tags with the same label but different values are different tags.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A sub tag of the hot and live walls: the name shown and the tag value sent with requests.
 */
public final class HotAndLiveSubTag {
    @SerializedName("name")
    private String name;
    /**
     * Kept as a plain string, not a Java enum, so an unknown value from the server parses without
     * error and is passed on unchanged.
     */
    @SerializedName("tag_enum")
    private String tagEnum;

    public HotAndLiveSubTag() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTagEnum() {
        return tagEnum;
    }

    public void setTagEnum(String tagEnum) {
        this.tagEnum = tagEnum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HotAndLiveSubTag)) return false;
        HotAndLiveSubTag that = (HotAndLiveSubTag) o;
        // Objects.equals lets either string be null without throwing.
        return Objects.equals(name, that.name)
                && Objects.equals(tagEnum, that.tagEnum);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, tagEnum);
    }

    @Override
    public String toString() {
        return "HotAndLiveSubTag(name=" + name + ", tagEnum=" + tagEnum + ")";
    }
}
