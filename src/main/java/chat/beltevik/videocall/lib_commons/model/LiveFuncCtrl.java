/*
 * Holds seven room-function flags that Gson reads from JSON booleans and that Android passes in a
 * Parcel. writeToParcel writes each flag as the int 1 or 0 in a fixed order, and the Parcel
 * constructor reads them back in that same order, turning any non-zero value into true. Adding,
 * removing or moving a flag means changing both lists together. Equality, hashing and the string
 * form cover all seven flags.
 */
package chat.beltevik.videocall.lib_commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Which room functions a part-open live room shows.
 */
public final class LiveFuncCtrl implements Parcelable {
    /**
     * Android finds this public static CREATOR field to rebuild instances; it hands each parcel to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<LiveFuncCtrl> CREATOR = new Parcelable.Creator<LiveFuncCtrl>() {
        @Override
        public LiveFuncCtrl createFromParcel(Parcel in) {
            return new LiveFuncCtrl(in);
        }

        @Override
        public LiveFuncCtrl[] newArray(int size) {
            return new LiveFuncCtrl[size];
        }
    };

    /**
     * Every flag is false when its key is absent, so a room whose JSON leaves one out reads that
     * function as off.
     */
    @SerializedName("game")
    private boolean game;
    @SerializedName("super_win")
    private boolean superWin;
    @SerializedName("banner")
    private boolean banner;
    @SerializedName("game_banner")
    private boolean gameBanner;
    @SerializedName("gift_box")
    private boolean giftBox;
    @SerializedName("wish_gift")
    private boolean wishGift;
    @SerializedName("coin_rank")
    private boolean coinRank;

    public LiveFuncCtrl() {
    }

    protected LiveFuncCtrl(Parcel in) {
        // The reads follow the exact order of the writes in writeToParcel. All seven values are
        // ints, so swapping two lines would silently swap two flags instead of failing.
        this.game = in.readInt() != 0;
        this.superWin = in.readInt() != 0;
        this.banner = in.readInt() != 0;
        this.gameBanner = in.readInt() != 0;
        this.giftBox = in.readInt() != 0;
        this.wishGift = in.readInt() != 0;
        this.coinRank = in.readInt() != 0;
    }

    public boolean getGame() {
        return game;
    }

    public void setGame(boolean game) {
        this.game = game;
    }

    public boolean getSuperWin() {
        return superWin;
    }

    public void setSuperWin(boolean superWin) {
        this.superWin = superWin;
    }

    public boolean getBanner() {
        return banner;
    }

    public void setBanner(boolean banner) {
        this.banner = banner;
    }

    public boolean getGameBanner() {
        return gameBanner;
    }

    public void setGameBanner(boolean gameBanner) {
        this.gameBanner = gameBanner;
    }

    public boolean getGiftBox() {
        return giftBox;
    }

    public void setGiftBox(boolean giftBox) {
        this.giftBox = giftBox;
    }

    public boolean getWishGift() {
        return wishGift;
    }

    public void setWishGift(boolean wishGift) {
        this.wishGift = wishGift;
    }

    public boolean getCoinRank() {
        return coinRank;
    }

    public void setCoinRank(boolean coinRank) {
        this.coinRank = coinRank;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, game true and every other flag false writes 1, 0, 0, 0, 0, 0, 0.
        dest.writeInt(this.game ? 1 : 0);
        dest.writeInt(this.superWin ? 1 : 0);
        dest.writeInt(this.banner ? 1 : 0);
        dest.writeInt(this.gameBanner ? 1 : 0);
        dest.writeInt(this.giftBox ? 1 : 0);
        dest.writeInt(this.wishGift ? 1 : 0);
        dest.writeInt(this.coinRank ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveFuncCtrl)) return false;
        LiveFuncCtrl that = (LiveFuncCtrl) o;
        // All seven flags are primitives compared with ==, so two instances are equal only when
        // every flag matches.
        return game == that.game
                && superWin == that.superWin
                && banner == that.banner
                && gameBanner == that.gameBanner
                && giftBox == that.giftBox
                && wishGift == that.wishGift
                && coinRank == that.coinRank;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the seven booleans into an array and hashes them in this order, which
        // stays consistent with equals.
        return Objects.hash(game, superWin, banner, gameBanner, giftBox, wishGift, coinRank);
    }

    @Override
    public String toString() {
        return "LiveFuncCtrl(game=" + game + ", superWin=" + superWin + ", banner=" + banner + ", gameBanner=" + gameBanner + ", giftBox=" + giftBox + ", wishGift=" + wishGift + ", coinRank=" + coinRank + ")";
    }
}
