/*
 * Holds the specie rate from specie_rate and two separate flags, one for party rooms and one for
 * game rooms; a missing key leaves the rate at 0 and a flag at false. Equality, hash and text
 * cover all three fields.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The money jar: the specie exchange rate and the rooms it shows in.
 */
public final class MoneyJar {
    /**
     * A float, so a rate such as 0.1 is held only approximately; code reading it should not expect
     * an exact decimal value.
     */
    @SerializedName("specie_rate")
    private float specieRate;
    @SerializedName("is_show_party_room_money_jar")
    private boolean isShowPartyRoomMoneyJar;
    @SerializedName("is_show_game_room_money_jar")
    private boolean isShowGameRoomMoneyJar;

    public MoneyJar() {
    }

    public float getSpecieRate() {
        return specieRate;
    }

    public void setSpecieRate(float specieRate) {
        this.specieRate = specieRate;
    }

    public boolean isShowPartyRoomMoneyJar() {
        return isShowPartyRoomMoneyJar;
    }

    public void setShowPartyRoomMoneyJar(boolean isShowPartyRoomMoneyJar) {
        this.isShowPartyRoomMoneyJar = isShowPartyRoomMoneyJar;
    }

    public boolean isShowGameRoomMoneyJar() {
        return isShowGameRoomMoneyJar;
    }

    public void setShowGameRoomMoneyJar(boolean isShowGameRoomMoneyJar) {
        this.isShowGameRoomMoneyJar = isShowGameRoomMoneyJar;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MoneyJar)) return false;
        MoneyJar that = (MoneyJar) o;
        // Compares the rate with == on the float values, so two jars match only when their rates
        // are the same float, for example 0.5f and 0.5f.
        return specieRate == that.specieRate
                && isShowPartyRoomMoneyJar == that.isShowPartyRoomMoneyJar
                && isShowGameRoomMoneyJar == that.isShowGameRoomMoneyJar;
    }

    @Override
    public int hashCode() {
        return Objects.hash(specieRate, isShowPartyRoomMoneyJar, isShowGameRoomMoneyJar);
    }

    @Override
    public String toString() {
        return "MoneyJar(specieRate=" + specieRate + ", isShowPartyRoomMoneyJar=" + isShowPartyRoomMoneyJar + ", isShowGameRoomMoneyJar=" + isShowGameRoomMoneyJar + ")";
    }
}
