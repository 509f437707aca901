/*
 * Holds one cached pay answer as a tag plus the raw JSON text stored for it, both read and written
 * by Gson under pay_tag and pay_json. Equality and hash code use both strings through the
 * null-safe Objects helpers, so two entries with the same tag but different JSON are unequal.
 */
package chat.beltevik.videocall.lib_commons.model.pay;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A cached pay answer in the pay_info table: the JSON stored under its tag.
 */
public final class PayInfo {
    @SerializedName("pay_tag")
    private String payTag;
    @SerializedName("pay_json")
    private String payJson;

    /**
     * Neither argument is checked, so either may be null, and the setters can replace both later.
     */
    public PayInfo(String payTag, String payJson) {
        this.payTag = payTag;
        this.payJson = payJson;
    }

    public String getPayTag() {
        return payTag;
    }

    public void setPayTag(String payTag) {
        this.payTag = payTag;
    }

    public String getPayJson() {
        return payJson;
    }

    public void setPayJson(String payJson) {
        this.payJson = payJson;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without a null check.
        if (!(o instanceof PayInfo)) return false;
        PayInfo that = (PayInfo) o;
        return Objects.equals(payTag, that.payTag)
                && Objects.equals(payJson, that.payJson);
    }

    /**
     * Both fields are mutable and feed the hash, so changing one while the object is a hash key or
     * set member makes it unfindable.
     */
    @Override
    public int hashCode() {
        return Objects.hash(payTag, payJson);
    }

    @Override
    public String toString() {
        return "PayInfo(payTag=" + payTag + ", payJson=" + payJson + ")";
    }
}
