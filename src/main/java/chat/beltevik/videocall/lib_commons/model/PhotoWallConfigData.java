/*
 * Pairs a filter's option number with its list of choices, which Gson reads from option and
 * detail; equality, hash and text cover both, and list equality compares the choices in order.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A filter of the photo wall (option 1 traits, 2 language, 3 and 4 region) with its choices.
 */
public final class PhotoWallConfigData {
    @SerializedName("option")
    private int option;
    /**
     * Starts empty so a new filter has a list to read or add to, and the setter replaces it with
     * the list as given. Each choice's selected flag is part of that choice's equals, so changing
     * a selection also changes this object's equality and hash.
     */
    @SerializedName("detail")
    private List<PhotoWallConfigDetailData> detail = new ArrayList<>();

    public PhotoWallConfigData() {
    }

    public int getOption() {
        return option;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public List<PhotoWallConfigDetailData> getDetail() {
        return detail;
    }

    public void setDetail(List<PhotoWallConfigDetailData> detail) {
        this.detail = detail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhotoWallConfigData)) return false;
        PhotoWallConfigData that = (PhotoWallConfigData) o;
        return option == that.option
                && Objects.equals(detail, that.detail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(option, detail);
    }

    @Override
    public String toString() {
        return "PhotoWallConfigData(option=" + option + ", detail=" + detail + ")";
    }
}
