package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * An operation slot of the live wall: the live tag it opens (name and parameter) and the anchor shown.
 */
public final class OperationPosItem {
    @SerializedName("live_tag_name")
    private String liveTagName;
    @SerializedName("live_tag_param")
    private String liveTagParam;
    @SerializedName("user_info")
    private UserInfo userInfo;

    public OperationPosItem() {
    }

    public String getLiveTagName() {
        return liveTagName;
    }

    public void setLiveTagName(String liveTagName) {
        this.liveTagName = liveTagName;
    }

    public String getLiveTagParam() {
        return liveTagParam;
    }

    public void setLiveTagParam(String liveTagParam) {
        this.liveTagParam = liveTagParam;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OperationPosItem)) return false;
        OperationPosItem that = (OperationPosItem) o;
        return Objects.equals(liveTagName, that.liveTagName)
                && Objects.equals(liveTagParam, that.liveTagParam)
                && Objects.equals(userInfo, that.userInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(liveTagName, liveTagParam, userInfo);
    }

    @Override
    public String toString() {
        return "OperationPosItem(liveTagName=" + liveTagName + ", liveTagParam=" + liveTagParam + ", userInfo=" + userInfo + ")";
    }
}
