/*
 * Holds one filter choice's full and short display text, its icon and its server value from four
 * JSON keys, plus a selected flag with no key annotation that the code sets locally. Equality,
 * hash and text cover all five fields, the selection included.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A choice of a photo wall filter: the text shown (full and short), its icon, the value sent to the
 * server and whether it is selected (set locally).
 */
public final class PhotoWallConfigDetailData {
    @SerializedName("show_client")
    private String showClient;
    @SerializedName("show_client_short")
    private String showClientShort;
    @SerializedName("show_icon")
    private String showIcon;
    @SerializedName("trans_server")
    private String transServer;
    /**
     * Defaults to false, so a new choice starts unselected until setSelected is called.
     */
    private boolean selected;

    public PhotoWallConfigDetailData() {
    }

    public String getShowClient() {
        return showClient;
    }

    public void setShowClient(String showClient) {
        this.showClient = showClient;
    }

    public String getShowClientShort() {
        return showClientShort;
    }

    public void setShowClientShort(String showClientShort) {
        this.showClientShort = showClientShort;
    }

    public String getShowIcon() {
        return showIcon;
    }

    public void setShowIcon(String showIcon) {
        this.showIcon = showIcon;
    }

    public String getTransServer() {
        return transServer;
    }

    public void setTransServer(String transServer) {
        this.transServer = transServer;
    }

    /**
     * getSelected and isSelected both return this same field, so callers can use either name.
     */
    public boolean getSelected() {
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhotoWallConfigDetailData)) return false;
        PhotoWallConfigDetailData that = (PhotoWallConfigDetailData) o;
        // Includes selected, so the same choice compares unequal and hashes differently before and
        // after a tap; an instance kept in a hash set, or used as a map key, can no longer be
        // found once its flag changes.
        return Objects.equals(showClient, that.showClient)
                && Objects.equals(showClientShort, that.showClientShort)
                && Objects.equals(showIcon, that.showIcon)
                && Objects.equals(transServer, that.transServer)
                && selected == that.selected;
    }

    @Override
    public int hashCode() {
        return Objects.hash(showClient, showClientShort, showIcon, transServer, selected);
    }

    @Override
    public String toString() {
        return "PhotoWallConfigDetailData(showClient=" + showClient + ", showClientShort=" + showClientShort + ", showIcon=" + showIcon + ", transServer=" + transServer + ", selected=" + selected + ")";
    }
}
