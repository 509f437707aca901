/*
 * Wraps the nested NationalCode object under national_code, which Gson builds as part of the same
 * parse. Equality, hashing and the string form pass straight through to that one field.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Config loaded on demand: the phone country codes.
 */
public final class LazyLoad {
    /**
     * Null when the key is absent; callers must check it before reading the codes.
     */
    @SerializedName("national_code")
    private NationalCode nationalCode;

    public LazyLoad() {
    }

    public NationalCode getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(NationalCode nationalCode) {
        this.nationalCode = nationalCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LazyLoad)) return false;
        LazyLoad that = (LazyLoad) o;
        // Equality depends entirely on NationalCode's own equals.
        return Objects.equals(nationalCode, that.nationalCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nationalCode);
    }

    @Override
    public String toString() {
        return "LazyLoad(nationalCode=" + nationalCode + ")";
    }
}
