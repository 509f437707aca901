/*
 * Gson fills the tab fields as plain ints and flags from their snake_case keys, and the show
 * methods turn six of them into yes-or-no answers by testing for exactly 1. The other int fields
 * have no such helper, so callers read their raw values. A key missing from the response leaves
 * its int at 0, its flag false and its list null, since no field is given a starting value.
 * Equality and hashing cover all sixteen fields.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Which home tabs the client shows (1 shows a tab), the default one, and the sub tags and party
 * sub tabs of the walls.
 */
public final class TabConfig {
    /**
     * Read by showLiveTab, which answers true only for 1. A 0 from an absent key, or any other
     * number, hides the tab.
     */
    @SerializedName("live_tab")
    private int liveTab;
    /**
     * Paired with showPrivateTab rather than a method named after the room field.
     */
    @SerializedName("private_room_tab")
    private int privateRoomTab;
    @SerializedName("party_tab")
    private int partyTab;
    /**
     * gameTab, followTab and the fields from defaultTab down to momentPublishEntrance have no show
     * method here. Whatever value they carry passes to callers unchanged through their getters.
     */
    @SerializedName("game_tab")
    private int gameTab;
    @SerializedName("moment_tab")
    private int momentTab;
    @SerializedName("photo_wall_tab")
    private int photoWallTab;
    @SerializedName("video_picture_tab")
    private int videoPictureTab;
    @SerializedName("follow_tab")
    private int followTab;
    /**
     * Which tab each number selects is not decided in this class; the value is stored and returned
     * as received.
     */
    @SerializedName("default_tab")
    private int defaultTab;
    @SerializedName("game_lobby_show")
    private int gameLobbyShow;
    /**
     * The one boolean among the tab switches. Gson maps it from is_show_new_game_lobby, and the
     * accessors drop the is prefix as isShowNewGameLobby and setShowNewGameLobby.
     */
    @SerializedName("is_show_new_game_lobby")
    private boolean isShowNewGameLobby;
    @SerializedName("new_tab_frame")
    private int newTabFrame;
    @SerializedName("moment_publish_entrance")
    private int momentPublishEntrance;
    /**
     * The three sub tab lists stay null when their keys are absent, so readers must check for null
     * before iterating.
     */
    @SerializedName("party_sub_tab_list")
    private List<PartySubTab> partySubTabList;
    /**
     * Declared as ArrayList rather than List. The getter and setter both use that concrete type,
     * so a caller cannot pass another List implementation.
     */
    @SerializedName("hot_sub_tag_list")
    private ArrayList<HotAndLiveSubTag> hotSubTagList;
    @SerializedName("live_sub_tag_list")
    private List<LiveThemeSubTab> liveSubTagList;

    public TabConfig() {
    }

    public int getLiveTab() {
        return liveTab;
    }

    public void setLiveTab(int liveTab) {
        this.liveTab = liveTab;
    }

    public int getPrivateRoomTab() {
        return privateRoomTab;
    }

    public void setPrivateRoomTab(int privateRoomTab) {
        this.privateRoomTab = privateRoomTab;
    }

    public int getPartyTab() {
        return partyTab;
    }

    public void setPartyTab(int partyTab) {
        this.partyTab = partyTab;
    }

    public int getGameTab() {
        return gameTab;
    }

    public void setGameTab(int gameTab) {
        this.gameTab = gameTab;
    }

    public int getMomentTab() {
        return momentTab;
    }

    public void setMomentTab(int momentTab) {
        this.momentTab = momentTab;
    }

    public int getPhotoWallTab() {
        return photoWallTab;
    }

    public void setPhotoWallTab(int photoWallTab) {
        this.photoWallTab = photoWallTab;
    }

    public int getVideoPictureTab() {
        return videoPictureTab;
    }

    public void setVideoPictureTab(int videoPictureTab) {
        this.videoPictureTab = videoPictureTab;
    }

    public int getFollowTab() {
        return followTab;
    }

    public void setFollowTab(int followTab) {
        this.followTab = followTab;
    }

    public int getDefaultTab() {
        return defaultTab;
    }

    public void setDefaultTab(int defaultTab) {
        this.defaultTab = defaultTab;
    }

    public int getGameLobbyShow() {
        return gameLobbyShow;
    }

    public void setGameLobbyShow(int gameLobbyShow) {
        this.gameLobbyShow = gameLobbyShow;
    }

