/*
 * Carries one flag from the JSON key part_open, false when the key is missing, with equality, hash
 * and text over that flag alone.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Whether the half-open (part open) live rooms are enabled for the user.
 */
public final class PartOpenConfig {
    @SerializedName("part_open")
    private boolean partOpen;

    public PartOpenConfig() {
    }

    /**
     * The setter writes this same single field, so a local change alters what every later read
     * returns.
     */
    public boolean isPartOpen() {
        return partOpen;
    }

    public void setPartOpen(boolean partOpen) {
        this.partOpen = partOpen;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PartOpenConfig)) return false;
        PartOpenConfig that = (PartOpenConfig) o;
        return partOpen == that.partOpen;
    }

    @Override
    public int hashCode() {
        return Objects.hash(partOpen);
    }

    @Override
    public String toString() {
        return "PartOpenConfig(partOpen=" + partOpen + ")";
    }
}
