package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A ticket of a paid live room: its price in coins (ticketCoins for the room's ticket) and the beans it gives the anchor.
 */
public final class TicketInfo {
    @SerializedName("ticket_coins")
    private int ticketCoins;
    @SerializedName("coins")
    private int coins;
    @SerializedName("beans")
    private int beans;

    public TicketInfo() {
    }

    public int getTicketCoins() {
        return ticketCoins;
    }

    public void setTicketCoins(int ticketCoins) {
        this.ticketCoins = ticketCoins;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getBeans() {
        return beans;
    }

    public void setBeans(int beans) {
        this.beans = beans;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TicketInfo)) return false;
        TicketInfo that = (TicketInfo) o;
        return ticketCoins == that.ticketCoins
                && coins == that.coins
                && beans == that.beans;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ticketCoins, coins, beans);
    }

    @Override
    public String toString() {
        return "TicketInfo(ticketCoins=" + ticketCoins + ", coins=" + coins + ", beans=" + beans + ")";
    }
}
