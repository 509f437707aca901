/*
 * Gson fills one list of accounts from the list key. The list has no starting value, so it is null
 * when the key is missing.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * The accounts of this device the user can switch to.
 */
public final class SwitchAccountInfo {
    @SerializedName("list")
    private List<UserAccountInfo> list;

    public SwitchAccountInfo() {
    }

    public List<UserAccountInfo> getList() {
        return list;
    }

    public void setList(List<UserAccountInfo> list) {
        this.list = list;
    }

    /**
     * Uses List.equals through Objects.equals, so two infos match when both lists are null or hold
     * equal UserAccountInfo entries in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SwitchAccountInfo)) return false;
        SwitchAccountInfo that = (SwitchAccountInfo) o;
        return Objects.equals(list, that.list);
    }

    @Override
    public int hashCode() {
        return Objects.hash(list);
    }

    @Override
    public String toString() {
        return "SwitchAccountInfo(list=" + list + ")";
    }
}
