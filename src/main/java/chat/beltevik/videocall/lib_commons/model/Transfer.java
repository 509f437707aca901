/*
 * Describes one hand-over of a call with five strings. The object can arrive as JSON through Gson,
 * move between Android components as a Parcelable, or be written by Java serialization.
 * writeToParcel writes the five fields in a fixed order and CREATOR reads them back in that same
 * order through the five-argument constructor, so both lists must change together. isAgentExist
 * decides from agentId alone whether someone takes the call.
 */
package chat.beltevik.videocall.lib_commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A call handed over from the called anchor to an agent: who called, the anchor first called, and
 * the agent who takes the call. The JSON keys are those the call attachment writes.
 */
public final class Transfer implements Parcelable, java.io.Serializable {
    /**
     * Android requires this public static CREATOR field to rebuild a Transfer from a Parcel.
     */
    public static final Parcelable.Creator<Transfer> CREATOR = new Parcelable.Creator<Transfer>() {
        @Override
        public Transfer createFromParcel(Parcel source) {
            // Java evaluates the readString arguments from left to right. The first string read
            // becomes callerId, then anchorId, agentId, agentName and agentAvatar, which matches
            // the order of the writes in writeToParcel.
            return new Transfer(source.readString(), source.readString(), source.readString(), source.readString(), source.readString());
        }

        @Override
        public Transfer[] newArray(int size) {
            return new Transfer[size];
        }
    };

    @SerializedName("caller_id")
    private String callerId;
    @SerializedName("anchor_id")
    private String anchorId;
    @SerializedName("agent_id")
    private String agentId;
    @SerializedName("agent_name")
    private String agentName;
    @SerializedName("agent_avatar")
    private String agentAvatar;

    public Transfer() {
    }

    /**
     * The parameter order is callerId, anchorId, agentId, agentName, agentAvatar, and CREATOR
     * depends on it.
     */
    public Transfer(String callerId, String anchorId, String agentId, String agentName, String agentAvatar) {
        this.callerId = callerId;
        this.anchorId = anchorId;
        this.agentId = agentId;
        this.agentName = agentName;
        this.agentAvatar = agentAvatar;
    }

    public String getCallerId() {
        return callerId;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentAvatar() {
        return agentAvatar;
    }

    public void setAgentAvatar(String agentAvatar) {
        this.agentAvatar = agentAvatar;
    }

    /** An agent takes the call; an empty agent id counts as none. */
    public boolean isAgentExist() {
        // For example, null gives false, "" gives false and "42" gives true; agentName and
        // agentAvatar are not consulted.
        return agentId != null && agentId.length() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here fixes the read order in CREATOR; a new field needs a write here and a
        // read at the same position there.
        dest.writeString(callerId);
        dest.writeString(anchorId);
        dest.writeString(agentId);
        dest.writeString(agentName);
        dest.writeString(agentAvatar);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Transfer)) return false;
        Transfer t = (Transfer) o;
        return java.util.Objects.equals(callerId, t.callerId) && java.util.Objects.equals(anchorId, t.anchorId)
                && java.util.Objects.equals(agentId, t.agentId) && java.util.Objects.equals(agentName, t.agentName)
                && java.util.Objects.equals(agentAvatar, t.agentAvatar);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(callerId, anchorId, agentId, agentName, agentAvatar);
    }

    @Override
    public String toString() {
        return "Transfer(callerId=" + callerId + ", anchorId=" + anchorId + ", agentId=" + agentId
                + ", agentName=" + agentName + ", agentAvatar=" + agentAvatar + ")";
    }
}
