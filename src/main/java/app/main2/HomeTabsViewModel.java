/*
 * Builds the ordered list of home tab titles as string resource ids, and holds TabConfig2, a
 * Gson-mapped set of section flags. buildTabs always puts the recommend tab first and adds the
 * optional tabs in a fixed order from its flags. Whether the match tab closes the list depends on
 * the discover flag and on the repurchase state of the current account, read from
 * AccountRepository.
 */
package app.main2;

import app.account3.AccountRepository;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.ArrayList;

public final class HomeTabsViewModel extends androidx.lifecycle.ViewModel {
    
    /**
     * Immutable flags filled from JSON by their serialized names; of the six, only the live,
     * moment, party and price flags have getters here.
     */
    public static final class TabConfig2 {
        
        @com.google.gson.annotations.SerializedName("show_price")
        private final boolean showPrice;
        
        @com.google.gson.annotations.SerializedName("show_party")
        private final boolean showParty;
        
        @com.google.gson.annotations.SerializedName("show_live")
        private final boolean showLive;
        
        @com.google.gson.annotations.SerializedName("show_moment")
        private final boolean showMoment;
        
        @com.google.gson.annotations.SerializedName("show_photo_wall")
        private final boolean showPhotoWall;
        
        @com.google.gson.annotations.SerializedName("show_video_pic")
        private final boolean showVideoPic;
        public TabConfig2(boolean showLive, boolean showMoment, boolean showPhotoWall, boolean showParty, boolean showPrice, boolean showVideoPic) {
            this.showLive = showLive;
            this.showMoment = showMoment;
            this.showPhotoWall = showPhotoWall;
            this.showParty = showParty;
            this.showPrice = showPrice;
            this.showVideoPic = showVideoPic;
        }
        
        
        public final boolean getShowLive() {
            return this.showLive;
        }
        
        
        public final boolean getShowMoment() {
            return this.showMoment;
        }
        
        
        public final boolean getShowParty() {
            return this.showParty;
        }
        
        
        public final boolean getShowPrice() {
            return this.showPrice;
        }
        

    }
    
    
    /**
     * Returns Integer resource ids, not strings, and the order of the if blocks is the tab order.
     * For example, showLive and showMoment true with every other flag false gives recommend, live,
     * dynamic square, match.
     */
    public static ArrayList buildTabs(boolean showLive, boolean showMoment, boolean showParty, boolean showPrivateParty, boolean showDiscover) {
        AccountRepository.INSTANCE.getClass();
        final UserInfo currentUserInfo = AccountRepository.getCurrentUserInfo();
        // With no signed-in user the account counts as not repurchasing, so the match tab is then
        // always added.
        final boolean isRepurchase = currentUserInfo != null ? currentUserInfo.isRepurchase() : false;
        AccountRepository.isPartyAgencyLeader();
        final ArrayList tabs = new ArrayList<>();
        tabs.add(Integer.valueOf(R.string.tab_recommend));
        if (showLive) {
            tabs.add(Integer.valueOf(R.string.tab_live));
        }
        if (showParty) {
            tabs.add(Integer.valueOf(R.string.str_party));
        }
        if (showDiscover) {
            tabs.add(Integer.valueOf(R.string.main_discover));
        }
        if (showPrivateParty) {
            tabs.add(Integer.valueOf(R.string.tab_party_private));
        }
        if (showMoment) {
            tabs.add(Integer.valueOf(R.string.main_dynamic_square));
        }
        // The match tab is dropped only when discover is shown and the user is repurchasing; then
        // the list ends at the last optional tab added.
        if (!(showDiscover && (isRepurchase))) {
            tabs.add(Integer.valueOf(R.string.main_match));
        }
        return tabs;
    }

    
}
