/*
 * Reacts to the first batch of messages loaded into the chat list. It walks the list from its last
 * element back to the first and reports a chat event to AnchorChatHandler for each message whose
 * sender LogHelper.matchesCurrent does not match to the current Session. The event carries the
 * message time and sender. A non-matching message without a remote extension stops the walk early.
 * onLoadPre does nothing.
 */
package app.chat.session3;

import account.Session;

import app.galvivia.AnchorChatHandler;

import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import msgext.MsgExtKey;

import analytics.params.LogHelper;

import text.StringDecoder;

import app.tracking.AnalyticsEvents;

import java.util.LinkedHashMap;
import java.util.List;

public final class FirstLoadListener implements MessageListPanelEx.FirstLoadCallback {
    public final ChatMessageFragment fragment;

    public FirstLoadListener(ChatMessageFragment chatMessageFragment) {
        this.fragment = chatMessageFragment;
    }

    @Override
    public final void onLoad(List<IMMessage> list) {
        int defaultCount = ChatMessageFragment.defaultCount;
        // A null list skips all work; for an empty list, i starts at -1 and the loop body never
        // runs.
        if (list != null) {
            // Walk from the newest message back to the oldest
            for (int i = list.size() - 1; -1 < i; i--) {
                IMMessage message = list.get(i);
                String fromAccount = message.getFromAccount();
                // Messages that matchesCurrent pairs with the current Session are skipped, and
                // only the others are reported.
                if (!LogHelper.matchesCurrent(Session.getInstance(), fromAccount)) {
                    if (message.getRemoteExtension() == null) {
                        // This return ends the whole walk, so messages earlier in the list than
                        // this one are never examined.
                        return;
                    }
                    Object object = message.getRemoteExtension().get(MsgExtKey.KeyWay.getKey());
                    Object object2 = message.getRemoteExtension().get(MsgExtKey.KeyTag.getKey());
                    Object object3 = message.getRemoteExtension().get(MsgExtKey.KeyEvent.getKey());
                    // Each extension value is used only if it is a String; anything else,
                    // including a missing key, becomes a fallback value from stripNoiseChars.
                    String way = object instanceof String ? (String) object : StringDecoder.stripNoiseChars("");
                    String tag = object2 instanceof String ? (String) object2 : StringDecoder.stripNoiseChars("");
                    String event = object3 instanceof String ? (String) object3 : StringDecoder.stripNoiseChars("");
                    LinkedHashMap linkedHashMap = AnalyticsEvents.pendingSourceMap;
                    String fromAccount1 = message.getFromAccount();
                    // Called once for each qualifying message, with 0 as the fourth argument and
                    // two fixed strings built by stripNoiseChars.
                    AnchorChatHandler.INSTANCE.handleChatEvent(message.getTime(), fromAccount1, StringDecoder.stripNoiseChars("t_c$hat"), 0L,
                            StringDecoder.stripNoiseChars("pas$siv%e"));
                }
            }
        }
    }

    @Override
    public final void onLoadPre(List<IMMessage> list) {
    }
}