    public boolean isShowNewGameLobby() {
        return isShowNewGameLobby;
    }

    public void setShowNewGameLobby(boolean isShowNewGameLobby) {
        this.isShowNewGameLobby = isShowNewGameLobby;
    }

    public int getNewTabFrame() {
        return newTabFrame;
    }

    public void setNewTabFrame(int newTabFrame) {
        this.newTabFrame = newTabFrame;
    }

    public int getMomentPublishEntrance() {
        return momentPublishEntrance;
    }

    public void setMomentPublishEntrance(int momentPublishEntrance) {
        this.momentPublishEntrance = momentPublishEntrance;
    }

    public List<PartySubTab> getPartySubTabList() {
        return partySubTabList;
    }

    public void setPartySubTabList(List<PartySubTab> partySubTabList) {
        this.partySubTabList = partySubTabList;
    }

    public ArrayList<HotAndLiveSubTag> getHotSubTagList() {
        return hotSubTagList;
    }

    public void setHotSubTagList(ArrayList<HotAndLiveSubTag> hotSubTagList) {
        this.hotSubTagList = hotSubTagList;
    }

    public List<LiveThemeSubTab> getLiveSubTagList() {
        return liveSubTagList;
    }

    public void setLiveSubTagList(List<LiveThemeSubTab> liveSubTagList) {
        this.liveSubTagList = liveSubTagList;
    }

    /**
     * For example, a liveTab of 1 gives true, while 0 or 2 gives false. The other show methods
     * apply the same test to their own field.
     */
    public boolean showLiveTab() {
        return liveTab == 1;
    }

    public boolean showMomentTab() {
        return momentTab == 1;
    }

    public boolean showPhotoWallTab() {
        return photoWallTab == 1;
    }

    public boolean showPartyTab() {
        return partyTab == 1;
    }

    public boolean showPrivateTab() {
        return privateRoomTab == 1;
    }

    public boolean showVideoPictureTab() {
        return videoPictureTab == 1;
    }

    /**
     * Compares the thirteen scalar fields by value and the three lists with Objects.equals. Two
     * configs whose lists are both null, or hold equal elements in the same order, are therefore
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TabConfig)) return false;
        TabConfig that = (TabConfig) o;
        return liveTab == that.liveTab
                && privateRoomTab == that.privateRoomTab
                && partyTab == that.partyTab
                && gameTab == that.gameTab
                && momentTab == that.momentTab
                && photoWallTab == that.photoWallTab
                && videoPictureTab == that.videoPictureTab
                && followTab == that.followTab
                && defaultTab == that.defaultTab
                && gameLobbyShow == that.gameLobbyShow
                && isShowNewGameLobby == that.isShowNewGameLobby
                && newTabFrame == that.newTabFrame
                && momentPublishEntrance == that.momentPublishEntrance
                && Objects.equals(partySubTabList, that.partySubTabList)
                && Objects.equals(hotSubTagList, that.hotSubTagList)
                && Objects.equals(liveSubTagList, that.liveSubTagList);
    }

    /**
     * Hashes the same sixteen fields as equals, so changing any of them through a setter changes
     * the hash of a config already kept in a hash set or map.
     */
    @Override
    public int hashCode() {
        return Objects.hash(liveTab, privateRoomTab, partyTab, gameTab, momentTab, photoWallTab, videoPictureTab, followTab, defaultTab, gameLobbyShow, isShowNewGameLobby, newTabFrame, momentPublishEntrance, partySubTabList, hotSubTagList, liveSubTagList);
    }

    /**
     * Prints every field, with each list printed through its own toString.
     */
    @Override
    public String toString() {
        return "TabConfig(liveTab=" + liveTab + ", privateRoomTab=" + privateRoomTab + ", partyTab=" + partyTab + ", gameTab=" + gameTab + ", momentTab=" + momentTab + ", photoWallTab=" + photoWallTab + ", videoPictureTab=" + videoPictureTab + ", followTab=" + followTab + ", defaultTab=" + defaultTab + ", gameLobbyShow=" + gameLobbyShow + ", isShowNewGameLobby=" + isShowNewGameLobby + ", newTabFrame=" + newTabFrame + ", momentPublishEntrance=" + momentPublishEntrance + ", partySubTabList=" + partySubTabList + ", hotSubTagList=" + hotSubTagList + ", liveSubTagList=" + liveSubTagList + ")";
    }
}
