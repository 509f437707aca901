/*
 * Holds one text from the server, read by Gson from the JSON key rate_desc, and compares by that
 * text.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Withdrawal settings: the text describing the exchange rate.
 */
public final class WithDrawConfig {
    @SerializedName("rate_desc")
    private String rateDesc;

    /**
     * Gson builds instances through this no-arg constructor, so rateDesc stays null when the JSON
     * has no rate_desc.
     */
    public WithDrawConfig() {
    }

    public String getRateDesc() {
        return rateDesc;
    }

    public void setRateDesc(String rateDesc) {
        this.rateDesc = rateDesc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WithDrawConfig)) return false;
        WithDrawConfig that = (WithDrawConfig) o;
        // Two configs are equal when both texts match or both are null.
        return Objects.equals(rateDesc, that.rateDesc);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rateDesc);
    }

    @Override
    public String toString() {
        return "WithDrawConfig(rateDesc=" + rateDesc + ")";
    }
}
