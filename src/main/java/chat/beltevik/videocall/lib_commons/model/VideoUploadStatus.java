/*
 * Wraps one flag read from is_already_uploaded; equals, hashCode and toString depend on it alone.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Whether the user's video was uploaded already.
 */
public final class VideoUploadStatus {
    /**
     * The field keeps the is prefix, while the accessors are isAlreadyUploaded and
     * setAlreadyUploaded; the SerializedName key, not the field name, sets the JSON key.
     */
    @SerializedName("is_already_uploaded")
    private boolean isAlreadyUploaded;

    public VideoUploadStatus() {
    }

    public boolean isAlreadyUploaded() {
        return isAlreadyUploaded;
    }

    public void setAlreadyUploaded(boolean isAlreadyUploaded) {
        this.isAlreadyUploaded = isAlreadyUploaded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoUploadStatus)) return false;
        VideoUploadStatus that = (VideoUploadStatus) o;
        return isAlreadyUploaded == that.isAlreadyUploaded;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isAlreadyUploaded);
    }

    @Override
    public String toString() {
        return "VideoUploadStatus(isAlreadyUploaded=" + isAlreadyUploaded + ")";
    }
}
