/*
 * Bundles the rewards of a sign-in or claim with the next sign-in day and a seconds countdown,
 * readable by Gson from JSON and movable through a parcel. The three constructors give an empty
 * object for Gson, a rewards-only form that leaves both counters 0, and a full form. Writing and
 * reading keep the order rewards, nextCheckInDay, sec.
 */
package chat.streammet.videocall.lib_commons.model.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * The rewards of a sign-in or a claimed task, with the next sign-in day and the seconds until it.
 */
public final class SignRewardData implements Parcelable {
    public static final Parcelable.Creator<SignRewardData> CREATOR = new Parcelable.Creator<SignRewardData>() {
        @Override
        public SignRewardData createFromParcel(Parcel in) {
            return new SignRewardData(in);
        }

        @Override
        public SignRewardData[] newArray(int size) {
            return new SignRewardData[size];
        }
    };

    @SerializedName("rewards")
    private List<SignInReward> rewards;
    @SerializedName("next_check_in_day")
    private int nextCheckInDay;
    @SerializedName("sec")
    private int sec;

    public SignRewardData() {
    }

    /**
     * Leaves nextCheckInDay and sec at 0; only the reward list is set.
     */
    public SignRewardData(List<SignInReward> rewards) {
        this.rewards = rewards;
    }

    public SignRewardData(List<SignInReward> rewards, int nextCheckInDay, int sec) {
        this.rewards = rewards;
        this.nextCheckInDay = nextCheckInDay;
        this.sec = sec;
    }

    protected SignRewardData(Parcel in) {
        // Rebuilds each reward through SignInReward.CREATOR, so this depends on SignInReward
        // reading its fields in its own write order. A list written as null comes back null.
        this.rewards = in.createTypedArrayList(SignInReward.CREATOR);
        this.nextCheckInDay = in.readInt();
        this.sec = in.readInt();
    }

    public List<SignInReward> getRewards() {
        return rewards;
    }

    public void setRewards(List<SignInReward> rewards) {
        this.rewards = rewards;
    }

    public int getNextCheckInDay() {
        return nextCheckInDay;
    }

    public void setNextCheckInDay(int nextCheckInDay) {
        this.nextCheckInDay = nextCheckInDay;
    }

    public int getSec() {
        return sec;
    }

    public void setSec(int sec) {
        this.sec = sec;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a count and then each reward through its own writeToParcel. The two ints must
        // follow in this order to match the parcel constructor.
        dest.writeTypedList(this.rewards);
        dest.writeInt(this.nextCheckInDay);
        dest.writeInt(this.sec);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignRewardData)) return false;
        SignRewardData that = (SignRewardData) o;
        // Rewards compare as lists, element by element in order.
        return Objects.equals(rewards, that.rewards)
                && nextCheckInDay == that.nextCheckInDay
                && sec == that.sec;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rewards, nextCheckInDay, sec);
    }

    @Override
    public String toString() {
        return "SignRewardData(rewards=" + rewards + ", nextCheckInDay=" + nextCheckInDay + ", sec=" + sec + ")";
    }
}
