/*
 * A Gson model of payment settings. Gson fills the seven fields from their JSON keys, and equals,
 * hashCode and toString cover all seven, so a change to any one of them, coinType included, makes
 * two configs differ.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Payment settings: direct half-screen pay, order creation throttling (isCreateOrder 1 turns
 * it on, createOrderInterval in seconds), the default pay tab and the recharge history entry.
 */
public final class ClientPayConfig {
    /**
     * False when direct_pay is absent, which is the default for a boolean field.
     */
    @SerializedName("direct_pay")
    private boolean directPay;
    /**
     * Stored as an int, not a boolean, and read back through isCreateOrder, which returns that int
     * as is.
     */
    @SerializedName("is_create_order")
    private int createOrder;
    /**
     * Zero when absent; the value is kept as sent, with no clamping here.
     */
    @SerializedName("create_order_interval")
    private int createOrderInterval;
    @SerializedName("new_interaction")
    private int newInteraction;
    /**
     * The only reference field, null when default_tab is missing.
     */
    @SerializedName("default_tab")
    private String defaultTab;
    @SerializedName("show_recharge_history")
    private int showRechargeHistory;
    /** Which coin kind the half pay page shows (2 counts the extra coins in). JSON key guessed: snake_case of the name. */
    @SerializedName("coin_type")
    private int coinType;

    public ClientPayConfig() {
    }

    public boolean getDirectPay() {
        return directPay;
    }

    public void setDirectPay(boolean directPay) {
        this.directPay = directPay;
    }

    /**
     * Pairs with setCreateOrder. Despite the is prefix it returns the raw int, so callers compare
     * it to a number.
     */
    public int isCreateOrder() {
        return createOrder;
    }

    public void setCreateOrder(int createOrder) {
        this.createOrder = createOrder;
    }

    public int getCreateOrderInterval() {
        return createOrderInterval;
    }

    public void setCreateOrderInterval(int createOrderInterval) {
        this.createOrderInterval = createOrderInterval;
    }

    public int getNewInteraction() {
        return newInteraction;
    }

    public void setNewInteraction(int newInteraction) {
        this.newInteraction = newInteraction;
    }

    public String getDefaultTab() {
        return defaultTab;
    }

    public void setDefaultTab(String defaultTab) {
        this.defaultTab = defaultTab;
    }

    public int getShowRechargeHistory() {
        return showRechargeHistory;
    }

    public void setShowRechargeHistory(int showRechargeHistory) {
        this.showRechargeHistory = showRechargeHistory;
    }

    public int getCoinType() {
        return coinType;
    }

    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClientPayConfig)) return false;
        ClientPayConfig that = (ClientPayConfig) o;
        // Primitives compare with ==, and defaultTab goes through Objects.equals, so a null tab on
        // both sides still matches.
        return directPay == that.directPay
                && createOrder == that.createOrder
                && createOrderInterval == that.createOrderInterval
                && newInteraction == that.newInteraction
                && Objects.equals(defaultTab, that.defaultTab)
                && showRechargeHistory == that.showRechargeHistory
                && coinType == that.coinType;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the primitives in the same order as equals, so equal configs get
        // equal hashes.
        return Objects.hash(directPay, createOrder, createOrderInterval, newInteraction, defaultTab, showRechargeHistory, coinType);
    }

    @Override
    public String toString() {
        // Prints the Java field names, such as createOrder, not the JSON keys they map to.
        return "ClientPayConfig(directPay=" + directPay + ", createOrder=" + createOrder + ", createOrderInterval=" + createOrderInterval + ", newInteraction=" + newInteraction + ", defaultTab=" + defaultTab + ", showRechargeHistory=" + showRechargeHistory + ", coinType=" + coinType + ")";
    }
}
