package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The gift tabs of a scene: the tab names in order and, per tab, its name in each language
 * (country code to display name); and the scene's gifts (the "list" key is a guess: the tree shows
 * no answer of the gift list, and "list" is the key the app's other list answers use).
 */
public final class GiftModel {
    @SerializedName("group_list")
    private List<String> groupList;
    @SerializedName("group_names")
    private Map<String, Map<String, String>> groupNames;
    @SerializedName("list")
    private List<GiftInfo> list;

    public GiftModel() {
    }

    public List<String> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<String> groupList) {
        this.groupList = groupList;
    }

    public List<GiftInfo> getList() {
        return list;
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
                && Objects.equals(groupNames, that.groupNames)
                && Objects.equals(list, that.list);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupList, groupNames, list);
    }

    @Override
    public String toString() {
        return "GiftModel(groupList=" + groupList + ", groupNames=" + groupNames + ", list=" + list + ")";
    }
}
