package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A gift ranking answer: the ranking lists (the first one is shown) with their extension JSON.
 */
public final class UserGiftRankInfo {
    @SerializedName("data_list")
    private List<RankDataInfo> dataList = new ArrayList<>();

    public UserGiftRankInfo() {
    }

    public List<RankDataInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<RankDataInfo> dataList) {
        this.dataList = dataList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserGiftRankInfo)) return false;
        UserGiftRankInfo that = (UserGiftRankInfo) o;
        return Objects.equals(dataList, that.dataList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dataList);
    }

    @Override
    public String toString() {
        return "UserGiftRankInfo(dataList=" + dataList + ")";
    }
}
