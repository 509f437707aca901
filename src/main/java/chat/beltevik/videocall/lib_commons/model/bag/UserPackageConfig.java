/*
 * Holds one flag read from the JSON key is_auto_wear and compares by it; an absent key leaves it
 * false.
 */
package chat.beltevik.videocall.lib_commons.model.bag;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Bag settings of the user: whether new decorations are worn at once.
 */
public final class UserPackageConfig {
    @SerializedName("is_auto_wear")
    private boolean isAutoWear;

    public UserPackageConfig() {
    }

    public boolean isAutoWear() {
        return isAutoWear;
    }

    /**
     * The setter is named setAutoWear while the field and getter keep the is prefix. Gson maps by
     * field, so the setter's name does not affect parsing.
     */
    public void setAutoWear(boolean isAutoWear) {
        this.isAutoWear = isAutoWear;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserPackageConfig)) return false;
        UserPackageConfig that = (UserPackageConfig) o;
        return isAutoWear == that.isAutoWear;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isAutoWear);
    }

    @Override
    public String toString() {
        return "UserPackageConfig(isAutoWear=" + isAutoWear + ")";
    }
}
