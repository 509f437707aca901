/*
 * Wraps one chat attachment in a final field, passed on as a single value.
 */
package app.chat.event2;

import chat.attachment.ChatAttachment;

public final class MessageWrapper {

    public final ChatAttachment message;

    public MessageWrapper(ChatAttachment chatAttachment) {
        this.message = chatAttachment;
    }
}
