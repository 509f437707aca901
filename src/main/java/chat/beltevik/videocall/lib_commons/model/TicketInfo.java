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
            info.freeSec = in.readInt();
            info.auto = in.readInt() != 0;
            info.paid = in.readInt() != 0;
            info.ticketId = in.readInt();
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
    // The three keys below are guessed (nothing in the tree shows them): free_sec as the room's
    // ticket-switch notice names its field, the two flags as the snake_case of their names.
    /** Seconds the viewer may watch before the ticket is due. */
    @SerializedName("free_sec")
    private int freeSec;
    /** Whether the ticket was switched on automatically rather than by the anchor. */
    @SerializedName("is_auto")
    private boolean auto;
    /** Whether the room is paid-access for this viewer. */
    @SerializedName("is_paid")
    private boolean paid;
    /** The ticket's id, which the anchor's start-live request sends. Key GUESSED (snake_case of the name). */
    @SerializedName("ticket_id")
    private int ticketId;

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

    public int getFreeSec() {
        return freeSec;
    }

    public boolean isAuto() {
        return auto;
    }

    public boolean isPaid() {
        return paid;
    }

    public int getTicketId() {
        return ticketId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TicketInfo)) return false;
        TicketInfo that = (TicketInfo) o;
        return ticketCoins == that.ticketCoins
                && coins == that.coins
                && beans == that.beans
                && freeSec == that.freeSec
                && auto == that.auto
                && paid == that.paid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ticketCoins, coins, beans, freeSec, auto, paid);
    }

    @Override
    public String toString() {
        return "TicketInfo(ticketCoins=" + ticketCoins + ", coins=" + coins + ", beans=" + beans + ", freeSec=" + freeSec
                + ", auto=" + auto + ", paid=" + paid + ")";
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
        dest.writeInt(freeSec);
        dest.writeInt(auto ? 1 : 0);
        dest.writeInt(paid ? 1 : 0);
        dest.writeInt(ticketId);
    }
}
