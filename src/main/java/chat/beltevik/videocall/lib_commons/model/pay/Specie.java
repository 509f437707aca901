package chat.beltevik.videocall.lib_commons.model.pay;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The specie (points) a payment added, as the text the paid-coins toast shows (null when the
 * message carries none).
 */
public final class Specie {
    @SerializedName("specie_incr")
    private String specieIncr;

    public Specie() {
    }

    public String getSpecieIncr() {
        return specieIncr;
    }

    public void setSpecieIncr(String specieIncr) {
        this.specieIncr = specieIncr;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Specie)) return false;
        Specie that = (Specie) o;
        return Objects.equals(specieIncr, that.specieIncr);
    }

    @Override
    public int hashCode() {
        return Objects.hash(specieIncr);
    }

    @Override
    public String toString() {
        return "Specie(specieIncr=" + specieIncr + ")";
    }
}
