/*
 * Parses the single times count that Gson reads from JSON and gives it value equality.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * How many fake video calls the user has left.
 */
public final class FakeVideoTimes {
    /**
     * Stays 0 when the key is absent, which is the same value as no calls left, so the two cases
     * cannot be told apart.
     */
    @SerializedName("times")
    private int times;

    public FakeVideoTimes() {
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FakeVideoTimes)) return false;
        FakeVideoTimes that = (FakeVideoTimes) o;
        return times == that.times;
    }

    @Override
    public int hashCode() {
        return Objects.hash(times);
    }

    @Override
    public String toString() {
        return "FakeVideoTimes(times=" + times + ")";
    }
}
