/*
 * Holds a few client-wide switches that Gson fills from the config JSON, with each field bound to
 * a snake_case key by its annotation. Equality, hashing and the string form cover all four fields,
 * so two configs are equal only when every switch matches.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Global switches of the client.
 */
public final class GlobalSwitchConfig {
    /**
     * vipRemind and livePreview are read as JSON numbers, not booleans, and no range is checked
     * here, so any int the server sends is kept as is.
     */
    @SerializedName("vip_remind")
    private int vipRemind;
    @SerializedName("live_preview")
    private int livePreview;
    /**
     * Read as a JSON boolean; if the key is missing it keeps the default false.
     */
    @SerializedName("show_content_in_live")
    private boolean showContentInLive;
    /**
     * Gson builds the object through the no-arg constructor, so this initializer survives when the
     * key is absent: a config without the key reads 16, and one with the key takes the sent value.
     */
    @SerializedName("refresh_live_status_interval")
    private int refreshLiveStatusInterval = 16;

    public GlobalSwitchConfig() {
    }

    public int getVipRemind() {
        return vipRemind;
    }

    public void setVipRemind(int vipRemind) {
        this.vipRemind = vipRemind;
    }

    public int getLivePreview() {
        return livePreview;
    }

    public void setLivePreview(int livePreview) {
        this.livePreview = livePreview;
    }

    public boolean getShowContentInLive() {
        return showContentInLive;
    }

    public void setShowContentInLive(boolean showContentInLive) {
        this.showContentInLive = showContentInLive;
    }

    public int getRefreshLiveStatusInterval() {
        return refreshLiveStatusInterval;
    }

    public void setRefreshLiveStatusInterval(int refreshLiveStatusInterval) {
        this.refreshLiveStatusInterval = refreshLiveStatusInterval;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GlobalSwitchConfig)) return false;
        GlobalSwitchConfig that = (GlobalSwitchConfig) o;
        // Plain == works for every field because all four are primitives.
        return vipRemind == that.vipRemind
                && livePreview == that.livePreview
                && showContentInLive == that.showContentInLive
                && refreshLiveStatusInterval == that.refreshLiveStatusInterval;
    }

    @Override
    public int hashCode() {
        return Objects.hash(vipRemind, livePreview, showContentInLive, refreshLiveStatusInterval);
    }

    @Override
    public String toString() {
        return "GlobalSwitchConfig(vipRemind=" + vipRemind + ", livePreview=" + livePreview + ", showContentInLive=" + showContentInLive + ", refreshLiveStatusInterval=" + refreshLiveStatusInterval + ")";
    }
}
