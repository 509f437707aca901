/*
 * Models one calendar day that Gson fills from five keys, including a nested SignInReward.
 * canSignIn turns the numeric status into the single check the calendar needs. Equality covers all
 * five fields and reaches into the reward through SignInReward.equals.
 */
package chat.streammet.videocall.lib_commons.model.signin;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One day of the sign-in calendar: day number, texts, reward and status (0 not yet, 1 can sign in, 2 signed in).
 */
public final class SignInItem {
    @SerializedName("day")
    private int day;
    @SerializedName("day_text")
    private String dayText;
    @SerializedName("count_text")
    private String countText;
    /**
     * May be null when the day's JSON has no reward; equals, hashCode and toString all accept null
     * here.
     */
    @SerializedName("reward")
    private SignInReward reward;
    /**
     * Defaults to 0 when absent, which by the status codes means not yet rather than signable.
     */
    @SerializedName("status")
    private int status;

    public SignInItem() {
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getDayText() {
        return dayText;
    }

    public void setDayText(String dayText) {
        this.dayText = dayText;
    }

    public String getCountText() {
        return countText;
    }

    public void setCountText(String countText) {
        this.countText = countText;
    }

    public SignInReward getReward() {
        return reward;
    }

    public void setReward(SignInReward reward) {
        this.reward = reward;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** Today's day, not signed in yet. */
    public boolean canSignIn() {
        // Only status 1 passes. A day at 0 or 2, or with any other code the server sends, returns
        // false; for example, status 2 after signing gives false.
        return status == 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignInItem)) return false;
        SignInItem that = (SignInItem) o;
        return day == that.day
                && Objects.equals(dayText, that.dayText)
                && Objects.equals(countText, that.countText)
                && Objects.equals(reward, that.reward)
                && status == that.status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(day, dayText, countText, reward, status);
    }

    @Override
    public String toString() {
        return "SignInItem(day=" + day + ", dayText=" + dayText + ", countText=" + countText + ", reward=" + reward + ", status=" + status + ")";
    }
}
