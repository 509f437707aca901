/*
 * Holds one integer duration that Gson parses from the extra data of a gift message, with equality
 * on that value.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Extra data of a gift message: how long (seconds) the gift is recorded.
 */
public final class GiftCbInfo {
    /**
     * Stays 0 when the key is missing, which is the same as an explicit zero duration.
     */
    @SerializedName("record_duration")
    private int recordDuration;

    public GiftCbInfo() {
    }

    public int getRecordDuration() {
        return recordDuration;
    }

    public void setRecordDuration(int recordDuration) {
        this.recordDuration = recordDuration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GiftCbInfo)) return false;
        GiftCbInfo that = (GiftCbInfo) o;
        return recordDuration == that.recordDuration;
    }

    @Override
    public int hashCode() {
        return Objects.hash(recordDuration);
    }

    @Override
    public String toString() {
        return "GiftCbInfo(recordDuration=" + recordDuration + ")";
    }
}
