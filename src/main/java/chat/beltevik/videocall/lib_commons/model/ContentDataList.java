package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * A page of moments (content).
 */
public final class ContentDataList {
    @SerializedName("list")
    private List<ContentData> list;

    public ContentDataList() {
    }

    public List<ContentData> getList() {
        return list;
    }

    public void setList(List<ContentData> list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentDataList)) return false;
        ContentDataList that = (ContentDataList) o;
        return Objects.equals(list, that.list);
    }

    @Override
    public int hashCode() {
        return Objects.hash(list);
    }

    @Override
    public String toString() {
        return "ContentDataList(list=" + list + ")";
    }
}
