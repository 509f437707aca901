/*
 * Holds a coin order's state read from JSON, with helpers that test payStatus against fixed
 * strings.
 */
package chat.beltevik.videocall.lib_commons.model.pay;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The state of a coin order: whether it is paid, the pay status (success, fail or pending) and
 * the coins shown after it.
 */
public final class CoinResult {
    @SerializedName("is_paid")
    private boolean isPaid;
    @SerializedName("pay_status")
    private String payStatus;
    /**
     * Stays 0 when display_coins is missing from the JSON.
     */
    @SerializedName("display_coins")
    private int displayCoins;

    public CoinResult() {
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean isPaid) {
        this.isPaid = isPaid;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public int getDisplayCoins() {
        return displayCoins;
    }

    public void setDisplayCoins(int displayCoins) {
        this.displayCoins = displayCoins;
    }

    /**
     * Compares the literal with the field, so a null payStatus gives false rather than throwing.
     * The match is case-sensitive, so "SUCCESS" does not count as a success.
     */
    public boolean isPaySuc() {
        return "success".equals(payStatus);
    }

    /**
     * When payStatus is neither "success" nor "fail", for example pending or null, both checks
     * return false. isPaid is a separate field, and neither check reads it.
     */
    public boolean isPayFail() {
        return "fail".equals(payStatus);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CoinResult)) return false;
        CoinResult that = (CoinResult) o;
        // Equal when all three fields match.
        return isPaid == that.isPaid
                && Objects.equals(payStatus, that.payStatus)
                && displayCoins == that.displayCoins;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isPaid, payStatus, displayCoins);
    }

    @Override
    public String toString() {
        return "CoinResult(isPaid=" + isPaid + ", payStatus=" + payStatus + ", displayCoins=" + displayCoins + ")";
    }
}
