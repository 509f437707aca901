/*
 * Carries the upload answer read from avatar_url and check_pic_rsp, and can turn itself back into
 * JSON with toJsonString; equals, hashCode and toString use both fields.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The answer of an avatar upload: the new avatar URL and the picture check result (empty when not checked).
 */
public final class UploadAvatarModel {
    /**
     * Both fields start as empty strings, so an answer without these keys gives "" instead of
     * null, as long as Gson builds the object through the no-arg constructor.
     */
    @SerializedName("avatar_url")
    private String avatarUrl = "";
    @SerializedName("check_pic_rsp")
    private String checkPicRsp = "";

    public UploadAvatarModel() {
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCheckPicRsp() {
        return checkPicRsp;
    }

    public void setCheckPicRsp(String checkPicRsp) {
        this.checkPicRsp = checkPicRsp;
    }

    /** This model as JSON. */
    public String toJsonString() {
        // Creates a new Gson on each call. The output uses the SerializedName keys, so the same
        // keys that were parsed are written back.
        return new Gson().toJson(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UploadAvatarModel)) return false;
        UploadAvatarModel that = (UploadAvatarModel) o;
        return Objects.equals(avatarUrl, that.avatarUrl)
                && Objects.equals(checkPicRsp, that.checkPicRsp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(avatarUrl, checkPicRsp);
    }

    @Override
    public String toString() {
        return "UploadAvatarModel(avatarUrl=" + avatarUrl + ", checkPicRsp=" + checkPicRsp + ")";
    }
}
