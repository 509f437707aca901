package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * The users a group voice message goes to.
 */
public final class SpeechGroup {
    @SerializedName("list")
    private List<UserInfo> list;

    public SpeechGroup() {
    }

    public List<UserInfo> getList() {
        return list;
    }

    public void setList(List<UserInfo> list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpeechGroup)) return false;
        SpeechGroup that = (SpeechGroup) o;
        return Objects.equals(list, that.list);
    }

    @Override
    public int hashCode() {
        return Objects.hash(list);
    }

    @Override
    public String toString() {
        return "SpeechGroup(list=" + list + ")";
    }
}
