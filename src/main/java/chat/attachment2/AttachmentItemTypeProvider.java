/*
 * Maps a message attachment to a list item type: a chat attachment gives 3 when its action is 0xb
 * and 1 otherwise, a gift attachment 2, a system attachment 4, and anything else 0.
 */
package chat.attachment2;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import chat.attachment.ChatAttachment;
import chat.attachment.GiftMsgAttachment;
import chat.attachment.SystemAttachment;

import adapter.CallRoomEvent;

public final class AttachmentItemTypeProvider implements CallRoomEvent {
    public final MsgAttachment attachment;

    public AttachmentItemTypeProvider(MsgAttachment attachment) {
        super();
        this.attachment = attachment;
    }

    @Override
    public final int getItemType() {
        // The checks run in order, so the first matching type wins; a null attachment fails every
        // instanceof and gives 0.
        return this.attachment instanceof ChatAttachment ? ((ChatAttachment) this.attachment).getAction() == 0xb ? 3 : 1 : (this.attachment instanceof GiftMsgAttachment ? 2 : (this.attachment instanceof SystemAttachment ? 4 : 0));
    }
}
