/*
 * Holds one progress pair parsed by Gson, a collected count against a target. Equality and hashing
 * cover both ints, so two steps with the same numbers compare and hash alike.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A step of the live room daily task: minutes collected of the target.
 */
public final class DailyTaskModel {
    /**
     * When the JSON lacks collect or target, Gson leaves that int at 0, so a step with no data
     * reads as 0 of 0.
     */
    @SerializedName("collect")
    private int collect;
    @SerializedName("target")
    private int target;

    public DailyTaskModel() {
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DailyTaskModel)) return false;
        DailyTaskModel that = (DailyTaskModel) o;
        return collect == that.collect
                && target == that.target;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes both ints and covers exactly the fields equals compares, which keeps
        // hashCode consistent with equals.
        return Objects.hash(collect, target);
    }

    @Override
    public String toString() {
        return "DailyTaskModel(collect=" + collect + ", target=" + target + ")";
    }
}
