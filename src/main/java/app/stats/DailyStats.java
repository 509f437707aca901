/*
 * Holds one day's request tallies for an API key as a Gson-serializable record, whose JSON keys
 * come from the SerializedName annotations. The counters are plain ints with no arithmetic here.
 * Setters replace a value, so a caller must read, add and write back to accumulate a count.
 */
package app.stats;

import app.text.AppUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class DailyStats implements Serializable {

    /**
     * Gson reads and writes these private fields directly under the annotated keys. Renaming a
     * Java field leaves the JSON as it is, but changing a key changes the JSON.
     */
    @SerializedName("pv")
    private int pv;
    /**
     * apiKey has a setter but no getter, so it leaves the object only through serialization.
     */
    @SerializedName("apikey")
    private String apiKey;
    @SerializedName("sum_succ")
    private int sumSucc;
    @SerializedName("sum_fail")
    private int sumFail;
    @SerializedName("sum_error")
    private int sumError;
    /**
     * The sum_rt keys hold one counter each, from sum_rt200 up to sum_rtmore. Nothing here checks
     * that they add up to pv or to the success and failure sums.
     */
    @SerializedName("sum_rt200")
    private int sumRt200;
    @SerializedName("sum_rt500")
    private int sumRt500;
    @SerializedName("sum_rt1000")
    private int sumRt1000;
    @SerializedName("sum_rt2000")
    private int sumRt2000;
    @SerializedName("sum_rt5000")
    private int sumRt5000;
    @SerializedName("sum_rtmore")
    private int sumRtmore;

    /**
     * Only apiKey is set here; every int counter starts at Java's default of 0.
     */
    public DailyStats() {
        apiKey = AppUtils.stripNoiseChars("");
    }

    public final int getSumFail() {
        return sumFail;
    }

    public final int getSumError() {
        return sumError;
    }

    public final int getPv() {
        return pv;
    }

    public final int getSumRt1000() {
        return sumRt1000;
    }

    public final int getSumRtmore() {
        return sumRtmore;
    }

    public final int getSumRt200() {
        return sumRt200;
    }

    public final void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public final int getSumSucc() {
        return sumSucc;
    }

    public final void setPv(int pv) {
        this.pv = pv;
    }

    public final void setSumRt2000(int sumRt2000) {
        this.sumRt2000 = sumRt2000;
    }

    public final int getSumRt500() {
        return sumRt500;
    }

    public final int getSumRt2000() {
        return sumRt2000;
    }

    public final int getSumRt5000() {
        return sumRt5000;
    }

    public final void setSumError(int sumError) {
        this.sumError = sumError;
    }

    public final void setSumRt500(int sumRt500) {
        this.sumRt500 = sumRt500;
    }

    public final void setSumRt1000(int sumRt1000) {
        this.sumRt1000 = sumRt1000;
    }

    public final void setSumRtmore(int sumRtmore) {
        this.sumRtmore = sumRtmore;
    }

    public final void setSumRt5000(int sumRt5000) {
        this.sumRt5000 = sumRt5000;
    }

    public final void setSumFail(int sumFail) {
        this.sumFail = sumFail;
    }

    public final void setSumRt200(int sumRt200) {
        this.sumRt200 = sumRt200;
    }

    public final void setSumSucc(int sumSucc) {
        this.sumSucc = sumSucc;
    }
}
