package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The answer of a fast (device) login: the user, whether the account is new and whether the gender must still be set.
 */
public final class FastLoginUserData {
    @SerializedName("user_info")
    private UserInfo userInfo;
    @SerializedName("is_new")
    private boolean isNew;
    @SerializedName("need_edit_gender")
    private boolean needEditGender;
    @SerializedName("access_token")
    private String accessToken;

    public FastLoginUserData() {
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean getIsNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    /** The account's access token, which the app's token interceptor also reads from a login answer's data. */
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /** Whether the answer carries login data: a user with an id. */
    public boolean valid() {
        return userInfo != null && userInfo.getUid() != null && !userInfo.getUid().isEmpty();
    }

    public boolean isNeedEditGender() {
        return needEditGender;
    }

    public void setNeedEditGender(boolean needEditGender) {
        this.needEditGender = needEditGender;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FastLoginUserData)) return false;
        FastLoginUserData that = (FastLoginUserData) o;
        return Objects.equals(userInfo, that.userInfo)
                && isNew == that.isNew
                && needEditGender == that.needEditGender
                && Objects.equals(accessToken, that.accessToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userInfo, isNew, needEditGender, accessToken);
    }

    @Override
    public String toString() {
        return "FastLoginUserData(userInfo=" + userInfo + ", isNew=" + isNew + ", needEditGender=" + needEditGender + ", accessToken=" + accessToken + ")";
    }
}
