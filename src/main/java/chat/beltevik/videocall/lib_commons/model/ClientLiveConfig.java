/*
 * A Gson model of live settings, with equality, hash and text form computed over both fields.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Live settings of the client: the live count that triggers the stats report, and the mic-off durations offered.
 */
public final class ClientLiveConfig {
    /**
     * Gson builds the object through the public no-argument constructor, so this initializer runs
     * first and 5 remains when the JSON has no counts key. An explicit counts value, 0 included,
     * replaces it.
     */
    @SerializedName("counts")
    private int counts = 5;
    /**
     * Null, not an empty list, when mic_off_duration_list is absent from the JSON.
     */
    @SerializedName("mic_off_duration_list")
    private List<Integer> micOffDurationList;

    public ClientLiveConfig() {
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public List<Integer> getMicOffDurationList() {
        return micOffDurationList;
    }

    public void setMicOffDurationList(List<Integer> micOffDurationList) {
        this.micOffDurationList = micOffDurationList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClientLiveConfig)) return false;
        ClientLiveConfig that = (ClientLiveConfig) o;
        // The lists match by List.equals: same length and equal Integer values in the same order.
        return counts == that.counts
                && Objects.equals(micOffDurationList, that.micOffDurationList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(counts, micOffDurationList);
    }

    @Override
    public String toString() {
        return "ClientLiveConfig(counts=" + counts + ", micOffDurationList=" + micOffDurationList + ")";
    }
}
