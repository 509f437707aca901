/*
 * Stand-in for the Agora RTC SDK's ChannelMediaInfo (the RTC engine is a device/server SDK that the
 * build does not have): a channel, its token and the user in it, for relaying media.
 */
package io.agora.rtc2.video;

public class ChannelMediaInfo {
    public String channelName;
    public String token;
    public int uid;

    public ChannelMediaInfo(String channelName, String token, int uid) {
        this.channelName = channelName;
        this.token = token;
        this.uid = uid;
    }
}
