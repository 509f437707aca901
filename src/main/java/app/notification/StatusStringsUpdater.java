/*
 * Builds a NimStrings set for the NIM SDK's status-bar notifications and pushes it with
 * NIMClient.updateStrings. refreshStatusStrings reads AppContextHolder.appContext, so that context
 * must be set before the first call. LocalStatusReceiver calls it again when its broadcast
 * arrives. The single instance is made in SingletonHolder, together with the LocalStatusReceiver
 * tied to it.
 */
package app.notification;

import android.content.Context;

import app.context.AppContextHolder;

import chat.beltevik.videocall.R;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStrings;

public final class StatusStringsUpdater {

    /**
     * Set once, in SingletonHolder's static initializer, to a receiver that points back at this
     * updater.
     */
    public LocalStatusReceiver statusReceiver;

    /**
     * Holder-class idiom: the JVM runs the static block on first access to instance, exactly once
     * and thread-safely, so the updater and its receiver are created lazily together.
     */
    public static final class SingletonHolder {
        public static final StatusStringsUpdater instance;

        static {
            StatusStringsUpdater updater = new StatusStringsUpdater();
            updater.statusReceiver = new LocalStatusReceiver(updater);
            instance = updater;
        }
    }

    // Every notification text is replaced by the same hidden-content string.
    public static void refreshStatusStrings() {
        // A null appContext makes the first getString call throw, before any string is pushed to
        // the SDK.
        Context context = AppContextHolder.appContext;
        NimStrings strings = new NimStrings();
        strings.status_bar_multi_messages_incoming = context.getString(R.string.nim_status_bar_hidden_msg_content);
        strings.status_bar_image_message = context.getString(R.string.nim_status_bar_hidden_msg_content);
        strings.status_bar_audio_message = context.getString(R.string.nim_status_bar_hidden_msg_content);
        strings.status_bar_custom_message = context.getString(R.string.nim_status_bar_hidden_msg_content);
        strings.status_bar_file_message = context.getString(R.string.nim_status_bar_hidden_msg_content);
        strings.status_bar_location_message = context.getString(R.string.nim_status_bar_hidden_msg_content);
        strings.status_bar_notification_message = context.getString(R.string.nim_status_bar_hidden_msg_content);
        strings.status_bar_ticker_text = context.getString(R.string.nim_status_bar_hidden_msg_content);
        strings.status_bar_unsupported_message = context.getString(R.string.nim_status_bar_hidden_msg_content);
        strings.status_bar_video_message = context.getString(R.string.nim_status_bar_hidden_msg_content);
        strings.status_bar_hidden_message_content = context.getString(R.string.nim_status_bar_hidden_msg_content);
        NIMClient.updateStrings(strings);
    }
}
