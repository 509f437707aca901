package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The gift tabs of a scene: the tab names in order and, per tab, its name in each language
 * (country code to display name).
 */
public final class GiftModel {
    @SerializedName("group_list")
    private List<String> groupList;
    @SerializedName("group_names")
    private Map<String, Map<String, String>> groupNames;

    public GiftModel() {
    }

    public List<String> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<String> groupList) {
        this.groupList = groupList;
    }

    public Map<String, Map<String, String>> getGroupNames() {
        return groupNames;
    }

    public void setGroupNames(Map<String, Map<String, String>> groupNames) {
        this.groupNames = groupNames;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GiftModel)) return false;
        GiftModel that = (GiftModel) o;
        return Objects.equals(groupList, that.groupList)
                && Objects.equals(groupNames, that.groupNames);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupList, groupNames);
    }

    @Override
    public String toString() {
        return "GiftModel(groupList=" + groupList + ", groupNames=" + groupNames + ")";
    }
}
