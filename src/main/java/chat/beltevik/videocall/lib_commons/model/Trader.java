/*
 * Carries two display flags that Gson reads from show_trader and show_trader_dashboard; equality,
 * hashing and the text form each use both flags and nothing else.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Coin seller (trader) settings: whether the trader entry and its dashboard are shown.
 */
public final class Trader {
    /**
     * A missing key leaves the flag false, so the setting is off unless the JSON turns it on.
     */
    @SerializedName("show_trader")
    private boolean showTrader;
    @SerializedName("show_trader_dashboard")
    private boolean showTraderDashboard;

    public Trader() {
    }

    /**
     * The boolean getters use the get prefix, not is, so callers must use getShowTrader and
     * getShowTraderDashboard.
     */
    public boolean getShowTrader() {
        return showTrader;
    }

    public void setShowTrader(boolean showTrader) {
        this.showTrader = showTrader;
    }

    public boolean getShowTraderDashboard() {
        return showTraderDashboard;
    }

    public void setShowTraderDashboard(boolean showTraderDashboard) {
        this.showTraderDashboard = showTraderDashboard;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Trader)) return false;
        Trader that = (Trader) o;
        return showTrader == that.showTrader
                && showTraderDashboard == that.showTraderDashboard;
    }

    @Override
    public int hashCode() {
        return Objects.hash(showTrader, showTraderDashboard);
    }

    @Override
    public String toString() {
        return "Trader(showTrader=" + showTrader + ", showTraderDashboard=" + showTraderDashboard + ")";
    }
}
