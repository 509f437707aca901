package chat.streammet.videocall.lib_commons.model.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Suggested sentences to start a chat with.
 */
public final class GuideSentenceInfo {
    @SerializedName("list")
    private List<String> list;

    public GuideSentenceInfo() {
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GuideSentenceInfo)) return false;
        GuideSentenceInfo that = (GuideSentenceInfo) o;
        return Objects.equals(list, that.list);
    }

    @Override
    public int hashCode() {
        return Objects.hash(list);
    }

    @Override
    public String toString() {
        return "GuideSentenceInfo(list=" + list + ")";
    }
}
