package chat.beltevik.videocall.lib_commons.model.bag;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/** The bag items a user wears: the frame around the avatar and the chat bubble frame. */
public final class PersonalDecorationsData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("avatar_frame")
    private BagResItem avatarFrame;
    @SerializedName("chat_frame")
    private BagResItem chatFrame;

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

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PersonalDecorationsData)) return false;
        PersonalDecorationsData that = (PersonalDecorationsData) other;
        return Objects.equals(this.avatarFrame, that.avatarFrame) && Objects.equals(this.chatFrame, that.chatFrame);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.avatarFrame, this.chatFrame);
    }

    @Override
    public String toString() {
        return "PersonalDecorationsData(avatarFrame=" + this.avatarFrame + ", chatFrame=" + this.chatFrame + ")";
    }
}
