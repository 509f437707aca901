package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The answer of a third-party login: the user, whether the account is new and whether the gender must still be set.
 */
public final class ThirdLoginModel {
    @SerializedName("user_info")
    private UserInfo userInfo;
    @SerializedName("is_new")
    private boolean isNew;
    @SerializedName("need_edit_gender")
    private boolean needEditGender;

    public ThirdLoginModel() {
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

    public boolean isNeedEditGender() {
        return needEditGender;
    }

    public void setNeedEditGender(boolean needEditGender) {
        this.needEditGender = needEditGender;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThirdLoginModel)) return false;
        ThirdLoginModel that = (ThirdLoginModel) o;
        return Objects.equals(userInfo, that.userInfo)
                && isNew == that.isNew
                && needEditGender == that.needEditGender;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userInfo, isNew, needEditGender);
    }

    @Override
    public String toString() {
        return "ThirdLoginModel(userInfo=" + userInfo + ", isNew=" + isNew + ", needEditGender=" + needEditGender + ")";
    }
}
