package chat.beltevik.videocall.lib_commons.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * An earning task of the live room: its text, the reward and the rewards collected of the total.
 */
public final class LiveEarnTaskInfo {
    /** The task's id, which the anchor's earn-task panel matches refreshed tasks by. GUESSED key "code" (the field's name; nothing in the tree shows it). */
    @SerializedName("code")
    private String code;
    @SerializedName("desc")
    private String desc;
    @SerializedName("reward")
    private int reward;
    @SerializedName("current_rewards")
    private int currentRewards;
    @SerializedName("total_rewards")
    private int totalRewards;

    public LiveEarnTaskInfo() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public int getCurrentRewards() {
        return currentRewards;
    }

    public void setCurrentRewards(int currentRewards) {
        this.currentRewards = currentRewards;
    }

    public int getTotalRewards() {
        return totalRewards;
    }

    public void setTotalRewards(int totalRewards) {
        this.totalRewards = totalRewards;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveEarnTaskInfo)) return false;
        LiveEarnTaskInfo that = (LiveEarnTaskInfo) o;
        return Objects.equals(desc, that.desc)
                && reward == that.reward
                && currentRewards == that.currentRewards
                && totalRewards == that.totalRewards;
    }

    @Override
    public int hashCode() {
        return Objects.hash(desc, reward, currentRewards, totalRewards);
    }

    @Override
    public String toString() {
        return "LiveEarnTaskInfo(desc=" + desc + ", reward=" + reward + ", currentRewards=" + currentRewards + ", totalRewards=" + totalRewards + ")";
    }
}
