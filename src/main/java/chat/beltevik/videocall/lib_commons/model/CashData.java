/*
 * A Gson model of an exchange balance: the cash amounts come as strings and the counts as ints,
 * and equals, hashCode and toString use all four fields in the same order.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The balance after a specie exchange: the cash added and the new cash, total specie and silver beans.
 */
public final class CashData {
    /**
     * Kept as text and not parsed as a number here, so the value is passed on exactly as the
     * server sends it.
     */
    @SerializedName("add_cash")
    private String addCash;
    @SerializedName("cash")
    private String cash;
    /**
     * Plain ints: a missing key leaves 0, which reads the same as a zero balance.
     */
    @SerializedName("total_specie")
    private int totalSpecie;
    @SerializedName("silver_beans")
    private int silverBeans;

    public CashData() {
    }

    public String getAddCash() {
        return addCash;
    }

    public void setAddCash(String addCash) {
        this.addCash = addCash;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public int getTotalSpecie() {
        return totalSpecie;
    }

    public void setTotalSpecie(int totalSpecie) {
        this.totalSpecie = totalSpecie;
    }

    public int getSilverBeans() {
        return silverBeans;
    }

    public void setSilverBeans(int silverBeans) {
        this.silverBeans = silverBeans;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CashData)) return false;
        CashData that = (CashData) o;
        // The string fields may be null on either side; Objects.equals treats two nulls as equal.
        return Objects.equals(addCash, that.addCash)
                && Objects.equals(cash, that.cash)
                && totalSpecie == that.totalSpecie
                && silverBeans == that.silverBeans;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the two ints and gives the same value for any two balances that
        // equals accepts.
        return Objects.hash(addCash, cash, totalSpecie, silverBeans);
    }

    @Override
    public String toString() {
        return "CashData(addCash=" + addCash + ", cash=" + cash + ", totalSpecie=" + totalSpecie + ", silverBeans=" + silverBeans + ")";
    }
}
