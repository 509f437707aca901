/*
 * Holds the sign-in calendar Gson parses from one response: a list of SignInItem days plus two
 * counters. Equality compares the day list element by element through SignInItem.equals, then both
 * counters. A refreshed calendar therefore equals the old one only if every day, with its reward
 * and status, matches.
 */
package chat.streammet.videocall.lib_commons.model.signin;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * The sign-in calendar: its days, the next day to sign in and the seconds until the next sign-in.
 */
public final class SignInData {
    @SerializedName("list")
    private List<SignInItem> list;
    /**
     * Both counters stay 0 when their keys are missing. Since sec counts seconds, a value of 3600
     * means one hour until the next sign-in.
     */
    @SerializedName("next_check_in_day")
    private int nextCheckInDay;
    @SerializedName("sec")
    private int sec;

    public SignInData() {
    }

    public List<SignInItem> getList() {
        return list;
    }

    public void setList(List<SignInItem> list) {
        this.list = list;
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignInData)) return false;
        SignInData that = (SignInData) o;
        return Objects.equals(list, that.list)
                && nextCheckInDay == that.nextCheckInDay
                && sec == that.sec;
    }

    @Override
    public int hashCode() {
        return Objects.hash(list, nextCheckInDay, sec);
    }

    @Override
    public String toString() {
        return "SignInData(list=" + list + ", nextCheckInDay=" + nextCheckInDay + ", sec=" + sec + ")";
    }
}
