/*
 * Main-thread view model holding VideoChatContent in its base live data.
 */
package app.call.pay;

import app.ui2.MainThreadViewModel;

import chat.streammet.videocall.lib_commons.model.chat.VideoChatContent;

public final class VideoChatViewModel extends MainThreadViewModel<VideoChatContent> {
}
