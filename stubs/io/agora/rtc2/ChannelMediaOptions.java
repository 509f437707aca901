/*
 * Stand-in for the Agora RTC SDK's ChannelMediaOptions (the RTC engine is a device/server SDK that
 * the build does not have): whether remote audio and video are received automatically.
 */
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
}
