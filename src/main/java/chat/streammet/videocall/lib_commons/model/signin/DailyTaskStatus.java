/*
 * Wraps the single "status" number of the daily tasks. Gson fills it, and it alone drives
 * equality, hash and text.
 */
package chat.streammet.videocall.lib_commons.model.signin;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The state of the daily tasks: 1 while a reward can be claimed.
 */
public final class DailyTaskStatus {
    /**
     * A missing key leaves 0, so only an explicit 1 from the server marks a reward claimable.
     */
    @SerializedName("status")
    private int status;

    public DailyTaskStatus() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DailyTaskStatus)) return false;
        DailyTaskStatus that = (DailyTaskStatus) o;
        return status == that.status;
    }

    @Override
    public int hashCode() {
        // Hashes the one field that equals compares, so equal statuses hash alike.
        return Objects.hash(status);
    }

    @Override
    public String toString() {
        return "DailyTaskStatus(status=" + status + ")";
    }
}
