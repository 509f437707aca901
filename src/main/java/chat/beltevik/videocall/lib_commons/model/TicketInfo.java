package chat.beltevik.videocall.lib_commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A ticket of a paid live room: its price in coins (ticketCoins for the room's ticket) and the beans it gives the anchor.
 * Parcelable, as the live room info carries it.
 */
public final class TicketInfo implements Parcelable {
    public static final Creator<TicketInfo> CREATOR = new Creator<TicketInfo>() {
        @Override
        public TicketInfo createFromParcel(Parcel in) {
            TicketInfo info = new TicketInfo();
            info.ticketCoins = in.readInt();
            info.coins = in.readInt();
            info.beans = in.readInt();
            return info;
        }

        @Override
        public TicketInfo[] newArray(int size) {
            return new TicketInfo[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ticketCoins);
        dest.writeInt(coins);
        dest.writeInt(beans);
    }
}
