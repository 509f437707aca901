/*
 * Maps a room error from a Gson response into the live id, an integer status and a message text,
 * with value equality over all three.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A live room that can no longer be watched: its live id, the room status and the message to show.
 */
public final class ErrorRoomModel {
    @SerializedName("live_id")
    private String liveId;
    /**
     * The meanings of the status codes are not defined in this class; a missing key leaves 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;

    public ErrorRoomModel() {
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorRoomModel)) return false;
        ErrorRoomModel that = (ErrorRoomModel) o;
        // status compares with ==, while the two strings compare with Objects.equals, so null ids
        // or null messages match each other.
        return Objects.equals(liveId, that.liveId)
                && status == that.status
                && Objects.equals(msg, that.msg);
    }

    @Override
    public int hashCode() {
        return Objects.hash(liveId, status, msg);
    }

    @Override
    public String toString() {
        return "ErrorRoomModel(liveId=" + liveId + ", status=" + status + ", msg=" + msg + ")";
    }
}
