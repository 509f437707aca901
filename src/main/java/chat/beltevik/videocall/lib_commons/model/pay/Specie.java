package chat.beltevik.videocall.lib_commons.model.pay;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The specie (points) a payment added.
 */
public final class Specie {
    @SerializedName("specie_incr")
    private int specieIncr;

    public Specie() {
    }

    public int getSpecieIncr() {
        return specieIncr;
    }

    public void setSpecieIncr(int specieIncr) {
        this.specieIncr = specieIncr;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Specie)) return false;
        Specie that = (Specie) o;
        return specieIncr == that.specieIncr;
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
