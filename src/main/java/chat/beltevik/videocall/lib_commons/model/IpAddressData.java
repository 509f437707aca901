/*
 * Wraps one country string that Gson reads from the country key. Equality, hashing and the string
 * form use only that field, so two results match when their country strings match, including when
 * both are null.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Where the client's IP address is: its country code.
 */
public final class IpAddressData {
    /**
     * Stays null if the answer lacks the key; no format or length check is made here.
     */
    @SerializedName("country")
    private String country;

    public IpAddressData() {
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IpAddressData)) return false;
        IpAddressData that = (IpAddressData) o;
        return Objects.equals(country, that.country);
    }

    @Override
    public int hashCode() {
        return Objects.hash(country);
    }

    @Override
    public String toString() {
        return "IpAddressData(country=" + country + ")";
    }
}
