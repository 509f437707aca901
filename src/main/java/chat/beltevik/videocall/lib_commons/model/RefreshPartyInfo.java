package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the party wall: the rooms of the tab and, for the follow tab, the rooms recommended
 * below them.
 */
public final class RefreshPartyInfo<T> {
    @SerializedName("list")
    private List<T> list;
    @SerializedName("reco_list")
    private List<T> recoList;

    public RefreshPartyInfo() {
    }

    public RefreshPartyInfo(List<T> list, List<T> recoList) {
        this.list = list;
        this.recoList = recoList;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public List<T> getRecoList() {
        return recoList;
    }

    public void setRecoList(List<T> recoList) {
        this.recoList = recoList;
    }

    @Override
    public String toString() {
        return "RefreshPartyInfo(list=" + list + ", recoList=" + recoList + ")";
    }
}
