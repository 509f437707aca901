/*
 * Answers FilterList's isValid check for one chat message by looking only at its attachment class:
 * call records in CallAttachment pass only under two conditions, CallAttachment2 and
 * ChatAttachment messages are rejected, and every other message passes.
 */
package app.chat.filter;

import chat.attachment.CallAttachment;
import chat.attachment.CallAttachment2;
import chat.attachment.ChatAttachment;

import com.netease.nim.uikit.business.session.module.list.FilterList;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class MessageFilter implements FilterList.IFilter {
    public static final MessageFilter INSTANCE = new MessageFilter();

    @Override // com.netease.nim.uikit.business.session.module.list.FilterList.IFilter
    public final boolean isValid(Object obj) {
        IMMessage iMMessage = (IMMessage) obj;
        // Starts true, so a null message or one whose attachment matches none of the classes below
        // is reported valid.
        boolean z = true;
        if (iMMessage != null) {
            // A CallAttachment passes only when getAction() returns 3 or isFromService() is true;
            // for example, action 1 from a non-service sender gives false.
            if (!(iMMessage.getAttachment() instanceof CallAttachment)) {
                // Reached only when the attachment is not a CallAttachment, so these two classes
                // are tested only after that check fails.
                if ((iMMessage.getAttachment() instanceof CallAttachment2) || (iMMessage.getAttachment() instanceof ChatAttachment)) {
                    z = false;
                }
            } else if (((CallAttachment) iMMessage.getAttachment()).getAction() != 3 && !((CallAttachment) iMMessage.getAttachment()).isFromService()) {
                z = false;
            }
        }
        return z;
    }
}
