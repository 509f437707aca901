/*
 * Holds a count read from the cnt key and a default marker read from is_default, both 0 when the
 * key is absent. Only count has a getter, but equality, hashing and toString use both fields.
 */
package app.live.notify;

import ui.layout.CharAppender;
import app.text.StringDecoder;
import unnamed.CompositeMediaFactory;

import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd;

import com.google.gson.annotations.SerializedName;

/**
 * Share-gift count option with a default flag.
 */
public final class ShareGiftNumInfo extends NotificationCmd {
    @SerializedName("cnt")
    private int count = 0;
    @SerializedName("is_default")
    private int isDefault = 0;

    public int getCount() { return count; }

    @Override public boolean equals(Object o) {
        if (this == o) return true; if (!(o instanceof ShareGiftNumInfo)) return false;
        ShareGiftNumInfo s = (ShareGiftNumInfo)o;
        return count == s.count && isDefault == s.isDefault;
    }
    /**
     * Example: count 5 and isDefault 1 hash to 5 * 31 + 1 = 156. As in equals, inherited
     * NotificationCmd state is ignored.
     */
    @Override public int hashCode() { return count*31 + isDefault; }
    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.stripNoiseChars("Sha$reG%ift&Num'Inf(o(a)mou*nt="));
        CompositeMediaFactory.appendIntAndText(sb, count, ", i$sDe%fau&lt=");
        return CharAppender.appendIntAndChar(sb, isDefault, ')');
    }
}
