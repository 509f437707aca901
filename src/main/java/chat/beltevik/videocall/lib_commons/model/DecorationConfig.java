/*
 * Maps one decoration entry from JSON into an id string and a URL string. Value equality over both
 * lets entries be compared or used as map keys and set members.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A decoration item of the config, such as a room car animation: its id and file URL.
 */
public final class DecorationConfig {
    /**
     * Both fields are null until they are set or parsed, and neither getter substitutes a default.
     */
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_url")
    private String itemUrl;

    public DecorationConfig() {
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DecorationConfig)) return false;
        DecorationConfig that = (DecorationConfig) o;
        // The comparison is null-tolerant: an entry with a null URL equals another only if that
        // entry's URL is also null.
        return Objects.equals(itemId, that.itemId)
                && Objects.equals(itemUrl, that.itemUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemId, itemUrl);
    }

    @Override
    public String toString() {
        return "DecorationConfig(itemId=" + itemId + ", itemUrl=" + itemUrl + ")";
    }
}
