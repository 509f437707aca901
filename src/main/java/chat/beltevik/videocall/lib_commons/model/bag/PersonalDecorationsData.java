package chat.beltevik.videocall.lib_commons.model.bag;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/** The bag items a user wears: the frame around the avatar, the chat bubble frame and the profile card frame. */
public final class PersonalDecorationsData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("avatar_frame")
    private BagResItem avatarFrame;
    @SerializedName("chat_frame")
    private BagResItem chatFrame;
    /** The profile card frame; its key is the bag type's (BagTabItem.BAG_TYPE_PROFILE_FRAME), as the other frames' keys are theirs. */
    @SerializedName("profile_frame")
    private BagResItem profileFrame;

    public final BagResItem getAvatarFrame() {
        return this.avatarFrame;
    }

    public final void setAvatarFrame(BagResItem avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public final BagResItem getChatFrame() {
        return this.chatFrame;
    }

    public final void setChatFrame(BagResItem chatFrame) {
        this.chatFrame = chatFrame;
    }

    public final BagResItem getProfileFrame() {
        return this.profileFrame;
    }

    public final void setProfileFrame(BagResItem profileFrame) {
        this.profileFrame = profileFrame;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PersonalDecorationsData)) return false;
        PersonalDecorationsData that = (PersonalDecorationsData) other;
        return Objects.equals(this.avatarFrame, that.avatarFrame) && Objects.equals(this.chatFrame, that.chatFrame)
                && Objects.equals(this.profileFrame, that.profileFrame);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.avatarFrame, this.chatFrame, this.profileFrame);
    }

    @Override
    public String toString() {
        return "PersonalDecorationsData(avatarFrame=" + this.avatarFrame + ", chatFrame=" + this.chatFrame
                + ", profileFrame=" + this.profileFrame + ")";
    }
}
