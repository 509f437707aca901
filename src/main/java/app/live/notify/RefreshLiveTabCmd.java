/*
 * Wraps a single show_live_tab integer. Gson writes it into the final field after the constructor
 * sets 0, and NotificationParser produces this class for the RefreshLiveTab scene.
 */
package app.live.notify;

import ui.layout.CharAppender;
import app.text.StringDecoder;

import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd;

import com.google.gson.annotations.SerializedName;

/** Command telling whether the live tab is shown. */
public final class RefreshLiveTabCmd extends NotificationCmd {
    @SerializedName("show_live_tab") private final int showLiveTab;

    public RefreshLiveTabCmd() {
        showLiveTab = 0;
    }

    public int getShowLiveTab() { return showLiveTab; }

    @Override public boolean equals(Object o) {
        if (this == o) return true; if (!(o instanceof RefreshLiveTabCmd)) return false;
        return showLiveTab == ((RefreshLiveTabCmd)o).showLiveTab;
    }
    /**
     * The hash is the value itself, so a showLiveTab of 1 hashes to 1. Equality likewise ignores
     * inherited NotificationCmd state.
     */
    @Override public int hashCode() { return showLiveTab; }
    @Override public String toString() {
        return CharAppender.appendIntAndChar(new StringBuilder().append(StringDecoder.stripNoiseChars("Ref$res%hLi&veT'abC(md()sho*wLi+veT,ab=")), showLiveTab, ')');
    }
}
