/*
 * Holds notification texts as public mutable fields with English defaults. NIMClient keeps one
 * instance and replaces it whole through updateStrings.
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** The texts the SDK shows in status bar notifications; the app replaces them with its own. */
public class NimStrings implements Serializable {
    /**
     * A format string that takes two integers in order, the contact count and then the message
     * count. For example, 3 and 5 give "3 contacts sent 5 messages".
     */
    public String status_bar_multi_messages_incoming = "%d contacts sent %d messages";
    public String status_bar_image_message = "[image]";
    public String status_bar_audio_message = "[audio]";
    public String status_bar_custom_message = "[custom message]";
    public String status_bar_file_message = "[file]";
    public String status_bar_location_message = "[location]";
    public String status_bar_notification_message = "[notification]";
    public String status_bar_ticker_text = "new message";
    public String status_bar_unsupported_message = "[unsupported message]";
    public String status_bar_video_message = "[video]";
    public String status_bar_hidden_message_content = "new message";
    public String status_bar_hidden_message_title = "new message";
    public String status_bar_avchat_message = "[call]";
    public String status_bar_tip_message = "[tip]";
}
