package chat.beltevik.videocall.lib_commons.model;

import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Business details of a ranked user: level, whether an anchor and live now, country icon and avatar frame.
 */
public final class BizInfo {
    @SerializedName("level")
    private int level;
    @SerializedName("is_anchor")
    private boolean isAnchor;
    @SerializedName("in_live")
    private boolean inLive;
    @SerializedName("cou_icon")
    private String couIcon;
    @SerializedName("avatar_frame")
    private BagResItem avatarFrame;
    /** The ranked anchor's live room link, which the hour rank opens for one in live. JSON key: the plain name (a guess; nothing in the tree shows it). */
    @SerializedName("deeplink")
    private String deeplink;

    public BizInfo() {
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isAnchor() {
        return isAnchor;
    }

    public void setAnchor(boolean isAnchor) {
        this.isAnchor = isAnchor;
    }

    public boolean getInLive() {
        return inLive;
    }

    public void setInLive(boolean inLive) {
        this.inLive = inLive;
    }

    public String getCouIcon() {
        return couIcon;
    }

    public void setCouIcon(String couIcon) {
        this.couIcon = couIcon;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public BagResItem getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(BagResItem avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BizInfo)) return false;
        BizInfo that = (BizInfo) o;
        return level == that.level
                && isAnchor == that.isAnchor
                && inLive == that.inLive
                && Objects.equals(couIcon, that.couIcon)
                && Objects.equals(avatarFrame, that.avatarFrame);
    }

    @Override
    public int hashCode() {
        return Objects.hash(level, isAnchor, inLive, couIcon, avatarFrame);
    }

    @Override
    public String toString() {
        return "BizInfo(level=" + level + ", isAnchor=" + isAnchor + ", inLive=" + inLive + ", couIcon=" + couIcon + ", avatarFrame=" + avatarFrame + ")";
    }
}
