/*
 * Wraps the seller list and a discount string, which Gson fills from list and discount. Equality
 * and hashing go through the list's own equals, so two models with the same sellers in the same
 * order compare equal.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The coin sellers of the cashier with the discount text shown above them.
 */
public final class TraderModel {
    /**
     * The list starts empty and the discount starts as an empty string, so a fresh instance
     * returns non-null values; a setter call with null can still replace either one.
     */
    @SerializedName("list")
    private List<TraderInfo> list = new ArrayList<>();
    @SerializedName("discount")
    private String discount = "";

    public TraderModel() {
    }

    public List<TraderInfo> getList() {
        return list;
    }

    public void setList(List<TraderInfo> list) {
        this.list = list;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TraderModel)) return false;
        TraderModel that = (TraderModel) o;
        return Objects.equals(list, that.list)
                && Objects.equals(discount, that.discount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(list, discount);
    }

    @Override
    public String toString() {
        return "TraderModel(list=" + list + ", discount=" + discount + ")";
    }
}
