/*
 * Wraps the single IM price that Gson reads from im_price, and bases equals, hashCode and toString
 * on it alone.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Prices in the unified currency: the price of an IM message.
 */
public final class UniCurrency {
    /**
     * A missing im_price leaves the price at 0, which reads the same as an explicit 0 from the
     * JSON.
     */
    @SerializedName("im_price")
    private int imPrice;

    public UniCurrency() {
    }

    public int getImPrice() {
        return imPrice;
    }

    public void setImPrice(int imPrice) {
        this.imPrice = imPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UniCurrency)) return false;
        UniCurrency that = (UniCurrency) o;
        return imPrice == that.imPrice;
    }

    @Override
    public int hashCode() {
        return Objects.hash(imPrice);
    }

    @Override
    public String toString() {
        return "UniCurrency(imPrice=" + imPrice + ")";
    }
}
