package com.renvero.yapsdk.yap.model;

import java.util.Objects;

/** A payment option for a country (or channel code): the key of the order's per-option settings. */
public final class TranOptionInfo {
    public final TranOption option;
    public final String country;

    public TranOptionInfo(TranOption option, String country) {
        this.option = option;
        this.country = country;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TranOptionInfo)) {
            return false;
        }
        TranOptionInfo other = (TranOptionInfo) o;
        return option == other.option && Objects.equals(country, other.country);
    }

    @Override
    public int hashCode() {
        return Objects.hash(option, country);
    }

    @Override
    public String toString() {
        return "TranOptionInfo{" + option + ", " + country + "}";
    }
}
