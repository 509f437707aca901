/*
 * Holds a contacts tab that Gson reads from the name and enum keys. The tab value has a getter,
 * getEnum, but no setter, so only parsing sets it. Equality and hashing use both strings.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A tab of the IM contacts list: the name shown and the tab value it loads.
 */
public final class ImContactsTag {
    @SerializedName("name")
    private String name;
    /**
     * enum is a reserved word in Java, so the field carries another name and the annotation binds
     * it to the JSON key.
     */
    @SerializedName("enum")
    private String tagEnum;

    public ImContactsTag() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnum() {
        return tagEnum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImContactsTag)) return false;
        ImContactsTag that = (ImContactsTag) o;
        // Tabs match only when both the label and the value match; null fields compare equal to
        // null.
        return Objects.equals(name, that.name)
                && Objects.equals(tagEnum, that.tagEnum);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, tagEnum);
    }

    @Override
    public String toString() {
        return "ImContactsTag(name=" + name + ", tagEnum=" + tagEnum + ")";
    }
}
